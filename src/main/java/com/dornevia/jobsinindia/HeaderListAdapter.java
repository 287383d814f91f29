/*
 * Keeps ArrayAdapter's text cells and changes only their typeface, so HomeActivity.mFont must be
 * loaded before the grid draws.
 */
package com.dornevia.jobsinindia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One cell of the home grid for each section name, in HomeActivity.mFont.
 */
public class HeaderListAdapter extends ArrayAdapter<String> {

    public HeaderListAdapter(Context context, List<String> headers) {
        super(context, android.R.layout.simple_list_item_1, headers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1's root view is itself a TextView.
        TextView cell = (TextView) super.getView(position, convertView, parent);
        cell.setTypeface(HomeActivity.mFont);
        return cell;
    }
}
