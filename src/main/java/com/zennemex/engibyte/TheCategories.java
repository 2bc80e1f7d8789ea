/*
 * Builds a two-tab screen for the category passed in the "category" extra. One tab runs
 * AboutCategories and the other runs SubCategories, and both get the same category extra.
 */
package com.zennemex.engibyte;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TabHost;

public class TheCategories extends TabActivity {

	private Drawable icon;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tab_view);
		
		Intent i = getIntent();
		String category = i.getStringExtra("category");
		
		TabHost tabHost = getTabHost();
		
		// These are the same four category names SubjectsAdapter uses for list icons. Any other
		// name leaves icon unset, so the first tab gets its label with no image.
		if(category.compareTo("Mad Math") == 0){
			icon = getResources().getDrawable(R.drawable.mad_math);
		}else if(category.compareTo("Screwed Up") == 0){
			icon = getResources().getDrawable(R.drawable.screwed_up);
		}else if(category.compareTo("Freaky") == 0){
			icon = getResources().getDrawable(R.drawable.freaky);
		}else if(category.compareTo("Score") == 0){
			icon = getResources().getDrawable(R.drawable.score);
		}
		// About Tab
		TabHost.TabSpec abtspec = tabHost.newTabSpec(category);
		// The tab tag and the label are both the category name itself.
		abtspec.setIndicator(category, icon);
		
		Intent abtIntent = new Intent(this,AboutCategories.class);
		abtIntent.putExtra("category", category);
		abtspec.setContent(abtIntent);
		
		tabHost.addTab(abtspec);
		
		//Subjects Tab
		TabHost.TabSpec subspec = tabHost.newTabSpec("Subjects");
		subspec.setIndicator("Subjects",getResources().getDrawable(R.drawable.subs_icon));
		
		Intent subIntent = new Intent(this,SubCategories.class);
		subIntent.putExtra("category", category);
		subspec.setContent(subIntent);
		
		tabHost.addTab(subspec);
	}
}
