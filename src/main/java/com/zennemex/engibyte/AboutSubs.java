/*
 * Shows the description of the subject named in the intent's "subject" extra. The description is
 * read from the subjects database, and the shared options menu is attached.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class AboutSubs extends Activity {

	/**
	 * Created and closed within onCreate, so it holds no open connection once the text is set.
	 */
	SubsListDatabaseHelper databaseHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_text_view);
		
		TextView txtsub = (TextView)this.findViewById(R.id.gen_text);
		
		this.databaseHelper = new SubsListDatabaseHelper(this);
		String subject = getIntent().getStringExtra("subject");
        Cursor c = databaseHelper.getSubDetails(subject);    
        c.moveToFirst();
        // Takes the first matching row and reads column index 2 as the description. The cursor and
        // helper are closed right after, because nothing else reads them.
        txtsub.setText(c.getString(2));
        c.close();
        databaseHelper.close();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		SharedMenu.onCreateOptionsMenu(menu, this.getApplicationContext());
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		SharedMenu.onOptionsItemSelected(item, AboutSubs.this);
		return super.onOptionsItemSelected(item);
	}
}
