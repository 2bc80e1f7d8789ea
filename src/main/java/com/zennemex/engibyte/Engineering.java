package com.zennemex.engibyte;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Three tabs, each hosting its own activity through an intent.
 */
public class Engineering extends TabActivity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_view);

        TabHost tabHost = getTabHost();
        //Tab for About
        TabHost.TabSpec abtspec = tabHost.newTabSpec("About");
        // setting About title and icon for the Tab
        abtspec.setIndicator("About", getResources().getDrawable(R.drawable.about_icon));
        Intent abtIntent = new Intent(this, AboutEngg.class);
        abtspec.setContent(abtIntent);
        
        //Tab for Anna Univ
        TabHost.TabSpec AUspec = tabHost.newTabSpec("Anna Univ");
        // setting Anna Univ title and icon for the Tab
        AUspec.setIndicator("Anna Univ", getResources().getDrawable(R.drawable.anna_univ_icon));
        Intent AUIntent = new Intent(this, AnnaUniv.class);
        AUspec.setContent(AUIntent);
        
        //Tab for addons
        TabHost.TabSpec addonspec = tabHost.newTabSpec("Addons");
        // setting Addons title and icon for the Tab
        addonspec.setIndicator("Addons", getResources().getDrawable(R.drawable.addons_icon));
        Intent addonIntent = new Intent(this, Addons.class);
        addonspec.setContent(addonIntent);
        
        // Adding all TabSpec to TabHost
        tabHost.addTab(abtspec); // Adding Tab
        tabHost.addTab(AUspec); // Adding Tab
        tabHost.addTab(addonspec); // Adding Tab
    }
}
