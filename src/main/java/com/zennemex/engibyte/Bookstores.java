/*
 * Displays the bookstore information string in the shared single-TextView layout and offers the
 * same options menu as the other information screens.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Bookstores extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_text_view);
		
		TextView txtsub = (TextView)this.findViewById(R.id.gen_text);
		txtsub.setText(R.string.bookstores);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		SharedMenu.onCreateOptionsMenu(menu, this.getApplicationContext());
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Hands the selected item to SharedMenu first, then returns the superclass's result.
		SharedMenu.onOptionsItemSelected(item, Bookstores.this);
		return super.onOptionsItemSelected(item);
	}
}
