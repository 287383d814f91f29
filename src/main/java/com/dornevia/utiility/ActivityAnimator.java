/*
 * Holds no state, so one instance can serve every screen; each method only picks a pair of enter
 * and exit animations for the activity's next transition.
 */
package com.dornevia.utiility;

import android.app.Activity;

import com.dornevia.jobsinindia.R;

/**
 * Slide transitions between screens, applied after startActivity or finish.
 */
public class ActivityAnimator {

    /**
     * The new screen comes in from the right and pushes the old one out to the left.
     */
    public void PullRightPushLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * The screen underneath comes in from the left and pushes this one out to the right.
     */
    public void PullLeftPushRight(Activity activity) {
        // Uses the platform's built-in slide animations, not the app's own resources.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
