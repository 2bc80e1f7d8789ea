/*
 * Offers the MechByte app with the same kind of two-threshold prompt, kept in its own "mechbyte"
 * preferences. Here the thresholds are 10 launches and 5 days. One listener serves all three
 * buttons and tells them apart by the button constant.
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
 * Offers the sister app MechByte, for mechanical engineering, after some days of regular use.
 */
public class DownloadMechByte {

	private final static String MECHBYTE_PNAME = "com.zennemex.mechbyte";
	private final static int DAYS_UNTIL_PROMPT = 5;
	private final static int LAUNCHES_UNTIL_PROMPT = 10;

	/**
	 * Counts this launch in the "mechbyte" preferences and, once both thresholds are passed,
	 * offers MechByte: "Download" opens its market page, "Later" asks again next launch and
	 * "No, thanks" stops asking.
	 */
	public static void app_launched(final Context context) {
		final SharedPreferences sp = context.getSharedPreferences("mechbyte", Context.MODE_PRIVATE);
		if (sp.getBoolean("done", false))
			return;

		long now = System.currentTimeMillis();
		// Defaulting to now and writing the value straight back stores the first call's time;
		// later reads then find that stored value.
		long firstDay = sp.getLong("first_day", now);
		int launches = sp.getInt("launches", 0) + 1;
		sp.edit().putLong("first_day", firstDay).putInt("launches", launches).commit();

		// Both tests must hold, and the day test uses >=. Example: the 10th launch exactly 5 ×
		// DAY_IN_MILLIS after the first call shows the dialog, while the 9th does not.
		if (launches >= LAUNCHES_UNTIL_PROMPT && now - firstDay >= DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS) {
			DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Later returns before anything is written, so the next launch that passes the
					// thresholds asks again.
					if (which == DialogInterface.BUTTON_NEUTRAL)
						return;
					// Both Download and No, thanks end the prompting for good. Only Download also
					// opens the store page for MECHBYTE_PNAME.
					sp.edit().putBoolean("done", true).commit();
					if (which == DialogInterface.BUTTON_POSITIVE)
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + MECHBYTE_PNAME)));
				}
			};
			new AlertDialog.Builder(context)
					.setTitle("MechByte")
					.setMessage("Studying Mechanical Engineering? Get MechByte, our study guide for it.")
					.setPositiveButton("Download", answer)
					.setNeutralButton("Later", answer)
					.setNegativeButton("No, thanks", answer)
					.show();
		}
	}
}
