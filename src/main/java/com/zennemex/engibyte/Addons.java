/*
 * Builds a three-group expandable list of add-on texts and shows it through ExpandableListAdapter.
 * Each header gets exactly one child, which is the whole text of one string resource. The options
 * menu is left to SharedMenu.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Useful sites, higher studies and workshops, each a header with its text beneath.
 */
public class Addons extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exp_list_view);

		ExpandableListView expListView = (ExpandableListView) findViewById(R.id.lvExp);

		List<String> listDataHeader = new ArrayList<String>();
		// Keyed by header text, so the headers must stay distinct. A duplicate header would
		// overwrite the earlier entry, and both groups would show the same child.
		HashMap<String, List<String>> listDataChild = new HashMap<String, List<String>>();

		listDataHeader.add("Useful Sites");
		listDataHeader.add("Higher Studies");
		listDataHeader.add("Workshops");

		// Header, Child data
		listDataChild.put(listDataHeader.get(0), Arrays.asList(getString(R.string.addon_sites)));
		listDataChild.put(listDataHeader.get(1), Arrays.asList(getString(R.string.addon_h_studies)));
		listDataChild.put(listDataHeader.get(2), Arrays.asList(getString(R.string.addon_workshops)));

		// The adapter keeps references to these two structures, so both must be fully filled
		// before this call.
		expListView.setAdapter(new ExpandableListAdapter(this, listDataHeader, listDataChild));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning true lets the menu show with the Go To, Preferences and Exit items that
		// SharedMenu adds.
		SharedMenu.onCreateOptionsMenu(menu, this.getApplicationContext());
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// SharedMenu acts on the item with this activity as the caller; for example, Exit finishes
		// it.
		SharedMenu.onOptionsItemSelected(item, Addons.this);
		return super.onOptionsItemSelected(item);
	}
}
