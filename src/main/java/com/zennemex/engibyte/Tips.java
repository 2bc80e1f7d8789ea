/*
 * Shows the text stored for one unit of a subject. onCreate reads the "unit" and "subject" extras,
 * loads the subject's row from subjectdetails and puts the column for that unit into the text
 * view. It closes the cursor and the helper right away.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Tips extends Activity{
	private SubsListDatabaseHelper databaseHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_text_view);
		TextView txtsub = (TextView) findViewById(R.id.gen_text);
		databaseHelper = new SubsListDatabaseHelper(this); 
		
		String[] units = new String[] {"Unit I", "Unit II",
				"Unit III", "Unit IV","Unit V"};
		
		//Gettingthe text from units
		Intent i = getIntent();
		String unit = i.getStringExtra("unit");
		String subject = i.getStringExtra("subject");
		
		// Columns run _id, subject, about, then unit1 to unit5, so "Unit I" reads index 3 and
		// "Unit V" reads index 7. Only the first matching row is used, and an unknown unit name
		// leaves the text view unset.
		Cursor c = databaseHelper.getSubDetails(subject);
		c.moveToFirst();
		
		if(unit.compareTo(units[0]) == 0){
			txtsub.setText(c.getString(3));
		}else if(unit.compareTo(units[1]) == 0){
			txtsub.setText(c.getString(4));
		}else if(unit.compareTo(units[2]) == 0){
			txtsub.setText(c.getString(5));
		}else if(unit.compareTo(units[3]) == 0){
			txtsub.setText(c.getString(6));
		}else if(unit.compareTo(units[4]) == 0){
			txtsub.setText(c.getString(7));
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
