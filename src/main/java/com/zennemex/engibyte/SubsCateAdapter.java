/*
 * Binds each row of a cursor over the subjects table to a cate_list_item row showing the subject
 * and its semester. Columns are read by index, so the cursor must keep the table's column order.
 */
package com.zennemex.engibyte;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Rows of the subjects table for one category: the subject name and its semester.
 */
public class SubsCateAdapter extends CursorAdapter {

	public SubsCateAdapter(Context context, Cursor c) {
		super(context, c);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Inflated with attachToRoot false because the list attaches the row itself; bindView then
		// fills it.
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.cate_list_item, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// Columns follow the subjects table order: 0 _id, 1 sem, 2 subject, 3 category, 4 degree.
		// The subject text is the key that SubCategories passes on when the row is tapped.
		TextView sub = (TextView) view.findViewById(R.id.sub);
		sub.setText(cursor.getString(2));

		TextView semester = (TextView) view.findViewById(R.id.semester);
		semester.setText(cursor.getString(1));
	}
}
