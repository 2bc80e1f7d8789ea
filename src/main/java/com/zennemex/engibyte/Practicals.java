/*
 * Shows a semester's lab practicals as an expandable list of lab headings, where each heading
 * opens to one text from the string resources. onCreate reads the "sem" intent extra and lets a
 * prepare method fill the shared header list and header-to-children map. It then hands both to the
 * adapter. The options menu and its clicks are handed to SharedMenu.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Practicals extends Activity {

	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	/**
	 * Group titles in display order; each title is also a key into listDataChild.
	 */
	List<String> listDataHeader;
	/**
	 * Keyed by header text, so a repeated header would overwrite the earlier entry.
	 */
	HashMap<String, List<String>> listDataChild;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exp_list_view);

		// get the listview
		expListView = (ExpandableListView) findViewById(R.id.lvExp);

		// preparing list data
		String sem = getIntent().getStringExtra("sem");
		// The match is exact and case-sensitive. Only "I" and "II" fill the fields; any other
		// value leaves them as they were.
		if ("I".equals(sem))
			prepareSem1Data();
		else if ("II".equals(sem))
			prepareSem2Data();

		// Must follow the prepare call, since the adapter takes the fields as they stand here.
		listAdapter = new ExpandableListAdapter(this, listDataHeader,
				listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);
	}

	/*
	 * Preparing the list data for semester1
	 */
	private void prepareSem1Data() {
		// New collections on each call, so the data is replaced, not appended.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data
		listDataHeader.add("Physics & Chemistry Lab-I");
		listDataHeader.add("Engineering Practices Lab");
		listDataHeader.add("Computer Programming Lab");
		listDataHeader.add("POINTS TO REMEMBER");

		// Adding child data
		List<String> lab1 = new ArrayList<String>();
		// Each lab gets exactly one child entry, a whole text from string resources.
		lab1.add(getString(R.string.phy_chem_lab1));

		List<String> lab2 = new ArrayList<String>();
		lab2.add(getString(R.string.ep_lab));

		List<String> lab3 = new ArrayList<String>();
		lab3.add(getString(R.string.cp_lab));

		List<String> pts = new ArrayList<String>();
		pts.add(getString(R.string.points));

		// Keys are read back from listDataHeader by index, so indexes 0 to 3 must follow the order
		// of the add calls above.
		listDataChild.put(listDataHeader.get(0), lab1); // Header, Child data
		listDataChild.put(listDataHeader.get(1), lab2);
		listDataChild.put(listDataHeader.get(2), lab3);
		listDataChild.put(listDataHeader.get(3), pts);

	}

	/*
	 * Preparing the list data for semester2
	 */
	private void prepareSem2Data() {
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data
		listDataHeader.add("Physics & Chemistry Lab-II");
		listDataHeader
				.add("Computer Aided Drafting & Modeling Lab(Mech & Civil)");
		listDataHeader.add("Computer Programming Lab(EEE)");
		listDataHeader.add("Electrical Circuits Lab(EEE)");
		listDataHeader.add("Circuits and Devices lab(ECE)");
		listDataHeader.add("Digital Laboratory(CSE and IT)");
		listDataHeader
				.add("Programming and Data Structures Lab(CSE and IT)");

		// Adding child data
		List<String> lab1 = new ArrayList<String>();
		lab1.add(getString(R.string.phy_chem_lab2));

		List<String> lab2 = new ArrayList<String>();
		lab2.add(getString(R.string.cadd_lab));

		List<String> lab3 = new ArrayList<String>();
		lab3.add(getString(R.string.cp_lab2));

		List<String> lab4 = new ArrayList<String>();
		lab4.add(getString(R.string.ec_lab));
		
		List<String> lab5 = new ArrayList<String>();
		lab5.add(getString(R.string.cd_lab));
		
		List<String> lab6 = new ArrayList<String>();
		lab6.add(getString(R.string.digi_lab));
		
		List<String> lab7 = new ArrayList<String>();
		lab7.add(getString(R.string.pds_lab));
		
		// Same index pairing for seven headers and seven child lists.
		listDataChild.put(listDataHeader.get(0), lab1); // Header, Child data
		listDataChild.put(listDataHeader.get(1), lab2);
		listDataChild.put(listDataHeader.get(2), lab3);
		listDataChild.put(listDataHeader.get(3), lab4);
		listDataChild.put(listDataHeader.get(4), lab5);
		listDataChild.put(listDataHeader.get(5), lab6);
		listDataChild.put(listDataHeader.get(6), lab7);

	}
	
	/*
	 * Adds the shared menu items to the options menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Builds the menu with the application context, while item handling below passes the
		// activity itself.
		SharedMenu.onCreateOptionsMenu(menu, this.getApplicationContext());
		return true;
	}

	/*
	 * When one of the items in the top bar has been pressed
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// SharedMenu acts on the item first. The result returned comes from the base
		// onOptionsItemSelected, not from SharedMenu.
		SharedMenu.onOptionsItemSelected(item, this);
		return super.onOptionsItemSelected(item);
	}
}
