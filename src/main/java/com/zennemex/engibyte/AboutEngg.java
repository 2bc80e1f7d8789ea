/*
 * Shows a description of the engineering branch stored in the default shared preferences under
 * DEGREE, using the about_engg layout, and attaches the shared options menu.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class AboutEngg extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_engg);
		
		TextView abtView = (TextView)this.findViewById(R.id.about_engg);
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// Returns "All" when no degree has been saved. That value is then compared like any other,
		// so a value equal to none of the six branch strings leaves the text unset.
		String degree = pref.getString("DEGREE", "All");
		
		// Compares against branch names loaded from string resources. The stored preference must
		// equal one of them exactly, case included, for its description to appear.
		if (degree.compareTo(this.getString(R.string.mech)) == 0) abtView.setText(R.string.about_mech);
		else if (degree.compareTo(this.getString(R.string.civil)) == 0) abtView.setText(R.string.about_civil); 
		else if (degree.compareTo(this.getString(R.string.eee)) == 0) abtView.setText(R.string.about_eee); 
		else if (degree.compareTo(this.getString(R.string.ece)) == 0) abtView.setText(R.string.about_ece); 
		else if (degree.compareTo(this.getString(R.string.cse)) == 0) abtView.setText(R.string.about_cse); 
		else if (degree.compareTo(this.getString(R.string.it)) == 0) abtView.setText(R.string.about_it); 		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		SharedMenu.onCreateOptionsMenu(menu, this.getApplicationContext());
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		SharedMenu.onOptionsItemSelected(item, AboutEngg.this);
		return super.onOptionsItemSelected(item);
	}
}
