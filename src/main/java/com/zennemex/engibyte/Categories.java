/*
 * Presents the category buttons from the categories layout. Each click opens TheCategories with
 * the chosen category's name as an extra, and the shared options menu is attached.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class Categories extends Activity{
	
	/**
	 * Reused for every launch, so it only holds the most recently started intent.
	 */
	private Intent i;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories);    
    }
	 
	/**
	 * Public with a single View parameter, so it can serve as an XML onClick handler. The view's
	 * id selects the category. The names sent must match exactly those that AboutCategories
	 * compares against, and ids not listed do nothing.
	 */
	public void onClick(View view) {    	 
		switch (view.getId()){
			case R.id.freaky:
				i = new Intent(this , TheCategories.class);
				i.putExtra("category","Freaky");
				startActivity(i);
				break;
			case R.id.score:
				i = new Intent(this , TheCategories.class);
				i.putExtra("category","Score");
				startActivity(i);
				break;
			case R.id.screwed_up:
				i = new Intent(this , TheCategories.class);
				i.putExtra("category","Screwed Up");
				startActivity(i);
				break;
			case R.id.mad_math:
				i = new Intent(this , TheCategories.class);
				i.putExtra("category","Mad Math");
				startActivity(i);
				break;
		}	    	 
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		SharedMenu.onCreateOptionsMenu(menu, this.getApplicationContext());
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		SharedMenu.onOptionsItemSelected(item, Categories.this);
		return super.onOptionsItemSelected(item);
	}
}
