/*
 * Tab screen for one subject, whose name arrives in the "subject" extra. It has three tabs, each
 * hosting an activity (AboutSubs, Units, Books) that receives the same subject extra. The first
 * tab uses the subject name as both tag and label; the other two use fixed strings.
 */
package com.zennemex.engibyte;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class SubjectListItem extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_view);

		Intent i = getIntent();
		String subject = i.getStringExtra("subject");

		TabHost tabHost = getTabHost();
		TabHost.TabSpec spec;
		Intent intent;

		// tab1
		spec = tabHost.newTabSpec(subject);
		spec.setIndicator(subject, getResources().getDrawable(
				R.drawable.about_icon));

		// Each tab gets its own Intent, so the extras put on one do not leak into the others.
		intent = new Intent(this, AboutSubs.class);
		intent.putExtra("subject", subject);
		spec.setContent(intent);
		tabHost.addTab(spec);

		// tab2

		spec = tabHost.newTabSpec("Units");
		spec.setIndicator("Units",
				getResources().getDrawable(R.drawable.units_icon));

		intent = new Intent(this, Units.class);
		intent.putExtra("subject", subject);
		spec.setContent(intent);
		tabHost.addTab(spec);

		// tab3

		spec = tabHost.newTabSpec("Books");
		spec.setIndicator("Books",
				getResources().getDrawable(R.drawable.books_icon));

		intent = new Intent(this, Books.class);
		intent.putExtra("subject", subject);
		spec.setContent(intent);
		// Tabs show in the order they were added, and the first one added, the subject tab, is
		// selected initially.
		tabHost.addTab(spec);
	}
}
