/*
 * Shows the book list for the subject passed in the "subject" extra, read from that subject's
 * database row.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

public class Books extends Activity {

	private SubsListDatabaseHelper databaseHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_text_view);
		
		TextView txtsub = (TextView)this.findViewById(R.id.gen_text);
		 	 
		databaseHelper = new SubsListDatabaseHelper(this);
		String subject = getIntent().getStringExtra("subject");
        Cursor c = databaseHelper.getSubDetails(subject);
			
        c.moveToFirst();
        // Reads column index 8 of the first matching row as the text to show. AboutSubs reads
        // index 2 of the same query.
        txtsub.setText(c.getString(8));
        c.close();
        databaseHelper.close();
	}
	
}
