/*
 * Works out scroll speed from the list's own callbacks. Each time the first visible row changes,
 * the rows moved are divided by the time since the last change, and going idle resets the figure.
 */
package com.dornevia.adapter;

import android.os.SystemClock;
import android.widget.AbsListView;

/**
 * Keeps how fast the list scrolls now, in rows a second; 0 while the list stands still.
 */
public class SpeedScrollListener implements AbsListView.OnScrollListener {
    private int previousFirstVisibleItem;
    private long previousEventTime;
    private double speed;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (firstVisibleItem != previousFirstVisibleItem) {
            long now = SystemClock.uptimeMillis();
            // Moving from row 3 to row 7 in 200 ms gives 1000*4/200 = 20 rows a second; max(1,
            // ...) stops two changes in the same millisecond from dividing by zero.
            speed = 1000.0 * Math.abs(firstVisibleItem - previousFirstVisibleItem)
                    / Math.max(1, now - previousEventTime);
            previousFirstVisibleItem = firstVisibleItem;
            previousEventTime = now;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            speed = 0;
        }
    }

    public double getSpeed() {
        return speed;
    }
}
