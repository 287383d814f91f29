/*
 * Stand-in for the ad service: no ad SDK and no network. A banner is a plain "Ad" placeholder
 * put into the given layout; an interstitial is a Toast saying "Ad".
 */
package com.dornevia.utiility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AdmobAd {

    public static void showBannerAd(Activity activity, LinearLayout layout, String adUnitId) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setPadding(0, 16, 0, 16);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setTextColor(Color.BLACK);
        layout.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public static void showInterstitialApp(Context context, String adUnitId) {
        Toast.makeText(context, "Ad", Toast.LENGTH_LONG).show();
    }
}
