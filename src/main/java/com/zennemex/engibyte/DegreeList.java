/*
 * Lets the user pick a degree from a radio group and, each time the screen is created, rebuilds
 * the local subject data from string resources. onCreate opens a SubsListDatabaseHelper, calls its
 * delete methods for subjects, details and syllabus, refills them through addSubs, addSubDetails
 * and addSubSyllabus in that order, then closes the helper. When the display button is pressed,
 * the checked radio button's text is stored under the DEGREE preference key, HomeScreen is started
 * and this screen finishes. The Back key instead finishes StartImage.si and this screen.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Implements View.OnClickListener itself so that addListenerOnButton can wire the display button
 * to this activity's onClick.
 */
public class DegreeList extends Activity implements View.OnClickListener  {
	/**
	 * Set in addListenerOnButton and read in onClick; it stays null until onCreate has run that
	 * method.
	 */
	private RadioGroup radioSubGroup;
	/**
	 * Holds the button found for the checked id in onClick, and is used only there to read its
	 * label.
	 */
	private RadioButton radioSubButton;
	private Button btnDisplay;
	/**
	 * Created in onCreate and closed there after seeding, so the three add methods work only while
	 * onCreate has it open.
	 */
	private SubsListDatabaseHelper databaseHelper; 
	Intent i;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_radio);
		// Must run after setContentView, because findViewById only finds views of the inflated
		// sub_radio layout.
		addListenerOnButton();

		databaseHelper = new SubsListDatabaseHelper(this);

		// The three delete calls come before the three add calls, so the stored data after
		// onCreate is what those add methods write from the current string resources, however many
		// times the activity has been created.
		databaseHelper.deleteAllSubs();
		databaseHelper.deleteSubDetails();
		databaseHelper.deleteSubSyllabus();

		// getString resolves against the current configuration, so the stored subject names follow
		// the device's locale at the moment this screen is created.
		addSubs();
		addSubDetails();
		addSubSyllabus();
		// Closed only after all three add methods have run, since each of them writes through
		// databaseHelper.
		databaseHelper.close();
	}

	public void addListenerOnButton() {
		radioSubGroup = (RadioGroup) findViewById(R.id.radioSub);
		btnDisplay = (Button) findViewById(R.id.btnDisplay);

		btnDisplay.setOnClickListener(this);}

	@Override
	public void onClick(View v) {
		// getCheckedRadioButtonId gives the id of the checked RadioButton in the group; that id is
		// then looked up to read the button's label.
		int selectedId = radioSubGroup.getCheckedRadioButtonId();
		radioSubButton = (RadioButton) findViewById(selectedId);
		//Change the Degree info in Preferences
		SharedPreferences sp =PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor e = sp.edit();
		// The label text itself, not an index, is what gets stored, so renaming a radio button in
		// the layout changes the saved DEGREE value; HomeScreen reads this key back with a default
		// of All.
		e.putString("DEGREE", radioSubButton.getText().toString());
		// commit writes the change synchronously before HomeScreen is started.
		e.commit(); 

		i = new Intent(this, HomeScreen.class);
		startActivity(i);
		// Finishing here removes this screen from the back stack, so Back from HomeScreen does not
		// return to the degree choice.
		finish();
	}
	//Back key closes the splash screen and this screen
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		boolean return_value = false;
		// Check if the key event was the Back button
		if ((keyCode == KeyEvent.KEYCODE_BACK)) 
		{
			exitByBackKey(); 
			// Returning true marks the Back press as handled, so the default Back handling does
			// not also run after exitByBackKey.
			return_value = true;
		}
		else{
			// Every other key keeps the default Activity behaviour.
			return_value = super.onKeyDown(keyCode, event);
		}
		return return_value; 
	}
	//Close the splash screen and this screen
	protected void exitByBackKey(){
		// finish ends only the activity it is called on, so StartImage.si and this activity are
		// finished by two separate calls.
		StartImage.si.finish();
		finish();}

	public void addSubs() {
		Log.d("Insert: ", "Inserting ..");

		databaseHelper.saveRecord("I", getString(R.string.tech_eng1), "Score","All"); 
		databaseHelper.saveRecord("I", getString(R.string.engg_phy1), "Freaky","All"); 
		databaseHelper.saveRecord("I", getString(R.string.engg_chem1), "Freaky","All");
		databaseHelper.saveRecord("I", getString(R.string.engg_maths1), "Mad Math","All");
		databaseHelper.saveRecord("I", getString(R.string.engg_graphics), "Screwed Up","All");
		databaseHelper.saveRecord("I", getString(R.string.comp_prog), "Freaky","All");
		databaseHelper.saveRecord("II", getString(R.string.tech_eng2), "Score","All"); 
		databaseHelper.saveRecord("II", getString(R.string.engg_phy2), "Freaky","All"); 
		databaseHelper.saveRecord("II", getString(R.string.engg_chem2), "Freaky","All");
		databaseHelper.saveRecord("II", getString(R.string.engg_maths2), "Mad Math","All");
		// A subject shared by two branches is saved once per branch: engg_mech and beee for both
		// Mechanical and Civil, cir_thy for ECE and EEE, and pds and dpsd for CSE and IT, giving
		// 22 rows for 17 distinct names.
		databaseHelper.saveRecord("II", getString(R.string.engg_mech), "Screwed Up","Mechanical");
		databaseHelper.saveRecord("II", getString(R.string.beee), "Freaky","Mechanical");
		databaseHelper.saveRecord("II", getString(R.string.engg_mech), "Screwed Up","Civil");
		databaseHelper.saveRecord("II", getString(R.string.beee), "Freaky","Civil");
		databaseHelper.saveRecord("II", getString(R.string.cir_thy), "Screwed Up","ECE");
		databaseHelper.saveRecord("II", getString(R.string.elec_dev), "Freaky","ECE");
		databaseHelper.saveRecord("II", getString(R.string.cir_thy), "Screwed Up","EEE");
		databaseHelper.saveRecord("II", getString(R.string.bcm), "Freaky","EEE");
		databaseHelper.saveRecord("II", getString(R.string.pds), "Freaky","CSE");
		databaseHelper.saveRecord("II", getString(R.string.dpsd), "Screwed Up","CSE");
		databaseHelper.saveRecord("II", getString(R.string.pds), "Freaky","IT");
		databaseHelper.saveRecord("II", getString(R.string.dpsd), "Screwed Up","IT");		
		Log.d("Insert complete",  "Displaying...");}
	
	/**
	 * Saves one details row for each of the 17 distinct subject names used in addSubs. Each call
	 * passes eight strings in this order: the name, an about text, five unit texts and a books
	 * text. The first argument is the same getString value passed to saveRecord, so each details
	 * row carries the same name as that subject's saveRecord rows.
	 */
	public void addSubDetails() {

		databaseHelper.saveSubDetails(getString(R.string.tech_eng1), getString(R.string.tech_eng1_abt)
				, getString(R.string.tech_eng1_unit1), getString(R.string.tech_eng1_unit2), getString(R.string.tech_eng1_unit3)
				, getString(R.string.tech_eng1_unit4), getString(R.string.tech_eng1_unit5), getString(R.string.tech_eng1_books)); 

		databaseHelper.saveSubDetails(getString(R.string.engg_phy1), getString(R.string.engg_phy1_abt)
				, getString(R.string.engg_phy1_unit1), getString(R.string.engg_phy1_unit2), getString(R.string.engg_phy1_unit3)
				, getString(R.string.engg_phy1_unit4), getString(R.string.engg_phy1_unit5), getString(R.string.engg_phy1_books));

		databaseHelper.saveSubDetails(getString(R.string.engg_chem1), getString(R.string.engg_chem1_abt)
				, getString(R.string.engg_chem1_unit1), getString(R.string.engg_chem1_unit2), getString(R.string.engg_chem1_unit3)
				, getString(R.string.engg_chem1_unit4), getString(R.string.engg_chem1_unit5), getString(R.string.engg_chem1_books));	

		databaseHelper.saveSubDetails(getString(R.string.engg_maths1), getString(R.string.engg_maths1_abt)
				, getString(R.string.engg_maths1_unit1), getString(R.string.engg_maths1_unit2), getString(R.string.engg_maths1_unit3)
				, getString(R.string.engg_maths1_unit4), getString(R.string.engg_maths1_unit5), getString(R.string.engg_maths1_books));

		databaseHelper.saveSubDetails(getString(R.string.engg_graphics), getString(R.string.engg_graphics_abt)
				, getString(R.string.engg_graphics_unit1), getString(R.string.engg_graphics_unit2), getString(R.string.engg_graphics_unit3)
				, getString(R.string.engg_graphics_unit4), getString(R.string.engg_graphics_unit5), getString(R.string.engg_graphics_books));	

		databaseHelper.saveSubDetails(getString(R.string.comp_prog), getString(R.string.comp_prog_abt)
				, getString(R.string.comp_prog_unit1), getString(R.string.comp_prog_unit2), getString(R.string.comp_prog_unit3)
				, getString(R.string.comp_prog_unit4), getString(R.string.comp_prog_unit5), getString(R.string.comp_prog_books));	

		databaseHelper.saveSubDetails(getString(R.string.tech_eng2), getString(R.string.tech_eng2_abt)
				, getString(R.string.tech_eng2_unit1), getString(R.string.tech_eng2_unit2), getString(R.string.tech_eng2_unit3)
				, getString(R.string.tech_eng2_unit4), getString(R.string.tech_eng2_unit5), getString(R.string.tech_eng2_books)); 

		databaseHelper.saveSubDetails(getString(R.string.engg_phy2), getString(R.string.engg_phy2_abt)
				, getString(R.string.engg_phy2_unit1), getString(R.string.engg_phy2_unit2), getString(R.string.engg_phy2_unit3)
				, getString(R.string.engg_phy2_unit4), getString(R.string.engg_phy2_unit5), getString(R.string.engg_phy2_books));

		databaseHelper.saveSubDetails(getString(R.string.engg_chem2), getString(R.string.engg_chem2_abt)
				, getString(R.string.engg_chem2_unit1), getString(R.string.engg_chem2_unit2), getString(R.string.engg_chem2_unit3)
				, getString(R.string.engg_chem2_unit4), getString(R.string.engg_chem2_unit5), getString(R.string.engg_chem2_books));	

		databaseHelper.saveSubDetails(getString(R.string.engg_maths2), getString(R.string.engg_maths2_abt)
				, getString(R.string.engg_maths2_unit1), getString(R.string.engg_maths2_unit2), getString(R.string.engg_maths2_unit3)
				, getString(R.string.engg_maths2_unit4), getString(R.string.engg_maths2_unit5), getString(R.string.engg_maths2_books));

		// Each shared subject gets a single details row here, even though addSubs saves it for two
		// branches.
		databaseHelper.saveSubDetails(getString(R.string.engg_mech), getString(R.string.engg_mech_abt)
				, getString(R.string.engg_mech_unit1), getString(R.string.engg_mech_unit2), getString(R.string.engg_mech_unit3)
				, getString(R.string.engg_mech_unit4), getString(R.string.engg_mech_unit5), getString(R.string.engg_mech_books));

		databaseHelper.saveSubDetails(getString(R.string.beee), getString(R.string.beee_abt)
				, getString(R.string.beee_unit1), getString(R.string.beee_unit2), getString(R.string.beee_unit3)
				, getString(R.string.beee_unit4), getString(R.string.beee_unit5), getString(R.string.beee_books));

		databaseHelper.saveSubDetails(getString(R.string.cir_thy), getString(R.string.cir_thy_abt)
				, getString(R.string.cir_thy_unit1), getString(R.string.cir_thy_unit2), getString(R.string.cir_thy_unit3)
				, getString(R.string.cir_thy_unit4), getString(R.string.cir_thy_unit5), getString(R.string.cir_thy_books));	

		databaseHelper.saveSubDetails(getString(R.string.elec_dev), getString(R.string.elec_dev_abt)
				, getString(R.string.elec_dev_unit1), getString(R.string.elec_dev_unit2), getString(R.string.elec_dev_unit3)
				, getString(R.string.elec_dev_unit4), getString(R.string.elec_dev_unit5), getString(R.string.elec_dev_books));	

		databaseHelper.saveSubDetails(getString(R.string.bcm), getString(R.string.bcm_abt)
				, getString(R.string.bcm_unit1), getString(R.string.bcm_unit2), getString(R.string.bcm_unit3)
				, getString(R.string.bcm_unit4), getString(R.string.bcm_unit5), getString(R.string.bcm_books));	

		databaseHelper.saveSubDetails(getString(R.string.pds), getString(R.string.pds_abt)
				, getString(R.string.pds_unit1), getString(R.string.pds_unit2), getString(R.string.pds_unit3)
				, getString(R.string.pds_unit4), getString(R.string.pds_unit5), getString(R.string.pds_books));

		databaseHelper.saveSubDetails(getString(R.string.dpsd), getString(R.string.dpsd_abt)
				, getString(R.string.dpsd_unit1), getString(R.string.dpsd_unit2), getString(R.string.dpsd_unit3)
				, getString(R.string.dpsd_unit4), getString(R.string.dpsd_unit5), getString(R.string.dpsd_books));
	}

	/**
	 * Saves the name plus five syllabus strings for the same 17 subjects, in the same order as
	 * addSubDetails. Adding a subject means adding a saveRecord row, a saveSubDetails call and a
	 * saveSubSyllabus call that all use the same name resource.
	 */
	public void addSubSyllabus() {
		databaseHelper.saveSubSyllabus(getString(R.string.tech_eng1), getString(R.string.tech_eng1_syllu1)
				, getString(R.string.tech_eng1_syllu2), getString(R.string.tech_eng1_syllu3), getString(R.string.tech_eng1_syllu4)
				, getString(R.string.tech_eng1_syllu5)); 

		databaseHelper.saveSubSyllabus(getString(R.string.engg_phy1), getString(R.string.engg_phy1_syllu1)
				, getString(R.string.engg_phy1_syllu2), getString(R.string.engg_phy1_syllu3), getString(R.string.engg_phy1_syllu4)
				, getString(R.string.engg_phy1_syllu5));

		databaseHelper.saveSubSyllabus(getString(R.string.engg_chem1), getString(R.string.engg_chem1_syllu1)
				, getString(R.string.engg_chem1_syllu2), getString(R.string.engg_chem1_syllu3), getString(R.string.engg_chem1_syllu4)
				, getString(R.string.engg_chem1_syllu5));	

		databaseHelper.saveSubSyllabus(getString(R.string.engg_maths1), getString(R.string.engg_maths1_syllu1)
				, getString(R.string.engg_maths1_syllu2), getString(R.string.engg_maths1_syllu3), getString(R.string.engg_maths1_syllu4)
				, getString(R.string.engg_maths1_syllu5));

		databaseHelper.saveSubSyllabus(getString(R.string.engg_graphics), getString(R.string.engg_graphics_syllu1)
				, getString(R.string.engg_graphics_syllu2), getString(R.string.engg_graphics_syllu3), getString(R.string.engg_graphics_syllu4)
				, getString(R.string.engg_graphics_syllu5));	

		databaseHelper.saveSubSyllabus(getString(R.string.comp_prog), getString(R.string.comp_prog_syllu1)
				, getString(R.string.comp_prog_syllu2), getString(R.string.comp_prog_syllu3), getString(R.string.comp_prog_syllu4)
				, getString(R.string.comp_prog_syllu5));	

		databaseHelper.saveSubSyllabus(getString(R.string.tech_eng2), getString(R.string.tech_eng2_syllu1)
				, getString(R.string.tech_eng2_syllu2), getString(R.string.tech_eng2_syllu3), getString(R.string.tech_eng2_syllu4)
				, getString(R.string.tech_eng2_syllu5)); 

		databaseHelper.saveSubSyllabus(getString(R.string.engg_phy2), getString(R.string.engg_phy2_syllu1)
				, getString(R.string.engg_phy2_syllu2), getString(R.string.engg_phy2_syllu3), getString(R.string.engg_phy2_syllu4)
				, getString(R.string.engg_phy2_syllu5));

		databaseHelper.saveSubSyllabus(getString(R.string.engg_chem2), getString(R.string.engg_chem2_syllu1)
				, getString(R.string.engg_chem2_syllu2), getString(R.string.engg_chem2_syllu3), getString(R.string.engg_chem2_syllu4)
				, getString(R.string.engg_chem2_syllu5));	

		databaseHelper.saveSubSyllabus(getString(R.string.engg_maths2), getString(R.string.engg_maths2_syllu1)
				, getString(R.string.engg_maths2_syllu2), getString(R.string.engg_maths2_syllu3), getString(R.string.engg_maths2_syllu4)
				, getString(R.string.engg_maths2_syllu5));

		databaseHelper.saveSubSyllabus(getString(R.string.engg_mech), getString(R.string.engg_mech_syllu1)
				, getString(R.string.engg_mech_syllu2), getString(R.string.engg_mech_syllu3), getString(R.string.engg_mech_syllu4)
				, getString(R.string.engg_mech_syllu5));

		databaseHelper.saveSubSyllabus(getString(R.string.beee), getString(R.string.beee_syllu1)
				, getString(R.string.beee_syllu2), getString(R.string.beee_syllu3), getString(R.string.beee_syllu4)
				, getString(R.string.beee_syllu5));

		databaseHelper.saveSubSyllabus(getString(R.string.cir_thy), getString(R.string.cir_thy_syllu1)
				, getString(R.string.cir_thy_syllu2), getString(R.string.cir_thy_syllu3), getString(R.string.cir_thy_syllu4)
				, getString(R.string.cir_thy_syllu5));	

		databaseHelper.saveSubSyllabus(getString(R.string.elec_dev), getString(R.string.elec_dev_syllu1)
				, getString(R.string.elec_dev_syllu2), getString(R.string.elec_dev_syllu3), getString(R.string.elec_dev_syllu4)
				, getString(R.string.elec_dev_syllu5));	

		databaseHelper.saveSubSyllabus(getString(R.string.bcm), getString(R.string.bcm_syllu1)
				, getString(R.string.bcm_syllu2), getString(R.string.bcm_syllu3), getString(R.string.bcm_syllu4)
				, getString(R.string.bcm_syllu5));	

		databaseHelper.saveSubSyllabus(getString(R.string.pds), getString(R.string.pds_syllu1)
				, getString(R.string.pds_syllu2), getString(R.string.pds_syllu3), getString(R.string.pds_syllu4)
				, getString(R.string.pds_syllu5));

		databaseHelper.saveSubSyllabus(getString(R.string.dpsd), getString(R.string.dpsd_syllu1)
				, getString(R.string.dpsd_syllu2), getString(R.string.dpsd_syllu3), getString(R.string.dpsd_syllu4)
				, getString(R.string.dpsd_syllu5));
	}
}
