/*
 * Tests the splash's two start paths. On a fresh install it seeds the subject tables, sets UPDATE
 * to "updated", then starts Disclaimer after 3 seconds and stays open. With a degree and UPDATE
 * already saved it seeds nothing, starts HomeScreen and finishes itself.
 */
package com.zennemex.engibyte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartImageTest {

	@Test
	public void freshInstallSeedsTablesAndOpensDisclaimerAfterThreeSeconds() {
		StartImage start = Robolectric.buildActivity(StartImage.class).setup().get();

		assertEquals(6, new SubsListDatabaseHelper(start).getSemSubs("I", "All").getCount());
		assertEquals("updated", PreferenceManager.getDefaultSharedPreferences(start).getString("UPDATE", null));

		// At 2900 ms nothing has started yet, which proves the wait is the full 3 s; the extra 100
		// ms reaches it exactly.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(start).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(Disclaimer.class.getName(), next.getComponent().getClassName());
		// The splash stays open here so that cancel or back later in the first run can finish it.
		assertFalse(start.isFinishing());
	}

	@Test
	public void savedDegreeSkipsSeedingAndOpensHomeScreen() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("DEGREE", "CSE").putString("UPDATE", "updated").commit();
		StartImage start = Robolectric.buildActivity(StartImage.class).setup().get();

		// Zero rows shows that the tables are left empty when UPDATE is already set.
		assertEquals(0, new SubsListDatabaseHelper(start).getAllSubs().getCount());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
	}
}
