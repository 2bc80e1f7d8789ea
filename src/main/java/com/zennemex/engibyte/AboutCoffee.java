/*
 * Shows the about-coffee text by inflating the shared gen_text_view layout and filling its single
 * TextView from a string resource.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutCoffee extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_text_view);
		
		TextView txtsub = (TextView)this.findViewById(R.id.gen_text);
		txtsub.setText(R.string.about_coffee);
	}

}
