/*
 * Builds the three-item options menu shared by several screens and carries out the chosen item. Go
 * To opens a picker dialog whose labels are turned into activity classes in this package by name.
 * Preferences opens the settings screen. Exit sends the user to the home screen and finishes the
 * caller. Screens add the items when their menu is created, then pass each selection and
 * themselves to onOptionsItemSelected.
 */
package com.zennemex.engibyte;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

public class SharedMenu {
	
	/**
	 * Item ids that onOptionsItemSelected switches on, so each must differ from any other item id
	 * on the same menu.
	 */
	public static final int MENU_GO_TO = 1000;
	public static final int MENU_PREFERENCES = 1001;
	public static final int MENU_EXIT = 1002;
	
	public static void onCreateOptionsMenu(Menu menu, Context ctx) {
		MenuItem item = menu.add(0, MENU_GO_TO, 0, "Go To");
		item.setIcon(R.drawable.icon_go_to);
		item = menu.add(0, MENU_PREFERENCES, 0, "Preferences");
		item.setIcon(R.drawable.icon_preferences);
		item = menu.add(0, MENU_EXIT, 0, "Exit");
		item.setIcon(R.drawable.icon_exit);
	}
	
	public static boolean onOptionsItemSelected(MenuItem item, final Activity caller) {
		Intent intent = null;
		// Stays true for Go To and Preferences; Exit and unknown ids end up returning false.
		boolean handled = true;

		switch (item.getItemId()) {
			case MENU_GO_TO:
				// Each entry is both the dialog label and a simple class name appended to
				// "com.zennemex.engibyte.", so renaming an entry changes which activity it opens.
				final String[] menu_goto = {
						"HomeScreen",
				"Engineering", "TheSubjects", "BookShops"};
				AlertDialog.Builder builder = new AlertDialog.Builder(caller);
				builder.setTitle("Go To:");
				builder.setItems(menu_goto, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent i;
						Class<?> c = null;
						if(menu_goto[which] != null)
						try {
							c = Class.forName("com.zennemex.engibyte." + menu_goto[which]);
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						}
						i = new Intent(caller, c);
						// CLEAR_TOP reuses an instance of the target already on the back stack and
						// closes the activities above it, instead of stacking a new copy.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						caller.startActivity(i);
					}
				});
				builder.show();
				break;
				
			case MENU_PREFERENCES:
				intent = new Intent(caller, Preferences.class);
				caller.startActivity(intent);
				handled = true;
				break;
				
			case MENU_EXIT:
				Intent main = new Intent(Intent.ACTION_MAIN);
				main.addCategory(Intent.CATEGORY_HOME);
				main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				caller.startActivity(main);
				caller.finish();
				// falls through: exit reports the item as not handled
			default:
				handled = false;
				break;
		} 
		return handled;
	}

}
