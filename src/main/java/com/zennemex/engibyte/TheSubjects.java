/*
 * Builds a two-tab screen: a Semesters tab and a Categories tab. The Semesters tab is labelled
 * with the degree saved under "DEGREE" in the default shared preferences, or "All" when none is
 * saved.
 */
package com.zennemex.engibyte;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TabHost;

public class TheSubjects extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_view);

		TabHost tabHost = getTabHost();
		
		// The stored degree only names the tab here; nothing is passed to Semesters through its
		// intent.
		String degree = PreferenceManager.getDefaultSharedPreferences(this).getString("DEGREE", "All");

		// Semester Tab
		TabHost.TabSpec semspec = tabHost.newTabSpec(degree);
		semspec.setIndicator(degree, getResources().getDrawable(R.drawable.sem_icon));
		Intent semIntent = new Intent(this, Semesters.class);
		semspec.setContent(semIntent);

		tabHost.addTab(semspec);

		// Categories Tab
		TabHost.TabSpec catespec = tabHost.newTabSpec("Categories");
		catespec.setIndicator("Categories",getResources().getDrawable(R.drawable.categories_icon));
		Intent cateIntent = new Intent(this, Categories.class);
		catespec.setContent(cateIntent);

		tabHost.addTab(catespec);
	}
}
