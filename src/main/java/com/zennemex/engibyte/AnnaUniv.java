/*
 * Shows the university syllabus text for the engineering branch stored in the default shared
 * preferences under DEGREE, using the shared single-TextView layout. It also attaches the shared
 * options menu.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class AnnaUniv extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_text_view);
		
		TextView txtsub = (TextView)this.findViewById(R.id.gen_text);
		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// Returns "All" when no degree has been saved. A value equal to none of the six branch
		// strings below leaves the TextView unchanged.
		String degree = pref.getString("DEGREE", "All");
		
		// Compares against branch names loaded from string resources, so the stored value must
		// match one of them exactly, case included, to select its text.
		if (degree.compareTo(this.getString(R.string.mech)) == 0) txtsub.setText(R.string.anna_univ_mech);
		else if (degree.compareTo(this.getString(R.string.civil)) == 0) txtsub.setText(R.string.anna_univ_civil); 
		else if (degree.compareTo(this.getString(R.string.eee)) == 0) txtsub.setText(R.string.anna_univ_eee);
		else if (degree.compareTo(this.getString(R.string.ece)) == 0) txtsub.setText(R.string.anna_univ_ece); 
		else if (degree.compareTo(this.getString(R.string.cse)) == 0) txtsub.setText(R.string.anna_univ_cse); 
		else if (degree.compareTo(this.getString(R.string.it)) == 0) txtsub.setText(R.string.anna_univ_it); 		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		SharedMenu.onCreateOptionsMenu(menu, this.getApplicationContext());
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		SharedMenu.onOptionsItemSelected(item, AnnaUniv.this);
		return super.onOptionsItemSelected(item);
	}
}
