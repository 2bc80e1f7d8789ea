package com.zennemex.engibyte;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Accept leads to degree selection, while Cancel and Back both close through exitByBackKey.
 */
public class Disclaimer extends Activity {

	private Intent i;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disclaimer);
		//Set the disclaimer text to TextView with the help of String id "disclaimer"
		TextView view  =  (TextView) findViewById(R.id.disclaimer_text); 
		view.setText(R.string.disclaimer);   
	}

	/**
	 * Takes a View parameter so it can be named as a click handler in the layout.
	 */
	public void onClick(View view) {
		switch(view.getId()) {
		case R.id.accept: 
			i = new Intent(this, DegreeList.class);
			startActivity(i);
			// Finishing keeps the disclaimer off the back stack.
			finish();
			break;
		case R.id.cancel:
			//Remove the disclaimer when disclaimer screen called
			exitByBackKey();
			break;
		}
	}

	//Remove the disclaimer when disclaimer screen called
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )  {
		boolean return_value = false;
		// Check if the key event was the Back button
		if ((keyCode == KeyEvent.KEYCODE_BACK)) 
		{
			exitByBackKey(); 
			return_value = true;
		}
		else{
			return_value = super.onKeyDown(keyCode, event);
		}
		return return_value; 
	}

	//Remove the disclaimer when disclaimer screen called
	protected void exitByBackKey(){

		StartImage.si.finish();

		finish();}

}
