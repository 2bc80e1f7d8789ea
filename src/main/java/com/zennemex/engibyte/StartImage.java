/*
 * Splash screen that fills the database on first launch, shows a progress bar and then moves on.
 * When no UPDATE preference is stored, it empties the subject, details and syllabus tables and
 * refills them from string resources. A background thread advances the bar and passes each step to
 * the main thread through the shared Handler. The same Handler carries the navigation, delayed by
 * 3000 ms. With no DEGREE preference stored the user goes to the disclaimer screen; otherwise they
 * go to the home screen and the splash finishes. The database helper is used only inside onCreate
 * and is closed before the bar starts.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ProgressBar;

public class StartImage extends Activity {

	/**
	 * Assigned by the delayed navigation runnable just before it starts that intent.
	 */
	Intent intent;

	/**
	 * Created on the main thread, so every runnable posted to it runs there; onDestroy clears all
	 * of its pending posts at once.
	 */
	Handler myHandler = new Handler();

	/**
	 * Written by the worker thread and read by runnables on the main thread; it goes up by 15
	 * every 500 ms.
	 */
	private int progressBarStatus = 0;

	/**
	 * Static field set to the current instance in onCreate; nothing in this class clears it.
	 */
	public static Activity si;

	/**
	 * Opened in onCreate only for the first-launch seeding, and closed again before onCreate
	 * returns.
	 */
	private SubsListDatabaseHelper databaseHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_image);
		
		si = this;

		// instantiating the database

		databaseHelper = new SubsListDatabaseHelper(this);

		// starting loading preferences
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		// Read once here and captured by the delayed runnable; "notset" means no degree has been
		// saved yet.
		final String degree = sp.getString("DEGREE", "notset");

		// getting update status
		String update = sp.getString("UPDATE", "notset");
		// The three tables are emptied before refilling so repeated seeding does not pile up
		// duplicate rows. The flag is written only after every insert, so if the process dies
		// mid-seeding, the next launch seeds everything again.
		if(update.equals("notset"))
		{
			databaseHelper.deleteAllSubs();
			databaseHelper.deleteSubDetails();
			databaseHelper.deleteSubSyllabus();
			addSubs();
			addSubDetails();
			addSubSyllabus();
			SharedPreferences.Editor e = sp.edit();
			e.putString("UPDATE", "updated");
			e.commit();
		}
		// The seeding methods need this helper open, so they must run before this close.
		databaseHelper.close();

		// progress bar
		final ProgressBar p = (ProgressBar) findViewById(R.id.progressBar1);

		p.setProgress(0);
		p.setMax(100);

		// The loop runs with status 0, 15, 30, 45, 60, 75 and 90, which is seven ticks of 500 ms,
		// about 3.5 s, and stops once status reaches 105. That is a little longer than the 3000 ms
		// navigation delay.
		new Thread(new Runnable() {
			public void run() {
				while (progressBarStatus < 100) {

					// Update the progress bar and display the current value

					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					myHandler.post(new Runnable() {
						public void run() {
							// View updates must happen on the main thread, hence the post. The
							// field is read when this runs, not when it was posted, so it can
							// already show the value after the worker added 15; setProgress keeps
							// values above the 100 maximum at 100.
							p.setProgress(progressBarStatus);
						}
					});

					progressBarStatus += 15;

				}
			}
		}).start();

		// Runs on the main thread 3000 ms after onCreate posts it, unless onDestroy removes it first.
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				// Without a saved degree the splash is not finished, so it stays on the back stack
				// beneath the disclaimer. With one, it finishes, and Back from the home screen
				// does not return here.
				if (degree.equals("notset")) {
					intent = new Intent(StartImage.this, Disclaimer.class);
					startActivity(intent);
				} else {
					intent = new Intent(StartImage.this, HomeScreen.class);
					startActivity(intent);
					finish();
				}
			}
		};
		// At 3000 ms the worker has finished about six ticks, so the bar stands near 90 when
		// navigation fires.
		myHandler.postDelayed(runnable, 3000);

	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback and message on this handler. That covers the
		// delayed navigation and any queued progress updates, so neither runs against a destroyed
		// screen.
		myHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void addSubs() {
		// Inserting subjects
		Log.d("Insert: ", "Inserting ..");

		// engineering 1st semester
		databaseHelper.saveRecord("I", getString(R.string.tech_eng1), "Score", "All");
		databaseHelper.saveRecord("I", getString(R.string.engg_phy1), "Freaky", "All");
		databaseHelper.saveRecord("I", getString(R.string.engg_chem1), "Freaky", "All");
		databaseHelper.saveRecord("I", getString(R.string.engg_maths1), "Mad Math", "All");
		databaseHelper.saveRecord("I", getString(R.string.engg_graphics), "Screwed Up", "All");
		databaseHelper.saveRecord("I", getString(R.string.comp_prog), "Freaky", "All");

		// engineering 2nd semester
		databaseHelper.saveRecord("II", getString(R.string.tech_eng2), "Score", "All");
		databaseHelper.saveRecord("II", getString(R.string.engg_phy2), "Freaky", "All");
		databaseHelper.saveRecord("II", getString(R.string.engg_chem2), "Freaky", "All");
		databaseHelper.saveRecord("II", getString(R.string.engg_maths2), "Mad Math", "All");
		// engg_mech and beee are inserted twice, once for Mechanical and once for Civil.
		databaseHelper.saveRecord("II", getString(R.string.engg_mech), "Screwed Up", "Mechanical");
		databaseHelper.saveRecord("II", getString(R.string.beee), "Freaky", "Mechanical");
		databaseHelper.saveRecord("II", getString(R.string.engg_mech), "Screwed Up", "Civil");
		databaseHelper.saveRecord("II", getString(R.string.beee), "Freaky", "Civil");
		// cir_thy is shared by ECE and EEE, each with its own second subject (elec_dev or bcm).
		databaseHelper.saveRecord("II", getString(R.string.cir_thy), "Screwed Up", "ECE");
		databaseHelper.saveRecord("II", getString(R.string.elec_dev), "Freaky", "ECE");
		databaseHelper.saveRecord("II", getString(R.string.cir_thy), "Screwed Up", "EEE");
		databaseHelper.saveRecord("II", getString(R.string.bcm), "Freaky", "EEE");
		// CSE and IT get identical pairs: pds and dpsd.
		databaseHelper.saveRecord("II", getString(R.string.pds), "Freaky", "CSE");
		databaseHelper.saveRecord("II", getString(R.string.dpsd), "Screwed Up", "CSE");
		databaseHelper.saveRecord("II", getString(R.string.pds), "Freaky", "IT");
		databaseHelper.saveRecord("II", getString(R.string.dpsd), "Screwed Up", "IT");

		Log.d("Insert complete", "Displaying...");
	}

	/**
	 * Stores one details row for each of the 17 distinct subject names. Each row holds a
	 * description, five unit texts and a books text, all read from string resources prefixed with
	 * the subject's key. The first argument is the same name string addSubs stores, which is what
	 * links the rows across tables.
	 */
	public void addSubDetails() {
		databaseHelper.saveSubDetails(getString(R.string.tech_eng1),
				getString(R.string.tech_eng1_abt),
				getString(R.string.tech_eng1_unit1),
				getString(R.string.tech_eng1_unit2),
				getString(R.string.tech_eng1_unit3),
				getString(R.string.tech_eng1_unit4),
				getString(R.string.tech_eng1_unit5),
				getString(R.string.tech_eng1_books));
		databaseHelper.saveSubDetails(getString(R.string.engg_phy1),
				getString(R.string.engg_phy1_abt),
				getString(R.string.engg_phy1_unit1),
				getString(R.string.engg_phy1_unit2),
				getString(R.string.engg_phy1_unit3),
				getString(R.string.engg_phy1_unit4),
				getString(R.string.engg_phy1_unit5),
				getString(R.string.engg_phy1_books));
		databaseHelper.saveSubDetails(getString(R.string.engg_chem1),
				getString(R.string.engg_chem1_abt),
				getString(R.string.engg_chem1_unit1),
				getString(R.string.engg_chem1_unit2),
				getString(R.string.engg_chem1_unit3),
				getString(R.string.engg_chem1_unit4),
				getString(R.string.engg_chem1_unit5),
				getString(R.string.engg_chem1_books));
		databaseHelper.saveSubDetails(getString(R.string.engg_maths1),
				getString(R.string.engg_maths1_abt),
				getString(R.string.engg_maths1_unit1),
				getString(R.string.engg_maths1_unit2),
				getString(R.string.engg_maths1_unit3),
				getString(R.string.engg_maths1_unit4),
				getString(R.string.engg_maths1_unit5),
				getString(R.string.engg_maths1_books));
		databaseHelper.saveSubDetails(getString(R.string.engg_graphics),
				getString(R.string.engg_graphics_abt),
				getString(R.string.engg_graphics_unit1),
				getString(R.string.engg_graphics_unit2),
				getString(R.string.engg_graphics_unit3),
				getString(R.string.engg_graphics_unit4),
				getString(R.string.engg_graphics_unit5),
				getString(R.string.engg_graphics_books));
		databaseHelper.saveSubDetails(getString(R.string.comp_prog),
				getString(R.string.comp_prog_abt),
				getString(R.string.comp_prog_unit1),
				getString(R.string.comp_prog_unit2),
				getString(R.string.comp_prog_unit3),
				getString(R.string.comp_prog_unit4),
				getString(R.string.comp_prog_unit5),
				getString(R.string.comp_prog_books));
		databaseHelper.saveSubDetails(getString(R.string.tech_eng2),
				getString(R.string.tech_eng2_abt),
				getString(R.string.tech_eng2_unit1),
				getString(R.string.tech_eng2_unit2),
				getString(R.string.tech_eng2_unit3),
				getString(R.string.tech_eng2_unit4),
				getString(R.string.tech_eng2_unit5),
				getString(R.string.tech_eng2_books));
		databaseHelper.saveSubDetails(getString(R.string.engg_phy2),
				getString(R.string.engg_phy2_abt),
				getString(R.string.engg_phy2_unit1),
				getString(R.string.engg_phy2_unit2),
				getString(R.string.engg_phy2_unit3),
				getString(R.string.engg_phy2_unit4),
				getString(R.string.engg_phy2_unit5),
				getString(R.string.engg_phy2_books));
		databaseHelper.saveSubDetails(getString(R.string.engg_chem2),
				getString(R.string.engg_chem2_abt),
				getString(R.string.engg_chem2_unit1),
				getString(R.string.engg_chem2_unit2),
				getString(R.string.engg_chem2_unit3),
				getString(R.string.engg_chem2_unit4),
				getString(R.string.engg_chem2_unit5),
				getString(R.string.engg_chem2_books));
		databaseHelper.saveSubDetails(getString(R.string.engg_maths2),
				getString(R.string.engg_maths2_abt),
				getString(R.string.engg_maths2_unit1),
				getString(R.string.engg_maths2_unit2),
				getString(R.string.engg_maths2_unit3),
				getString(R.string.engg_maths2_unit4),
				getString(R.string.engg_maths2_unit5),
				getString(R.string.engg_maths2_books));
		// engg_mech and beee get a single details row here, even though addSubs inserts them for
		// both Mechanical and Civil.
		databaseHelper.saveSubDetails(getString(R.string.engg_mech),
				getString(R.string.engg_mech_abt),
				getString(R.string.engg_mech_unit1),
				getString(R.string.engg_mech_unit2),
				getString(R.string.engg_mech_unit3),
				getString(R.string.engg_mech_unit4),
				getString(R.string.engg_mech_unit5),
				getString(R.string.engg_mech_books));
		databaseHelper.saveSubDetails(getString(R.string.beee),
				getString(R.string.beee_abt),
				getString(R.string.beee_unit1),
				getString(R.string.beee_unit2),
				getString(R.string.beee_unit3),
				getString(R.string.beee_unit4),
				getString(R.string.beee_unit5),
				getString(R.string.beee_books));
		// cir_thy appears for ECE and EEE in addSubs, but it has only this one details row.
		databaseHelper.saveSubDetails(getString(R.string.cir_thy),
				getString(R.string.cir_thy_abt),
				getString(R.string.cir_thy_unit1),
				getString(R.string.cir_thy_unit2),
				getString(R.string.cir_thy_unit3),
				getString(R.string.cir_thy_unit4),
				getString(R.string.cir_thy_unit5),
				getString(R.string.cir_thy_books));
		databaseHelper.saveSubDetails(getString(R.string.elec_dev),
				getString(R.string.elec_dev_abt),
				getString(R.string.elec_dev_unit1),
				getString(R.string.elec_dev_unit2),
				getString(R.string.elec_dev_unit3),
				getString(R.string.elec_dev_unit4),
				getString(R.string.elec_dev_unit5),
				getString(R.string.elec_dev_books));
		databaseHelper.saveSubDetails(getString(R.string.bcm),
				getString(R.string.bcm_abt),
				getString(R.string.bcm_unit1),
				getString(R.string.bcm_unit2),
				getString(R.string.bcm_unit3),
				getString(R.string.bcm_unit4),
				getString(R.string.bcm_unit5),
				getString(R.string.bcm_books));
		// pds and dpsd are each listed once here and serve both CSE and IT.
		databaseHelper.saveSubDetails(getString(R.string.pds),
				getString(R.string.pds_abt),
				getString(R.string.pds_unit1),
				getString(R.string.pds_unit2),
				getString(R.string.pds_unit3),
				getString(R.string.pds_unit4),
				getString(R.string.pds_unit5),
				getString(R.string.pds_books));
		databaseHelper.saveSubDetails(getString(R.string.dpsd),
				getString(R.string.dpsd_abt),
				getString(R.string.dpsd_unit1),
				getString(R.string.dpsd_unit2),
				getString(R.string.dpsd_unit3),
				getString(R.string.dpsd_unit4),
				getString(R.string.dpsd_unit5),
				getString(R.string.dpsd_books));
	}


	/**
	 * Covers the same 17 subjects in the same order as addSubDetails, with five syllabus strings
	 * each. A subject added to addSubs needs matching calls both here and in addSubDetails to get
	 * those rows.
	 */
	public void addSubSyllabus() {
		databaseHelper.saveSubSyllabus(getString(R.string.tech_eng1),
				getString(R.string.tech_eng1_syllu1),
				getString(R.string.tech_eng1_syllu2),
				getString(R.string.tech_eng1_syllu3),
				getString(R.string.tech_eng1_syllu4),
				getString(R.string.tech_eng1_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.engg_phy1),
				getString(R.string.engg_phy1_syllu1),
				getString(R.string.engg_phy1_syllu2),
				getString(R.string.engg_phy1_syllu3),
				getString(R.string.engg_phy1_syllu4),
				getString(R.string.engg_phy1_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.engg_chem1),
				getString(R.string.engg_chem1_syllu1),
				getString(R.string.engg_chem1_syllu2),
				getString(R.string.engg_chem1_syllu3),
				getString(R.string.engg_chem1_syllu4),
				getString(R.string.engg_chem1_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.engg_maths1),
				getString(R.string.engg_maths1_syllu1),
				getString(R.string.engg_maths1_syllu2),
				getString(R.string.engg_maths1_syllu3),
				getString(R.string.engg_maths1_syllu4),
				getString(R.string.engg_maths1_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.engg_graphics),
				getString(R.string.engg_graphics_syllu1),
				getString(R.string.engg_graphics_syllu2),
				getString(R.string.engg_graphics_syllu3),
				getString(R.string.engg_graphics_syllu4),
				getString(R.string.engg_graphics_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.comp_prog),
				getString(R.string.comp_prog_syllu1),
				getString(R.string.comp_prog_syllu2),
				getString(R.string.comp_prog_syllu3),
				getString(R.string.comp_prog_syllu4),
				getString(R.string.comp_prog_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.tech_eng2),
				getString(R.string.tech_eng2_syllu1),
				getString(R.string.tech_eng2_syllu2),
				getString(R.string.tech_eng2_syllu3),
				getString(R.string.tech_eng2_syllu4),
				getString(R.string.tech_eng2_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.engg_phy2),
				getString(R.string.engg_phy2_syllu1),
				getString(R.string.engg_phy2_syllu2),
				getString(R.string.engg_phy2_syllu3),
				getString(R.string.engg_phy2_syllu4),
				getString(R.string.engg_phy2_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.engg_chem2),
				getString(R.string.engg_chem2_syllu1),
				getString(R.string.engg_chem2_syllu2),
				getString(R.string.engg_chem2_syllu3),
				getString(R.string.engg_chem2_syllu4),
				getString(R.string.engg_chem2_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.engg_maths2),
				getString(R.string.engg_maths2_syllu1),
				getString(R.string.engg_maths2_syllu2),
				getString(R.string.engg_maths2_syllu3),
				getString(R.string.engg_maths2_syllu4),
				getString(R.string.engg_maths2_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.engg_mech),
				getString(R.string.engg_mech_syllu1),
				getString(R.string.engg_mech_syllu2),
				getString(R.string.engg_mech_syllu3),
				getString(R.string.engg_mech_syllu4),
				getString(R.string.engg_mech_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.beee),
				getString(R.string.beee_syllu1),
				getString(R.string.beee_syllu2),
				getString(R.string.beee_syllu3),
				getString(R.string.beee_syllu4),
				getString(R.string.beee_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.cir_thy),
				getString(R.string.cir_thy_syllu1),
				getString(R.string.cir_thy_syllu2),
				getString(R.string.cir_thy_syllu3),
				getString(R.string.cir_thy_syllu4),
				getString(R.string.cir_thy_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.elec_dev),
				getString(R.string.elec_dev_syllu1),
				getString(R.string.elec_dev_syllu2),
				getString(R.string.elec_dev_syllu3),
				getString(R.string.elec_dev_syllu4),
				getString(R.string.elec_dev_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.bcm),
				getString(R.string.bcm_syllu1),
				getString(R.string.bcm_syllu2),
				getString(R.string.bcm_syllu3),
				getString(R.string.bcm_syllu4),
				getString(R.string.bcm_syllu5));
		databaseHelper.saveSubSyllabus(getString(R.string.pds),
				getString(R.string.pds_syllu1),
				getString(R.string.pds_syllu2),
				getString(R.string.pds_syllu3),
				getString(R.string.pds_syllu4),
				getString(R.string.pds_syllu5));
		// This is the last insert; onCreate commits the UPDATE flag only after this returns.
		databaseHelper.saveSubSyllabus(getString(R.string.dpsd),
				getString(R.string.dpsd_syllu1),
				getString(R.string.dpsd_syllu2),
				getString(R.string.dpsd_syllu3),
				getString(R.string.dpsd_syllu4),
				getString(R.string.dpsd_syllu5));
	}
}
