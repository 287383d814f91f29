/*
 * Turns saved favourites into two-line list rows, with each JobWebsite's title on the first line
 * and its save date on the second, and keeps ArrayAdapter's row reuse.
 */
package com.dornevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.model.JobWebsite;

import java.util.ArrayList;

/**
 * A row for each favourite: its title over its save date.
 */
public class LazyFavouriteNewsListAdapter extends ArrayAdapter<JobWebsite> {

    public LazyFavouriteNewsListAdapter(Context context, ArrayList<JobWebsite> jobs) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, jobs);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses simple_list_item_2 and puts the item's toString() into
        // text1, so both lines are overwritten next.
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getSaveDate());
        return row;
    }
}
