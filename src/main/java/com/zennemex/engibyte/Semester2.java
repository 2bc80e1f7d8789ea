/*
 * Builds the semester II version of the two-tab screen, where Subjects and Practicals each get an
 * Intent whose "sem" extra is "II". Tabs appear in the order they are added, so Subjects comes
 * first.
 */
package com.zennemex.engibyte;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class Semester2 extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tab_view);
		
		TabHost tabHost = getTabHost();
		TabHost.TabSpec subspec = tabHost.newTabSpec("Sem II-Subjects");
		subspec.setIndicator("Sem II-Subjects",getResources().getDrawable(R.drawable.subs_icon));
		
		Intent subIntent = new Intent(this, Subjects.class);
		subIntent.putExtra("sem", "II");
		subspec.setContent(subIntent);
		tabHost.addTab(subspec);
		
		// Semester1 uses the same "Practicals" tag, which works because a tag only has to be
		// unique within one TabHost.
		TabHost.TabSpec pracspec = tabHost.newTabSpec("Practicals");
		pracspec.setIndicator("Practicals",getResources().getDrawable(R.drawable.practicals_icon));
		
		Intent pracIntent = new Intent(this, Practicals.class);
		pracIntent.putExtra("sem", "II");
		pracspec.setContent(pracIntent);
		tabHost.addTab(pracspec);
		
		
		
	}
}
