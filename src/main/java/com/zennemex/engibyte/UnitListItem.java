/*
 * Builds a two-tab screen for one unit of a subject, with a Syllabus tab and a Tips tab. The same
 * "unit" and "subject" extras go to both activities, so each can look up its own table.
 */
package com.zennemex.engibyte;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class UnitListItem extends TabActivity {

	private Intent i;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tab_view);
		
		TabHost tabHost = getTabHost();
		
		//Gettingthe text from units
		i = getIntent();
		String unit = i.getStringExtra("unit");
		String subject = i.getStringExtra("subject");
		
		// Syllabus Tab
		TabHost.TabSpec syllaspec = tabHost.newTabSpec(unit+"-Syllabus");
		// The label joins the unit name with a suffix, so "Unit II" shows "Unit II-Syllabus", and
		// the tag matches the label.
		syllaspec.setIndicator(unit+"-Syllabus",getResources().getDrawable(R.drawable.syllabus_icon));
		
		Intent syllaIntent = new Intent(this,Syllabus.class);
		syllaIntent.putExtra("unit", unit);
		syllaIntent.putExtra("subject", subject);
		syllaspec.setContent(syllaIntent);
		
		tabHost.addTab(syllaspec);
		
		//Tips Tab
		TabHost.TabSpec tipspec = tabHost.newTabSpec("Tips");
		tipspec.setIndicator("Tips",getResources().getDrawable(R.drawable.tips_icon));
		
		Intent tipsIntent = new Intent(this,Tips.class);
		tipsIntent.putExtra("unit", unit);
		tipsIntent.putExtra("subject", subject);
		tipspec.setContent(tipsIntent);
		
		tabHost.addTab(tipspec);
	}
}
