/*
 * Keeps a launch count and a first-launch time in the private "apprater" preferences. Once at
 * least 7 launches and 3 days have both been reached, it shows a rate dialog. Either final answer
 * sets a flag that makes every later call return at once, before anything is counted.
 */
package com.zennemex.engibyte;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

/**
 * Asks the user to rate the app once it has been opened often enough over enough days.
 */
public class AppRater {

	/**
	 * Counted from the first recorded launch.
	 */
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	/**
	 * Counts this launch and, past both thresholds, shows the rate prompt. "Never" and "Rate"
	 * stop it for good; "Later" only closes it, so it comes back on the next launch.
	 */
	public static void app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Checked before counting, so once the flag is set the counter and date are never written
		// again.
		if (prefs.getBoolean("dontshowagain", false))
			return;

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no date yet, so the first call records its own time and the days are
		// measured from the first launch.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}
		// Committed before the thresholds are tested, so this launch counts even when no dialog
		// follows.
		editor.commit();

		// Wait at least n days and n launches before opening
		if (launch_count < LAUNCHES_UNTIL_PROMPT
				|| System.currentTimeMillis() < date_firstLaunch + DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS)
			return;

		// Reached on every launch past both thresholds until an answer sets the flag. Example: the
		// stored count becomes 7 and the first launch was 3 days ago, so neither test returns and
		// the dialog shows.
		new AlertDialog.Builder(mContext)
				.setTitle("Rate " + mContext.getString(R.string.app_name))
				.setMessage("If you enjoy using " + mContext.getString(R.string.app_name)
						+ ", please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The flag is committed before leaving for the store, so the prompt does
						// not come back on the next launch.
						prefs.edit().putBoolean("dontshowagain", true).commit();
						mContext.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + mContext.getPackageName())));
					}
				})
				.setNeutralButton("Later", null)
				.setNegativeButton("Never", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("dontshowagain", true).commit();
					}
				})
				.show();
	}
}
