/*
 * Drives screens under Robolectric without a launcher. Each helper reads the intent the previous
 * screen started, checks its target class, then builds and sets up that activity from the same
 * intent, so its extras arrive. All helpers share the default preferences of the test application.
 */
package com.zennemex.engibyte;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks the app as its user does: each screen is built from the intent that the screen before it
 * started, and a tab's screen from the intent of its spec.
 */
final class AppFlow {

	static SharedPreferences prefs() {
		// This is where the app reads the saved DEGREE from, so tests seed and inspect it here.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** A first launch at StartImage, with the degree saved (or none for null), past its 3 s. */
	static StartImage launch(String degree) {
		if (degree != null)
			prefs().edit().putString("DEGREE", degree).commit();
		StartImage start = Robolectric.buildActivity(StartImage.class).setup().get();
		// Advances the main looper 3 seconds so the splash's delayed start fires. With no degree
		// saved, StartImageTest shows that the start goes to Disclaimer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return start;
	}

	static HomeScreen home(String degree) {
		return next(launch(degree), HomeScreen.class);
	}

	/** Builds the screen that was started last, which must be of the expected class. */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		// getNextStartedActivity also removes the intent, so a later call sees the next one
		// started, or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static <T extends Activity> T tab(TabActivity host, String tag, Class<T> expected) {
		// Reads the intent from the tab spec instead of switching tabs, so only the wanted tab
		// activity is built.
		Intent intent = shadowOf(shadowOf(host.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static <T extends Activity> T click(Activity from, int id, Class<T> expected) {
		from.findViewById(id).performClick();
		return next(from, expected);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
