package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

//if a button is clicked the actions inside the "onClick" method are executed 
public class HomeScreen extends Activity{
	private Intent i;
	private TextView textview;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//sets the "layout" for the activity based on the given layout input
		//R is a class with predefined attributes(like id).
		setContentView(R.layout.activity_home_screen);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		// Both calls run on every creation of this screen, not only on the first launch.
		AppRater.app_launched(this); 

		DownloadMechByte.app_launched(this);

		//Read the selected degree
		String degree = sp.getString("DEGREE", "All");

		//to display current degree over text view of main screen
		textview = (TextView) this.findViewById(R.id.degree);
		// The text comes from the "DEGREE" key written by DegreeList, or is "All" if none has been
		// saved yet.
		textview.setText(degree);

		//to make the text underlined
		//About
		textview = (TextView) this.findViewById(R.id.about);
		SpannableString content = new SpannableString(getText(R.string.about));
		// A span from 0 to length underlines the whole text.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		textview.setText(content);

		//Intro for Coffee Shack
		textview = (TextView) this.findViewById(R.id.coffee);
		SpannableString content2 = new SpannableString(getText(R.string.coffee));
		// This span starts at index 1, so the first character is not underlined. For a 7-character
		// text, characters 1 to 6 are underlined.
		content2.setSpan(new UnderlineSpan(), 1, content2.length(), 0);
		textview.setText(content2);

		//Remove the attached base activity entirely. To unload resources like
		//the startimage splash screen.
		StartImage.si.finish();
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		SharedMenu.onCreateOptionsMenu(menu, getApplicationContext());
		// Returning true lets the menu built by SharedMenu be shown.
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		SharedMenu.onOptionsItemSelected(item, this);
		return super.onOptionsItemSelected(item);
	}

	//Now if a select button is clicked the "onClick"(listener) method 
	//of the system navigates to a suitable futher activity/class
	public void onClick(View view) { 
		switch(view.getId()) {
		// button1 and button2 both open Links.
		case R.id.button1:
			//Go to the links screen
			i = new Intent(this, Links.class);
			startActivity(i);
			break;
		case R.id.button2:
			//Go to the links screen
			i = new Intent(this, Links.class);	
			startActivity(i);
			break;
		case R.id.engg_button:
			//Go to 'Engineering'  screen
			i = new Intent(this, Engineering.class);
			startActivity(i);
			break;
		case R.id.the_subjects_button:
			//Go to 'The Subject' screen
			i = new Intent(this, TheSubjects.class);
			startActivity(i);
			break;
		case R.id.books_button:
			//Go to 'Book Shops' Screen
			i = new Intent(this, BookShops.class);
			startActivity(i);
			break;
		case R.id.about:
			//Go to "About" screen 
			i = new Intent(this, About.class);
			startActivity(i);		
			break;
		case R.id.coffee:
			//Go to "About Coffee" screen 
			i = new Intent(this, AboutCoffee.class);
			startActivity(i);		
			break;
		}
	}
}
