/*
 * Serves a list of header strings and a map from header to child strings to an ExpandableListView.
 * A group position indexes the header list, and that header's text looks up its children in the
 * map. Group rows inflate list_group and child rows inflate syll_list_item. When a recycled view
 * is passed in, it is refilled instead of inflated again.
 */
package com.zennemex.engibyte;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each header as a group row and the texts listed under that header as its child rows.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Context context;
	/**
	 * The order of this list is the on-screen order of the groups.
	 */
	private List<String> listDataHeader;
	// Child texts keyed by the header text
	private HashMap<String, List<String>> listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listDataChild) {
		this.context = context;
		this.listDataHeader = listDataHeader;
		this.listDataChild = listDataChild;
	}

	@Override
	public int getGroupCount() {
		return listDataHeader.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every header needs an entry in the map: for a header without one, get returns null and
		// size() throws.
		return listDataChild.get(listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listDataHeader.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions. Since hasStableIds is false, the list does not rely on them
		// across data changes.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids restart at 0 in each group, so they are unique only together with the group
		// position.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A non-null convertView is a recycled group row of this layout, so only its text is
		// replaced.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
		TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
		lblListHeader.setText((String) getGroup(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		// Child rows are recycled the same way, with their own layout and text view id.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.syll_list_item, parent, false);
		TextView txtListChild = (TextView) convertView.findViewById(R.id.syll_list);
		txtListChild.setText((String) getChild(groupPosition, childPosition));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
