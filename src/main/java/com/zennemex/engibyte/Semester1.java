package com.zennemex.engibyte;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class Semester1 extends TabActivity {

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tab_view);
		
		TabHost tabHost = getTabHost();
		TabHost.TabSpec subspec = tabHost.newTabSpec("Sem I-Subjects");
		subspec.setIndicator("Sem I-Subjects",getResources().getDrawable(R.drawable.subs_icon));
		
		Intent subIntent = new Intent(this, Subjects.class);
		// This "I" value and the tab labels are the only things that differ from Semester2.
		subIntent.putExtra("sem", "I");
		subspec.setContent(subIntent);
		tabHost.addTab(subspec);
		
		TabHost.TabSpec pracspec = tabHost.newTabSpec("Practicals");
		pracspec.setIndicator("Practicals",getResources().getDrawable(R.drawable.practicals_icon));
		
		Intent pracIntent = new Intent(this, Practicals.class);
		pracIntent.putExtra("sem", "I");
		pracspec.setContent(pracIntent);
		tabHost.addTab(pracspec);
		
		
		
	}

	
}
