/*
 * Shows one unit's syllabus topics for a subject as a checkbox list. onCreate reads the "unit" and
 * "subject" extras and fetches the subject's syllabus row through SubsListDatabaseHelper. It picks
 * the column for that unit, splits it on commas and hands the pieces to SyllabusAdapter. The
 * cursor and helper are closed before onCreate returns, since the array already holds all the list
 * needs.
 */
package com.zennemex.engibyte;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class Syllabus extends ListActivity{
	
	private SubsListDatabaseHelper databaseHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		databaseHelper = new SubsListDatabaseHelper(this); 
		
		String[] units = new String[] {"Unit I", "Unit II",
				"Unit III", "Unit IV","Unit V"};
		
		//Gettingthe text from units
		Intent i = getIntent();
		String unit = i.getStringExtra("unit");
		String subject = i.getStringExtra("subject");
		String[] arr;
		
		// Only the first matching row is read; its columns run _id, subject, then syllu1 to syllu5
		// at indexes 2 to 6.
		Cursor c = databaseHelper.getSubSyllabus(subject);
		c.moveToFirst();
		
		// Each unit name maps to its position plus two, so "Unit III" reads index 4, syllu3, and a
		// value "a,b,c" gives three rows. A name outside the five sets no adapter.
		if(unit.compareTo(units[0]) == 0){
			arr = c.getString(2).split(",");
			setListAdapter(new SyllabusAdapter(this, R.layout.syll_list_item, R.id.syll_list, arr));
		}else if(unit.compareTo(units[1]) == 0){
			arr = c.getString(3).split(",");
			setListAdapter(new SyllabusAdapter(this, R.layout.syll_list_item, R.id.syll_list, arr));
		}else if(unit.compareTo(units[2]) == 0){
			arr = c.getString(4).split(",");
			setListAdapter(new SyllabusAdapter(this, R.layout.syll_list_item, R.id.syll_list, arr));
		}else if(unit.compareTo(units[3]) == 0){
			arr = c.getString(5).split(",");
			setListAdapter(new SyllabusAdapter(this, R.layout.syll_list_item, R.id.syll_list, arr));
		}else if(unit.compareTo(units[4]) == 0){
			arr = c.getString(6).split(",");
			setListAdapter(new SyllabusAdapter(this, R.layout.syll_list_item, R.id.syll_list, arr));
		}
		c.close();
		databaseHelper.close();
	}
	
	/* Creates the menu items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		SharedMenu.onCreateOptionsMenu(menu, getApplicationContext());
		return true;
	}

	/* Handles item selections */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		SharedMenu.onOptionsItemSelected(item,this);
		return super.onOptionsItemSelected(item);
	}
}
