package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lists the subjects of one semester for the saved degree, and opens the tabbed detail screen for
 * the tapped row.
 */
public class Subjects extends Activity {

	SubsListDatabaseHelper databaseHelper;
	SubjectsAdapter subsAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_view);

		databaseHelper = new SubsListDatabaseHelper(this);

		// taking intent

		Intent i = getIntent();

		// Semester label from the caller. StartImage.addSubs stores subjects under "I" and "II",
		// and the label is null if the caller set no "sem" extra.
		String sem = i.getStringExtra("sem");

		// loading degree preference for displaying subjects

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		// Falls back to "All" when no degree has been saved yet.
		String degree = sp.getString("DEGREE", "All");

		// Reading all subjects

		// Filling the list_view with the semester's subjects
		ListView subsList = (ListView) findViewById(R.id.list_view);

		subsAdapter = new SubjectsAdapter(
				this,
				databaseHelper.getSemSubs(sem, degree));

		subsList.setAdapter(subsAdapter);
		
		subsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			private Intent i;

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row's displayed text is passed on as the subject key. It must match the name
				// stored with the subject details, or the tabs will not find it.
				TextView t = (TextView) view.findViewById(R.id.subject);
				String selectedItem = t.getText().toString();
				i = new Intent(getApplicationContext(), SubjectListItem.class);
				i.putExtra("subject", selectedItem);
				startActivity(i);
			}
		});
	}

	// The list's cursor and the database stay open while the list shows, and close with the screen
	@Override
	protected void onDestroy() {
		subsAdapter.getCursor().close();
		databaseHelper.close();
		super.onDestroy();
	}

	// creating menu instance
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// adding menu items from SharedMenu

		SharedMenu.onCreateOptionsMenu(menu, getApplicationContext());

		return true;
	}

	// handling menu item selection
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem menuItem) {

		// handling the selected item in SharedMenu
		SharedMenu.onOptionsItemSelected(menuItem, this);

		return super.onOptionsItemSelected(menuItem);
	}
}
