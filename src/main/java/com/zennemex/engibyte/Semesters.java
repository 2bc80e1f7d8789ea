/*
 * Shows the semester picker. Its layout click handler starts Semester1 or Semester2 depending on
 * which button was pressed. The options menu is the shared one.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Semester picker. Each button opens the tabs of its semester.
 */
public class Semesters extends Activity {

	/**
	 * Holds only the intent most recently started; each click builds a new one.
	 */
	private Intent i;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.semesters);
	}

	/**
	 * Named as the click handler of both buttons in the layout.
	 */
	public void onClick(View view) {
		// Ids other than sem1 and sem2 match no case, so nothing is started.
		switch (view.getId()) {
			case R.id.sem1:
				i = new Intent(this, Semester1.class);
				startActivity(i);
				break;
			case R.id.sem2:
				i = new Intent(this, Semester2.class);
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
		SharedMenu.onOptionsItemSelected(item, Semesters.this);
		return super.onOptionsItemSelected(item);
	}
}
