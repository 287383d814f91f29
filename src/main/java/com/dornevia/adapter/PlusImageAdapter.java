/*
 * Turns VideoDetail items into icon-and-text rows that all show the same thumbnail. It asks a
 * shared SpeedScrollListener for the list's current speed, so only rows built during a slow scroll
 * get a slide-in animation. Fast scrolls and a resting list show none.
 */
package com.dornevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * A row for each video: the default thumbnail beside its title. While the list scrolls slowly,
 * a row that comes into view slides in.
 */
public class PlusImageAdapter extends ArrayAdapter<VideoDetail> {
    // Rows a second below which a scroll counts as slow.
    private static final double SLOW_SPEED = 10;
    private final int defaultImageId;
    /**
     * This must be the listener registered on the same ListView, because speed changes only in
     * onScroll; otherwise it stays 0 and no row is ever animated.
     */
    private final SpeedScrollListener scrollListener;

    public PlusImageAdapter(Context context, List<VideoDetail> videos, int defaultImageId,
                            SpeedScrollListener scrollListener) {
        super(context, android.R.layout.activity_list_item, android.R.id.text1, videos);
        this.defaultImageId = defaultImageId;
        this.scrollListener = scrollListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
        ((ImageView) row.findViewById(android.R.id.icon)).setImageResource(defaultImageId);
        double speed = scrollListener.getSpeed();
        // A speed of 0 means idle or not yet scrolled, so the rows of the first layout stay still;
        // for example, 4 rows a second animates and 25 does not.
        if (speed > 0 && speed < SLOW_SPEED) {
            row.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left));
        }
        return row;
    }
}
