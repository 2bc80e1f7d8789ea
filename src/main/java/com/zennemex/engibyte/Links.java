package com.zennemex.engibyte;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Uses the same gen_text_view layout as Online; only the string set into gen_text differs.
 */
public class Links extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_text_view);
		//Set the links text to TextView with the help of String id "links"
		TextView view  =  (TextView) findViewById(R.id.gen_text); 
		view.setText(R.string.links);   
	}
}
