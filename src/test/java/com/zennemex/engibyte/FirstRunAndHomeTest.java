/*
 * Tests the first run from splash through disclaimer and degree choice to home, and then each
 * screen reachable from home. launch(null) leaves no degree saved, so the splash goes to the
 * disclaimer. home(degree) saves one first and lands directly on the home screen.
 */
package com.zennemex.engibyte;

import static com.zennemex.engibyte.AppFlow.click;
import static com.zennemex.engibyte.AppFlow.home;
import static com.zennemex.engibyte.AppFlow.launch;
import static com.zennemex.engibyte.AppFlow.next;
import static com.zennemex.engibyte.AppFlow.prefs;
import static com.zennemex.engibyte.AppFlow.tab;
import static com.zennemex.engibyte.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstRunAndHomeTest {

	@Test
	public void disclaimerAcceptOpensTheDegreeList() {
		Disclaimer disclaimer = next(launch(null), Disclaimer.class);
		// The disclaimer text view must carry exactly the disclaimer string resource.
		assertEquals(disclaimer.getString(R.string.disclaimer), text(disclaimer, R.id.disclaimer_text));

		click(disclaimer, R.id.accept, DegreeList.class);
		// Accepting starts DegreeList and finishes the disclaimer, so back does not return to it.
		assertTrue(disclaimer.isFinishing());
	}

	@Test
	public void disclaimerCancelAndBackCloseItAndTheSplash() {
		StartImage start = launch(null);
		Disclaimer disclaimer = next(start, Disclaimer.class);
		disclaimer.findViewById(R.id.cancel).performClick();
		assertTrue(disclaimer.isFinishing());
		// Cancel finishes the splash as well, leaving nothing of the first run behind.
		assertTrue(start.isFinishing());

		start = launch(null);
		disclaimer = next(start, Disclaimer.class);
		// A fresh launch is needed because the first was finished. Back must be reported as
		// handled and then act like cancel.
		assertTrue(disclaimer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(disclaimer.isFinishing());
		assertTrue(start.isFinishing());
	}

	@Test
	public void degreeListSavesTheCheckedDegreeAndOpensHome() {
		StartImage start = launch(null);
		DegreeList degrees = click(next(start, Disclaimer.class), R.id.accept, DegreeList.class);
		// reseeding replaces the tables that StartImage filled, it does not add to them
		assertEquals(22, new SubsListDatabaseHelper(degrees).getAllSubs().getCount());

		((RadioButton) degrees.findViewById(R.id.radioEce)).setChecked(true);
		// Checking ECE and pressing the display button must save "ECE" under DEGREE and show it on
		// the home screen.
		HomeScreen home = click(degrees, R.id.btnDisplay, HomeScreen.class);
		assertEquals("ECE", prefs().getString("DEGREE", null));
		assertEquals("ECE", text(home, R.id.degree));
		assertTrue(degrees.isFinishing());
		// Choosing a degree also finishes the splash, so back from home leaves the app.
		assertTrue(start.isFinishing());
	}

	@Test
	public void degreeListBackClosesItAndTheSplash() {
		StartImage start = launch(null);
		DegreeList degrees = click(next(start, Disclaimer.class), R.id.accept, DegreeList.class);
		// Back on the degree list ends the first run and takes the splash with it.
		degrees.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(degrees.isFinishing());
		assertTrue(start.isFinishing());
	}

	@Test
	public void homeShowsTheDegreeUnderlinedLinksAndOpensEachScreen() {
		HomeScreen home = home("Civil");
		assertEquals("Civil", text(home, R.id.degree));

		Spanned about = (Spanned) ((TextView) home.findViewById(R.id.about)).getText();
		// Reads the first underline span: the about link must be underlined from its start to its
		// end.
		UnderlineSpan line = about.getSpans(0, about.length(), UnderlineSpan.class)[0];
		assertEquals(0, about.getSpanStart(line));
		assertEquals(about.length(), about.getSpanEnd(line));
		Spanned coffee = (Spanned) ((TextView) home.findViewById(R.id.coffee)).getText();
		line = coffee.getSpans(0, coffee.length(), UnderlineSpan.class)[0];
		// On the coffee link only the word Coffee is underlined, not the whole text.
		assertEquals("Coffee", coffee.subSequence(coffee.getSpanStart(line), coffee.getSpanEnd(line)).toString());

		// Both link buttons open Links; only the first is also checked for the links text.
		assertEquals(home.getString(R.string.links), text(click(home, R.id.button1, Links.class), R.id.gen_text));
		click(home, R.id.button2, Links.class);
		click(home, R.id.engg_button, Engineering.class);
		click(home, R.id.the_subjects_button, TheSubjects.class);
		click(home, R.id.books_button, BookShops.class);
		// The about and coffee views are clickable and open screens that show their own texts.
		assertEquals(home.getString(R.string.about_app), text(click(home, R.id.about, About.class), R.id.gen_text));
		assertEquals(home.getString(R.string.about_coffee), text(click(home, R.id.coffee, AboutCoffee.class), R.id.gen_text));
	}

	@Test
	public void engineeringTabsFollowTheSavedDegreeAndListTheAddons() {
		// With IT saved, the About and Anna Univ tabs must show the IT variants of their strings.
		Engineering engineering = click(home("IT"), R.id.engg_button, Engineering.class);
		AboutEngg about = tab(engineering, "About", AboutEngg.class);
		assertEquals(about.getString(R.string.about_it), text(about, R.id.about_engg));
		AnnaUniv anna = tab(engineering, "Anna Univ", AnnaUniv.class);
		assertEquals(anna.getString(R.string.anna_univ_it), text(anna, R.id.gen_text));

		// The Addons tab must give three groups, and child 0 of each must be that group's full
		// string.
		Addons addons = tab(engineering, "Addons", Addons.class);
		ExpandableListView list = (ExpandableListView) addons.findViewById(R.id.lvExp);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(3, adapter.getGroupCount());
		int[] texts = { R.string.addon_sites, R.string.addon_h_studies, R.string.addon_workshops };
		// getChildView gets null as convertView, so each call inflates a new row to read.
		for (int g = 0; g < 3; g++)
			assertEquals(addons.getString(texts[g]),
					((TextView) adapter.getChildView(g, 0, true, null, list).findViewById(R.id.syll_list)).getText().toString());
	}

	@Test
	public void bookShopsTabsShowTheirTexts() {
		// Each BookShops tab is built from its spec's intent and checked against its own string
		// resource.
		BookShops shops = click(home("Mechanical"), R.id.books_button, BookShops.class);
		Bookstores stores = tab(shops, "Bookstores", Bookstores.class);
		assertEquals(stores.getString(R.string.bookstores), text(stores, R.id.gen_text));
		Online online = tab(shops, "Online", Online.class);
		assertEquals(online.getString(R.string.online), text(online, R.id.gen_text));
		Bookbanks banks = tab(shops, "Bookbanks", Bookbanks.class);
		assertEquals(banks.getString(R.string.bookbanks), text(banks, R.id.gen_text));
	}
}
