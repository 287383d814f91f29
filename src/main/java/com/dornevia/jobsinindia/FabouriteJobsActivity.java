/*
 * Lists the jobs saved as favourites in the local database and opens SavedJobItemActivity for the
 * one tapped. onCreate reads every favourite through DBAdapter once, hands the list to
 * LazyFavouriteNewsListAdapter and registers the click handler. onResume only calls super, so
 * changes to favourites made elsewhere appear only when this activity is created again. A tap also
 * starts an 18-second countdown that advances the click counter in preferences and shows an
 * interstitial once it reaches four.
 */
package com.dornevia.jobsinindia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dornevia.adapter.LazyFavouriteNewsListAdapter;
import com.dornevia.utiility.AdmobAd;
import com.ixronix.shihab.db.DBAdapter;
import com.model.JobWebsite;

import java.util.ArrayList;

public class FabouriteJobsActivity extends CustomWindow {


    Context context = this;
    Activity activity = this;
    ListView listViewFavourite;
    ArrayList<JobWebsite> favJobList;
    LazyFavouriteNewsListAdapter favouriteNewsListAdapter;
    ReadWriteManagerInPrefference mReadWritePreffManager;
    private ListView menuCategoryListView;
    private CountDownTimer timer;
    /**
     * A local copy of the stored counter, overwritten from preferences each time a countdown
     * finishes.
     */
    private int clickCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_news);
        initTitleBar();
        listViewFavourite = (ListView) findViewById(R.id.listView_favouriteNews);

        TextView Favourite = (TextView) findViewById(R.id.textView_Favourite);
        Favourite.setTypeface(HomeActivity.mFont);
        mReadWritePreffManager = new ReadWriteManagerInPrefference(this);

        // Load Ad
        LinearLayout layoutadOne = (LinearLayout) findViewById(R.id.admobLinearLayout);
        AdmobAd.showBannerAd(this, layoutadOne, "");

        // Any exception while reading or binding is swallowed. The screen then shows an empty list
        // with no click handler.
        try {
            final DBAdapter adapter = new DBAdapter(context);
            // The database is opened only for the single query and closed at once; the returned
            // list is held in memory.
            adapter.open();
            favJobList = adapter.getAllFavouriteJobs();
            adapter.close();

            favouriteNewsListAdapter = new LazyFavouriteNewsListAdapter(
                    context, favJobList);
            listViewFavourite.setAdapter(favouriteNewsListAdapter);

            listViewFavourite.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    // The countdown starts before the next activity opens and keeps running after
                    // it. onFinish updates preferences whichever screen is in front by then.
                    showInterstitialAd(18 * 1000);

                    JobWebsite jobWeb = (JobWebsite) listViewFavourite.getItemAtPosition(position);
                    Intent intent = new Intent(context,
                            SavedJobItemActivity.class);
                    // The whole JobWebsite object travels in the intent under the key "job".
                    intent.putExtra("job", jobWeb);
                    startActivity(intent);
                    HomeActivity.anim.PullRightPushLeft(activity);
                }
            });
        } catch (Exception e) {
        }
    }

    private void showInterstitialAd(long miliSeconds) {
        // start a countdown timer
        timer = new CountDownTimer(miliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                clickCounter = mReadWritePreffManager
                        .readIntegerFromPrefference("click_counter");
                mReadWritePreffManager.writeIntergerIntoPrefference(
                        ++clickCounter, "click_counter");
                // For example, a stored 3 becomes 4, which meets the threshold, so the counter is
                // reset to 0 and the interstitial is shown.
                if (clickCounter >= 4) {
                    mReadWritePreffManager.writeIntergerIntoPrefference(0, "click_counter");
                    AdmobAd.showInterstitialApp(getApplicationContext(), "");
                }
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the pull-right, push-left transition used when an item was opened.
        HomeActivity.anim.PullLeftPushRight(activity);
    }
}
