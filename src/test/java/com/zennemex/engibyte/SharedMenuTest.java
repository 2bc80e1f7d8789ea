/*
 * Tests the options menu that every screen adds through SharedMenu. It is reached from tab screens
 * deep in the flow to show it works there too. Go To lists four screens and opens one with
 * CLEAR_TOP. Preferences saves another degree and returns home. Exit starts the launcher home
 * intent and finishes the caller.
 */
package com.zennemex.engibyte;

import static com.zennemex.engibyte.AppFlow.click;
import static com.zennemex.engibyte.AppFlow.home;
import static com.zennemex.engibyte.AppFlow.next;
import static com.zennemex.engibyte.AppFlow.prefs;
import static com.zennemex.engibyte.AppFlow.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SharedMenuTest {

	@Test
	public void goToListsFourScreensAndOpensThePickedOneOnTopOfItsStack() {
		Bookstores stores = tab(click(home("EEE"), R.id.books_button, BookShops.class), "Bookstores", Bookstores.class);
		// Items are looked up by SharedMenu's ids, so the test does not depend on their order.
		Menu menu = shadowOf(stores).getOptionsMenu();
		assertEquals("Go To", menu.findItem(SharedMenu.MENU_GO_TO).getTitle());
		assertEquals("Preferences", menu.findItem(SharedMenu.MENU_PREFERENCES).getTitle());
		assertEquals("Exit", menu.findItem(SharedMenu.MENU_EXIT).getTitle());

		shadowOf(stores).clickMenuItem(SharedMenu.MENU_GO_TO);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertArrayEquals(new CharSequence[] { "HomeScreen", "Engineering", "TheSubjects", "BookShops" }, dialog.getItems());
		// Index 2 of the listed items is TheSubjects.
		dialog.clickOnItem(2);
		// Peek leaves the intent in place so next can still build TheSubjects from it. CLEAR_TOP
		// removes the screens above an earlier instance of the target.
		Intent opened = shadowOf(stores).peekNextStartedActivity();
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		next(stores, TheSubjects.class);
	}

	@Test
	public void preferencesSavesAnotherDegreeAndGoesBackHome() {
		// In TheSubjects, the semesters tab is tagged with the saved degree name, here Mechanical.
		Semesters semesters = tab(click(home("Mechanical"), R.id.the_subjects_button, TheSubjects.class), "Mechanical", Semesters.class);
		shadowOf(semesters).clickMenuItem(SharedMenu.MENU_PREFERENCES);
		Preferences preferences = next(semesters, Preferences.class);

		((RadioButton) preferences.findViewById(R.id.radioCse)).setChecked(true);
		// Saving another degree must start home with CLEAR_TOP, show the new degree there and
		// finish Preferences.
		preferences.findViewById(R.id.btnDisplay).performClick();
		Intent home = shadowOf(preferences).peekNextStartedActivity();
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals("CSE", AppFlow.text(next(preferences, HomeScreen.class), R.id.degree));
		assertEquals("CSE", prefs().getString("DEGREE", null));
		assertTrue(preferences.isFinishing());
	}

	@Test
	public void exitSendsTheHomeIntentAndFinishesTheCaller() {
		HomeScreen home = home("ECE");
		// Exit must start the launcher home intent, not merely finish, and must finish the caller
		// as well.
		shadowOf(home).clickMenuItem(SharedMenu.MENU_EXIT);
		Intent launcher = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, launcher.getAction());
		assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(home.isFinishing());
	}
}
