/*
 * Home screen that fills the shared job-site list, shows a grid of section headers and routes each
 * tap to a detail screen by grid position, passed as the "position" extra. Interstitial ads are
 * throttled through a counter kept in preferences. Each countdown that finishes adds one to
 * "click_counter", and each fourth completion resets it and shows an interstitial. One countdown
 * starts on create and another on each tap, and all of them are kept in a list so onDestroy can
 * cancel them. Leaving with back takes two presses.
 */
package com.dornevia.jobsinindia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dornevia.adapter.VideoDetail;
import com.dornevia.utiility.ActivityAnimator;
import com.dornevia.utiility.AdmobAd;
import com.dornevia.utiility.ApplicationData;
import com.model.I_WILL_BE_EMPLOYER;
import com.model.JobWebsite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home screen showing the grid of sections.
 */
public class HomeActivity extends CustomWindow {
    /**
     * Loaded in onCreate and read by other screens for their text views, so it stays null until
     * this screen has been created.
     */
    public static Typeface mFont;
    private int clickCounter = 0;
    public static ArrayList<I_WILL_BE_EMPLOYER> i_will_be_eml_list = new ArrayList<I_WILL_BE_EMPLOYER>();
    public static ArrayList<VideoDetail> vedioList = new ArrayList<VideoDetail>();
    private boolean exitFlag = false;
    Activity activity = this;
    // Made with the class, so other screens can animate their back transition even when this
    // screen has not been created in the process.
    public static ActivityAnimator anim = new ActivityAnimator();
    /**
     * Static, so the last tapped position outlives this instance.
     */
    public static int currentPosition = 0;
    static String POSITION_ID = "position";
    List<String> headerList;
    public static int[] web = {R.string.page_one, R.string.page_one};
    GridView gridView;
    Typeface nFont;
    Intent goToMarket;
    Uri uri;
    /**
     * Grid labels in display order. A label's index is the position that picks the screen opened
     * in onItemClick.
     */
    String[] header = {"Top Job Websites", "Tutions", "How To Write CV ", "CV Cover Letter", "Interview Tips",
            "Acceptance / Declining Letter", "Resigning Letter"};
    ProgressDialog progressdialog;
    ReadWriteManagerInPrefference mReadWritePreffManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills the shared static ApplicationData.jobSiteList afresh.
        setSiteList();
        initTitleBar(); // init title bar of the home screen.


        mFont = Typeface.createFromAsset(getAssets(), "pdm.TTF");
        //Create ReadWriteManagerInPrefference class constructor
        mReadWritePreffManager = new ReadWriteManagerInPrefference(this);

        // Bottom banner ad
        LinearLayout layoutadOne = (LinearLayout) findViewById(R.id.LayoutAdView2);
        AdmobAd.showBannerAd(HomeActivity.this, layoutadOne, "");
        // Starts the first 10-second countdown as soon as the screen is built.
        showInterstitialAd(10000);

        headerList = Arrays.asList(header); // init header list as ArrayList


        /**
         * creating object for header grid view.
         */
        gridView = (GridView) findViewById(R.id.gridView_home);
        HeaderListAdapter adapter = new HeaderListAdapter(this, headerList);
        gridView.setAdapter(adapter);

        // grid item click listener
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

                // set current position
                currentPosition = position;
                // Each click starts another countdown; onDestroy cancels all that were started.
                showInterstitialAd(TIME_AFTER_CLICK);
                Toast.makeText(getApplicationContext(), getString(R.string.please_wait), Toast.LENGTH_LONG).show();
                // Positions 0 and 1 go to DetailsActivity. Any other position goes to
                // DetailsWebActivity, for example 4, which is "Interview Tips".
                switch (currentPosition) {
                    case 0:
                    case 1:
                        startActivity(new Intent(activity, DetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(POSITION_ID, currentPosition));
                        break;

                    default:
                        startActivity(new Intent(activity, DetailsWebActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(POSITION_ID, currentPosition));
                        break;
                }
                // show transition animation
                anim.PullRightPushLeft(activity);
            }
        });

    }


    /**
     * Although it appears after onCreate, it is set when the instance is constructed, so it
     * already holds 10000 ms when taps arrive.
     */
    protected long TIME_AFTER_CLICK = 1000 * 10;// Ad will be shown after 10 seconds

    /**
     * This is method to show the Interstitial Ad
     * Ad will be shown once the timer has finished 4 times
     *
     * @param miliSeconds
     */
    private void showInterstitialAd(long miliSeconds) {
        // Ticks every second, but only onFinish does any work.
        timers.add(new CountDownTimer(miliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The counter is read back from preferences each time, so it survives restarts.
                // With a stored 3, the next finish makes 4, resets it to 0 and shows the ad.
                clickCounter = mReadWritePreffManager.readIntegerFromPrefference("click_counter");
                clickCounter += 1;
                mReadWritePreffManager.writeIntergerIntoPrefference(clickCounter, "click_counter");
                if (clickCounter >= 4) {
                    mReadWritePreffManager.writeIntergerIntoPrefference(0, "click_counter");
                    AdmobAd.showInterstitialApp(getApplicationContext(), "");
                }
            }
        }.start());
    }

    /**
     * Field initialisers run at construction, so the list exists before onCreate starts the first
     * timer.
     */
    private List<CountDownTimer> timers = new ArrayList<CountDownTimer>();

    @Override
    protected void onDestroy() {

        // A failing cancel is caught, so super.onDestroy still runs.
        try {

            for (CountDownTimer timer : timers) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Resetting here means a returning user must press back twice again to exit.
        exitFlag = false;
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press only shows a hint and arms exitFlag. The next one falls through to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !exitFlag) {
            Toast.makeText(this, R.string.back_key_message, Toast.LENGTH_SHORT)
                    .show();
            exitFlag = true;
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Rebuilds ApplicationData.jobSiteList from the parallel arrays jobSiteHeader and
     * jobSiteWebAddress, matched by index. Clearing first keeps repeated calls from piling up
     * duplicates. jobSiteWebAddress needs at least as many entries as jobSiteHeader.
     */
    public static void setSiteList() {

        ApplicationData.jobSiteList.clear();
        for (int i = 0; i < ApplicationData.jobSiteHeader.length; i++) {
            JobWebsite aJobWebsitePage = new JobWebsite();
            aJobWebsitePage.setTitle(ApplicationData.jobSiteHeader[i]);
            aJobWebsitePage.setWebSiteLink(ApplicationData.jobSiteWebAddress[i]);
            ApplicationData.jobSiteList.add(aJobWebsitePage);

        }
    }

}
