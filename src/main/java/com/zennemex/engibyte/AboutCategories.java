/*
 * Shows the description of the category named in the launching intent's "category" extra, using
 * the shared single-TextView layout, and attaches the shared options menu.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class AboutCategories extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_text_view);
		
		TextView txtsub = (TextView)this.findViewById(R.id.gen_text);
		String category = getIntent().getStringExtra("category");
		
		// The match is exact and case-sensitive against the four names that Categories sends. Any
		// other value leaves the TextView unchanged.
		if (category.compareTo("Mad Math") == 0) txtsub.setText(R.string.about_mad_math);
		else if (category.compareTo("Screwed Up") == 0) txtsub.setText(R.string.about_screwed_up);
		else if (category.compareTo("Freaky") == 0) txtsub.setText(R.string.about_freaky);
		else if (category.compareTo("Score") == 0) txtsub.setText(R.string.about_score);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		SharedMenu.onCreateOptionsMenu(menu, this.getApplicationContext());
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Menu handling goes to SharedMenu with this activity, and the superclass call then
		// supplies the boolean result.
		SharedMenu.onOptionsItemSelected(item, AboutCategories.this);
		return super.onOptionsItemSelected(item);
	}
}
