/*
 * Lists the five fixed unit names for the subject given in the "subject" extra. Tapping one shows
 * its name in a toast and opens UnitListItem with the unit name and the subject.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Units extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_view);
		
		Intent i = getIntent();
		// Declared final so the click listener below can capture it.
		final String subject = i.getStringExtra("subject");
		
		ListView listView = (ListView) findViewById(R.id.list_view);
		// These strings must match exactly the names Syllabus and Tips compare against. The tapped
		// text is passed on as the "unit" extra and selects the database column there.
		String[] units = new String[] {"Unit I", "Unit II",
				"Unit III", "Unit IV","Unit V"};

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		        android.R.layout.simple_list_item_1, units);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			// The unit name is read from the tapped row's text. This works because
			// simple_list_item_1 rows are TextViews.
			@Override
			public void onItemClick(AdapterView<?> parent,View view, int position,
					long id) {
				//get item
				String unit = ((TextView) view).getText().toString();
				
				Toast.makeText(getBaseContext(), unit, Toast.LENGTH_LONG).show();
				
				//Open UnitListItem
				Intent i = new Intent(getApplicationContext(),UnitListItem.class);
				i.putExtra("unit", unit);
				i.putExtra("subject", subject);
				startActivity(i);
			}
		});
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
