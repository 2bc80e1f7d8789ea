/*
 * Tests the rate prompt and the MechByte prompt through the home screen. Each test reaches home
 * once so both counters exist. It then edits the prompt's preferences to set the launch count or
 * first-launch time directly. Each homePrompt call after that is one more launch, so the counts in
 * each test step up by one per call.
 */
package com.zennemex.engibyte;

import static com.zennemex.engibyte.AppFlow.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.format.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rate prompt and the MechByte prompt, as the home screen runs them on each creation.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Opens the home screen and returns the prompt with that title that it showed, or null. */
	private static AlertDialog homePrompt(String title) {
		// Clears dialogs from earlier launches so only this creation's dialogs are searched.
		ShadowDialog.reset();
		Robolectric.buildActivity(HomeScreen.class).setup();
		// Dialogs are matched by title because one creation can show both prompts at once.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (title.contentEquals(shadowOf(d).getTitle()))
				return (AlertDialog) d;
		return null;
	}

	/** Presses a button of the prompt; the dialog runs its click through the main looper. */
	private static void press(AlertDialog prompt, int button) {
		prompt.getButton(button).performClick();
		// Until the looper idles, the listener has not run, so neither the flag nor the started
		// intent would be visible.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void rateAppearsOnlyPastBothThresholdsAndRateOpensTheMarketPage() {
		// The home launch is launch 1. The first-launch date is then moved back exactly 3 days, so
		// from here on only the count decides.
		home("CSE");
		prefs("apprater").edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS).commit();
		// Launches 2 to 6 stay below 7 and show nothing; the call after the loop is launch 7 and
		// must show the prompt.
		for (int i = 2; i < 7; i++)
			assertNull(homePrompt("Rate EngiByte"));
		AlertDialog prompt = homePrompt("Rate EngiByte");
		press(prompt, AlertDialog.BUTTON_POSITIVE);
		// Rate must open the store page of the app's own package with ACTION_VIEW.
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.zennemex.engibyte", market.getDataString());
		// After Rate the flag makes every later launch return before counting, so no dialog
		// appears.
		assertNull(homePrompt("Rate EngiByte"));
	}

	@Test
	public void rateWaitsForTheDaysThenLaterAsksAgainAndNeverStopsAsking() {
		home("CSE");
		// The count is already past 7, so only the 2-day age keeps the prompt away on the next
		// launch.
		prefs("apprater").edit().putLong("launch_count", 10)
				.putLong("date_firstlaunch", System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS).commit();
		assertNull(homePrompt("Rate EngiByte"));

		// At 10 days both tests pass. Later leaves no flag, so the very next launch asks again,
		// and Never then stops it.
		prefs("apprater").edit().putLong("date_firstlaunch", System.currentTimeMillis() - 10 * DateUtils.DAY_IN_MILLIS).commit();
		press(homePrompt("Rate EngiByte"), AlertDialog.BUTTON_NEUTRAL);
		press(homePrompt("Rate EngiByte"), AlertDialog.BUTTON_NEGATIVE);
		assertNull(homePrompt("Rate EngiByte"));
		// Neither Later nor Never starts any activity.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void mechByteAppearsOnlyPastBothThresholdsAndDownloadOpensItsMarketPage() {
		home("Mechanical");
		// With 8 stored, the next launch makes 9 and shows nothing. The one after makes 10, and
		// together with 5 days that shows the prompt.
		prefs("mechbyte").edit().putInt("launches", 8)
				.putLong("first_day", System.currentTimeMillis() - 5 * DateUtils.DAY_IN_MILLIS).commit();
		assertNull(homePrompt("MechByte"));
		AlertDialog prompt = homePrompt("MechByte");
		press(prompt, AlertDialog.BUTTON_POSITIVE);
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.zennemex.mechbyte", market.getDataString());
		// Download set done, so the next launch returns at once.
		assertNull(homePrompt("MechByte"));

		// Clearing drops done. 20 launches are enough, but only one day since first_day fails the
		// day test.
		prefs("mechbyte").edit().clear().putInt("launches", 20).putLong("first_day", System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS).commit();
		assertNull(homePrompt("MechByte"));
	}

	@Test
	public void mechByteLaterAsksAgainAndNoThanksStopsAsking() {
		home("Civil");
		prefs("mechbyte").edit().putInt("launches", 20)
				.putLong("first_day", System.currentTimeMillis() - 9 * DateUtils.DAY_IN_MILLIS).commit();

		// Later leaves done unset, so the next launch asks again.
		press(homePrompt("MechByte"), AlertDialog.BUTTON_NEUTRAL);
		AlertDialog again = homePrompt("MechByte");
		assertTrue(again.isShowing());
		press(again, AlertDialog.BUTTON_NEGATIVE);
		// No, thanks closes the dialog and sets done, so no further launch shows it and nothing is
		// started.
		assertFalse(again.isShowing());
		assertNull(homePrompt("MechByte"));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
