package com.zennemex.engibyte;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * A checkbox list that stores each row's checked state in the "sharedPrefs" file.
 */
public class SyllabusAdapter extends ArrayAdapter<String>{
	private final String[] values;
	private SharedPreferences.Editor editor;

	public SyllabusAdapter(Context context, int resourceId, int textViewResourceId,String[] objects) {
		super(context, resourceId, textViewResourceId, objects);
		this.values = objects;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		final SharedPreferences sharedPrefs = getContext().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.check_list_item, null);
		}
		CheckBox cBox = (CheckBox) v.findViewById(R.id.checkBox);

		cBox.setText(values[position]);
		editor = sharedPrefs.edit();

		// Restore the stored state for this row. A recycled view still has the listener of the row it
		// showed before, so it is dropped first, or it would store this state under that row.
		cBox.setOnCheckedChangeListener(null);
		cBox.setChecked(sharedPrefs.getBoolean("CheckValue" + position, false));

		cBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton CB, boolean isChecked){
				editor.putBoolean("CheckValue" + position, isChecked);
				// commit writes synchronously before returning.
				editor.commit();
			}
		});
		
		return v;
	}
}
