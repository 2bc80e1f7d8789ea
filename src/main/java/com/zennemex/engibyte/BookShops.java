/*
 * Builds a three-tab screen in which each tab hosts its own activity: bookstores, online sources
 * and book banks. Tabs are added in that order, so Bookstores is the first tab and the one shown
 * when the screen opens.
 */
package com.zennemex.engibyte;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class BookShops extends TabActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_view);
		
   	 	TabHost tabHost= getTabHost();

        // The tag given to newTabSpec identifies the tab within the host. setIndicator supplies
        // the visible label and icon.
        TabSpec bkstrespec = tabHost.newTabSpec("Bookstores");
        bkstrespec.setIndicator("Bookstores", getResources().getDrawable(R.drawable.bookstore_icon));
        Intent bkstreIntent = new Intent(this,Bookstores.class);        
        // Because the content is an Intent, the TabHost starts that activity and embeds its window
        // as the tab's body.
        bkstrespec.setContent(bkstreIntent);
        tabHost.addTab(bkstrespec);

        TabSpec onlinespec = tabHost.newTabSpec("Online");
        onlinespec.setIndicator("Online", getResources().getDrawable(R.drawable.online_icon));
        Intent onlineIntent = new Intent(this,Online.class);        
        onlinespec.setContent(onlineIntent);
        tabHost.addTab(onlinespec);
        
        TabSpec bkbnkspec = tabHost.newTabSpec("Bookbanks");
        bkbnkspec.setIndicator("Bookbanks", getResources().getDrawable(R.drawable.bookbank_icon));
        Intent bkbnkIntent = new Intent(this,Bookbanks.class);        
        bkbnkspec.setContent(bkbnkIntent);
        tabHost.addTab(bkbnkspec);
	}
}
