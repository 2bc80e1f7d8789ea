/*
 * Shows the online string resource in the shared general text layout and hands building and
 * handling of the options menu to SharedMenu.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

	public class Online extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_text_view);
		//Set the online text to TextView with the help of String id "online"
		TextView view  =  (TextView) findViewById(R.id.gen_text); 
		view.setText(R.string.online);   
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		SharedMenu.onCreateOptionsMenu(menu, getApplicationContext());
		return true;
	}

	/**
	 * SharedMenu acts on the item first, then the item still goes to the default options handling,
	 * whose result is returned.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		SharedMenu.onOptionsItemSelected(item, this);
		return super.onOptionsItemSelected(item);
	}

}
