/*
 * Saves the degree picked in a radio group and returns to the home screen. A button tap reads the
 * checked button's label and stores it in the default shared preferences under "DEGREE". It then
 * starts HomeScreen and closes this activity.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Preferences extends Activity implements View.OnClickListener {
	private RadioGroup radioSubGroup;
	private RadioButton radioSubButton;
	private Button btnDisplay;
	private Intent i;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_radio);
		addListenerOnButton();
	}

	/**
	 * Must run after setContentView, since both views are looked up in that layout.
	 */
	public void addListenerOnButton() {

		radioSubGroup = (RadioGroup) findViewById(R.id.radioSub);
		btnDisplay = (Button) findViewById(R.id.btnDisplay);

		btnDisplay.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// get selected radio button from radioGroup
		int selectedId = radioSubGroup.getCheckedRadioButtonId();

		// find the radiobutton by returned id
		radioSubButton = (RadioButton) findViewById(selectedId);

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor e = sp.edit();
		// Stores the button's visible text, so editing a label in the layout changes the saved
		// value.
		e.putString("DEGREE", radioSubButton.getText().toString());
		// commit writes synchronously, so the value is saved before HomeScreen starts.
		e.commit();
		i = new Intent(this, HomeScreen.class);

		/*
		 * Clear any activities above an existing HomeScreen in the task.
		 */
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();

	}
}
