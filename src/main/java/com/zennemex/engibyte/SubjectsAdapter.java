package com.zennemex.engibyte;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class SubjectsAdapter extends CursorAdapter {

	public SubjectsAdapter(Context context, Cursor c) {
		super(context, c);
	}

	// The newView method is used to inflate a new view and return it,
	// you don't bind any data to the view at this point.
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Passing false lets the parent's layout params apply while the list view itself adds the
		// row.
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
	}

	// The bindView method is used to bind all data to a given view
	// such as setting the text on a TextView.
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// Find fields to populate in inflated template
		TextView tv = (TextView) view.findViewById(R.id.subject);

		// Extract properties from cursor
		String subject = cursor.getString(2);

		// Populate fields with extracted properties
		tv.setText(subject);
		
		//List CateImage
		ImageView ciImage = (ImageView) view.findViewById(R.id.list_image);
		
		// Columns follow the subjects table order: 0 _id, 1 sem, 2 subject, 3 category, 4 degree.
		String category = cursor.getString(3);
		
		// Only these four exact category names set an icon. Any other value, or a different case,
		// sets no image in this call.
		if(category.compareTo("Mad Math") == 0){
			Bitmap cateimage = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.mad_math);
			ciImage.setImageBitmap(cateimage);
		}else if(category.compareTo("Screwed Up") == 0){
			Bitmap cateimage = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.screwed_up);
			ciImage.setImageBitmap(cateimage);
		}else if(category.compareTo("Freaky") == 0){
			Bitmap cateimage = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.freaky);
			ciImage.setImageBitmap(cateimage);
		}else if(category.compareTo("Score") == 0){
			Bitmap cateimage = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.score);
			ciImage.setImageBitmap(cateimage);
		}
	}
}
