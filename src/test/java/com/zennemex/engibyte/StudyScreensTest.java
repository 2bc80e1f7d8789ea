/*
 * Tests the study screens below TheSubjects. These cover the semester tabs and the subject lists
 * built from the tables for the saved degree. They also cover the category lists, the subject and
 * unit tabs, and the syllabus checklist with its kept ticks. The helpers build on AppFlow. rows
 * reads each list text by making the row view straight from the adapter. tapRow taps a row found
 * by its text, so the tests do not depend on table order.
 */
package com.zennemex.engibyte;

import static com.zennemex.engibyte.AppFlow.click;
import static com.zennemex.engibyte.AppFlow.home;
import static com.zennemex.engibyte.AppFlow.next;
import static com.zennemex.engibyte.AppFlow.prefs;
import static com.zennemex.engibyte.AppFlow.tab;
import static com.zennemex.engibyte.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest {

	private static TheSubjects theSubjects(String degree) {
		return click(home(degree), R.id.the_subjects_button, TheSubjects.class);
	}

	/**
	 * The degree names the semesters tab inside TheSubjects. The tag names the subjects tab inside
	 * the semester screen, such as "Sem II-Subjects".
	 */
	private static Subjects semesterSubjects(TheSubjects subjects, String degree, int semButton, Class<? extends TabActivity> semester, String tag) {
		Semesters semesters = tab(subjects, degree, Semesters.class);
		return tab(click(semesters, semButton, semester), tag, Subjects.class);
	}

	private static List<String> rows(ListView list, int textId) {
		List<String> texts = new ArrayList<String>();
		// Each row is built with a null convertView, so it is a new view and no text carries over
		// from another row.
		for (int p = 0; p < list.getAdapter().getCount(); p++)
			texts.add(((TextView) list.getAdapter().getView(p, null, list).findViewById(textId)).getText().toString());
		return texts;
	}

	/** Taps the row whose text is given and builds the screen that it opens. */
	private static <T extends Activity> T tapRow(Activity screen, ListView list, int textId, String row, Class<T> expected) {
		// indexOf finds the first row with this text, so with duplicate texts the first one is
		// tapped.
		int p = rows(list, textId).indexOf(row);
		View view = list.getAdapter().getView(p, null, list);
		// performItemClick runs the list's item listener as a real tap would, passing the
		// adapter's id for that row.
		list.performItemClick(view, p, list.getAdapter().getItemId(p));
		return next(screen, expected);
	}

	@Test
	public void theSubjectsOpensSemestersAndCategories() {
		TheSubjects subjects = theSubjects("CSE");

		Semesters semesters = tab(subjects, "CSE", Semesters.class);
		// Both semester buttons are pressed on the same Semesters screen, and each is checked
		// against its own target.
		click(semesters, R.id.sem1, Semester1.class);
		click(semesters, R.id.sem2, Semester2.class);

		Categories categories = tab(subjects, "Categories", Categories.class);
		// TheCategories gets the category to show from the "category" extra of its intent.
		assertEquals("Freaky", click(categories, R.id.freaky, TheCategories.class).getIntent().getStringExtra("category"));
		assertEquals("Mad Math", click(categories, R.id.mad_math, TheCategories.class).getIntent().getStringExtra("category"));
	}

	@Test
	public void semesterSubjectsFollowTheSavedDegreeWithCategoryIcons() {
		Subjects sem2 = semesterSubjects(theSubjects("Mechanical"), "Mechanical", R.id.sem2, Semester2.class, "Sem II-Subjects");
		ListView list = (ListView) sem2.findViewById(R.id.list_view);
		List<String> names = rows(list, R.id.subject);
		// Expects six semester II subjects for Mechanical, including the engg_mech and tech_eng2
		// strings.
		assertEquals(6, names.size());
		assertTrue(names.contains(sem2.getString(R.string.engg_mech)));
		assertTrue(names.contains(sem2.getString(R.string.tech_eng2)));

		View mech = list.getAdapter().getView(names.indexOf(sem2.getString(R.string.engg_mech)), null, list);
		BitmapDrawable icon = (BitmapDrawable) ((ImageView) mech.findViewById(R.id.list_image)).getDrawable();
		// The engg_mech row's icon must come from the screwed_up drawable, the category that lists
		// that subject further down.
		assertEquals(R.drawable.screwed_up, shadowOf(icon.getBitmap()).getCreatedFromResId());

		// Changing the saved degree and rebuilding from the same intent swaps the list. This shows
		// the degree is read from preferences at creation, not carried in the intent.
		prefs().edit().putString("DEGREE", "CSE").commit();
		Subjects cse = Robolectric.buildActivity(Subjects.class, sem2.getIntent()).setup().get();
		names = rows((ListView) cse.findViewById(R.id.list_view), R.id.subject);
		assertTrue(names.contains(cse.getString(R.string.pds)));
		assertFalse(names.contains(cse.getString(R.string.engg_mech)));

		Subjects sem1 = semesterSubjects(theSubjects("IT"), "IT", R.id.sem1, Semester1.class, "Sem I-Subjects");
		assertEquals(6, rows((ListView) sem1.findViewById(R.id.list_view), R.id.subject).size());
	}

	@Test
	public void practicalsListTheLabsOfTheSemester() {
		Semester2 semester = click(tab(theSubjects("ECE"), "ECE", Semesters.class), R.id.sem2, Semester2.class);
		Practicals practicals = tab(semester, "Practicals", Practicals.class);

		ExpandableListView labs = (ExpandableListView) practicals.findViewById(R.id.lvExp);
		ExpandableListAdapter adapter = labs.getExpandableListAdapter();
		// ECE semester II has seven labs. Group 4's header is the Circuits and Devices lab, and
		// its first child is the cd_lab text.
		assertEquals(7, adapter.getGroupCount());
		TextView header = (TextView) adapter.getGroupView(4, false, null, labs).findViewById(R.id.lblListHeader);
		assertEquals("Circuits and Devices lab(ECE)", header.getText().toString());
		TextView lab = (TextView) adapter.getChildView(4, 0, true, null, labs).findViewById(R.id.syll_list);
		assertEquals(practicals.getString(R.string.cd_lab), lab.getText().toString());
	}

	@Test
	public void categoryTabsDescribeTheCategoryAndListItsSubjects() {
		Categories categories = tab(theSubjects("Mechanical"), "Categories", Categories.class);
		// The screwed_up button opens TheCategories with two tabs: an about tab named after the
		// category, and a Subjects tab.
		TheCategories screwedUp = click(categories, R.id.screwed_up, TheCategories.class);

		AboutCategories about = tab(screwedUp, "Screwed Up", AboutCategories.class);
		assertEquals(about.getString(R.string.about_screwed_up), text(about, R.id.gen_text));

		SubCategories subs = tab(screwedUp, "Subjects", SubCategories.class);
		ListView list = (ListView) subs.findViewById(R.id.list_view);
		String graphics = subs.getString(R.string.engg_graphics);
		String mechanics = subs.getString(R.string.engg_mech);
		assertEquals(List.of(graphics, mechanics), rows(list, R.id.sub));
		assertEquals(List.of("I", "II"), rows(list, R.id.semester));

		// Tapping a subject passes the row's subject text on as the "subject" extra.
		SubjectListItem subject = tapRow(subs, list, R.id.sub, mechanics, SubjectListItem.class);
		assertEquals(mechanics, subject.getIntent().getStringExtra("subject"));
	}

	@Test
	public void subjectTabsShowAboutUnitsAndBooks() {
		Subjects sem1 = semesterSubjects(theSubjects("EEE"), "EEE", R.id.sem1, Semester1.class, "Sem I-Subjects");
		String physics = sem1.getString(R.string.engg_phy1);
		SubjectListItem subject = tapRow(sem1, (ListView) sem1.findViewById(R.id.list_view), R.id.subject, physics, SubjectListItem.class);

		// The first subject tab is tagged with the subject's display name.
		AboutSubs about = tab(subject, physics, AboutSubs.class);
		assertEquals(about.getString(R.string.engg_phy1_abt), text(about, R.id.gen_text));
		Books books = tab(subject, "Books", Books.class);
		assertEquals(books.getString(R.string.engg_phy1_books), text(books, R.id.gen_text));

		Units units = tab(subject, "Units", Units.class);
		ListView list = (ListView) units.findViewById(R.id.list_view);
		assertEquals(5, list.getAdapter().getCount());
		View unit3 = list.getAdapter().getView(2, null, list);
		// Position 2 with id 2 is Unit III. The tap shows a toast with the unit name and opens
		// UnitListItem with the unit and subject extras.
		list.performItemClick(unit3, 2, 2);
		assertEquals("Unit III", ShadowToast.getTextOfLatestToast());
		UnitListItem unit = next(units, UnitListItem.class);
		assertEquals("Unit III", unit.getIntent().getStringExtra("unit"));
		assertEquals(physics, unit.getIntent().getStringExtra("subject"));
	}

	@Test
	public void unitTabsShowTheSyllabusChecklistWithKeptTicksAndTips() {
		Subjects sem2 = semesterSubjects(theSubjects("CSE"), "CSE", R.id.sem2, Semester2.class, "Sem II-Subjects");
		String pds = sem2.getString(R.string.pds);
		Units units = tab(tapRow(sem2, (ListView) sem2.findViewById(R.id.list_view), R.id.subject, pds, SubjectListItem.class), "Units", Units.class);
		ListView unitList = (ListView) units.findViewById(R.id.list_view);
		// Position 3 is Unit IV, whose tips and syllabus strings are checked below.
		unitList.performItemClick(unitList.getAdapter().getView(3, null, unitList), 3, 3);
		UnitListItem unit = next(units, UnitListItem.class);

		Tips tips = tab(unit, "Tips", Tips.class);
		assertEquals(tips.getString(R.string.pds_unit4), text(tips, R.id.gen_text));

		Syllabus syllabus = tab(unit, "Unit IV-Syllabus", Syllabus.class);
		// The syllabus string is split on commas, giving one checklist row per topic.
		String[] topics = syllabus.getString(R.string.pds_syllu4).split(",");
		ListAdapter adapter = syllabus.getListAdapter();
		assertEquals(topics.length, adapter.getCount());
		View firstRow = adapter.getView(0, null, syllabus.getListView());
		CheckBox first = (CheckBox) firstRow.findViewById(R.id.checkBox);
		assertEquals(topics[0], first.getText().toString());
		// This tick must be stored straight away, because the rebuilt screen below reads it back.
		first.setChecked(true);
		// Scrolling hands the first row's view on to the second, unticked row.
		adapter.getView(1, firstRow, syllabus.getListView());
		// A recycled view must take the tick state of its new row, so the reused box now shows
		// unticked.
		assertFalse(first.isChecked());

		// A new activity built from the same intent must still show the first row ticked and the
		// second not, so ticks outlive the screen.
		Syllabus again = Robolectric.buildActivity(Syllabus.class, syllabus.getIntent()).setup().get();
		ListAdapter kept = again.getListAdapter();
		assertTrue(((CheckBox) kept.getView(0, null, again.getListView()).findViewById(R.id.checkBox)).isChecked());
		assertFalse(((CheckBox) kept.getView(1, null, again.getListView()).findViewById(R.id.checkBox)).isChecked());
	}
}
