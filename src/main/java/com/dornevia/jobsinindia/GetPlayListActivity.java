/*
 * Shows a scrolling list of videos from HomeActivity.vedioList, with a banner ad and a ten-second
 * interstitial countdown started on create. It also holds a second loading path. setUrl builds
 * five paged playlist feed addresses from intent extras. internetCheckAndStartLoading checks
 * connectivity and runs LoadMoviesAsync on those addresses. The task's onPostExecute rebinds the
 * list with a new adapter over the same shared list. setUrl must run before
 * internetCheckAndStartLoading, because urls is only filled there. The countdown is cancelled in
 * onDestroy.
 */
package com.dornevia.jobsinindia;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dornevia.adapter.PlusImageAdapter;
import com.dornevia.adapter.SpeedScrollListener;
import com.dornevia.adapter.VideoDetail;
import com.dornevia.utiility.ActivityAnimator;
import com.dornevia.utiility.AdmobAd;
import com.dornevia.utiility.InternetConnection;

import java.util.List;

public class GetPlayListActivity extends CustomWindow implements
        AdapterView.OnItemClickListener {

    public static final String ID_Extra = "ID";
    public static final String PROCESS_DIALOG_MSG = "Loading...";
    ActionBar actionBar;

    GetPlayListActivity activity = this;
    private String TABLE_NAME;
    private boolean isFromDB = false;
    int tablePosition = 0;
    private ListView videoListView;
    /**
     * Holds the same list object as HomeActivity.vedioList, so items added through addItem also
     * appear in that shared list.
     */
    private List<VideoDetail> list = HomeActivity.vedioList;
    private SpeedScrollListener listener;
    private PlusImageAdapter plusAdapter;
    ReadWriteManagerInPrefference mReadWritePreffManager;
    private int clickCounter = 0;
    private CountDownTimer timer;
    private String[] urls;
    /**
     * The number of feed pages setUrl builds; each requests 50 results, so five pages cover
     * entries 1 to 250.
     */
    private int MAX_SIZE = 5;

    @Override
    protected void onDestroy() {

        // Cancelling here stops onFinish from touching preferences or showing an ad after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_play_list);
        initTitleBar();

        // Load Ad
        LinearLayout layoutadOne = (LinearLayout) findViewById(R.id.ad_layout);
        AdmobAd.showBannerAd(this, layoutadOne, "");

        mReadWritePreffManager = new ReadWriteManagerInPrefference(this);

        // Unlike the other screens, the countdown starts on each creation of this activity rather
        // than on a click.
        showInterstitialAd(10 * 1000);

        TextView headerText = (TextView) findViewById(R.id.textview_play_List_header);
        // A fixed resource string at first; setUrl replaces it with the "cartoon_name" extra.
        headerText.setText(getString(R.string.agri_header));

        videoListView = (ListView) findViewById(R.id.movie_list_view);

        // scroll listener shared with the adapter
        listener = new SpeedScrollListener();
        // The same listener instance goes to the adapter below, so the adapter can see the list's
        // scroll speed.
        videoListView.setOnScrollListener(listener);

        videoListView.setOnItemClickListener(this);

        // This first adapter is a local; the plusAdapter field is set only when LoadMoviesAsync
        // finishes.
        PlusImageAdapter imageAdapter = new PlusImageAdapter(activity, HomeActivity.vedioList,
                R.drawable.launcher_jii, listener);

        videoListView.setAdapter(imageAdapter);
    }

    private void showInterstitialAd(long miliSeconds) {
        // start a countdown timer
        timer = new CountDownTimer(miliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                // Same read, increment and write pattern on "click_counter". For example, a stored
                // 3 becomes 4, which meets the threshold, so the counter returns to 0 and the
                // interstitial is shown.
                clickCounter = mReadWritePreffManager
                        .readIntegerFromPrefference("click_counter");
                mReadWritePreffManager.writeIntergerIntoPrefference(
                        ++clickCounter, "click_counter");
                if (clickCounter >= 4) {

                    mReadWritePreffManager.writeIntergerIntoPrefference(0, "click_counter");
                    AdmobAd.showInterstitialApp(getApplicationContext(), "");
                }
            }
        }.start();
    }

    class LoadMoviesAsync extends AsyncTask<String, VideoDetail, Void> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(GetPlayListActivity.this);
            dialog.setMessage(PROCESS_DIALOG_MSG);
            // The dialog cannot be cancelled by the user; it is dismissed only in onPostExecute.
            dialog.setCancelable(false);
            dialog.show();

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {

            return null;
        }

        @Override
        protected void onProgressUpdate(VideoDetail... values) {

            super.onProgressUpdate(values);
        }

        /**
         * Appends the items in the given order to the shared list, with no check for duplicates.
         */
        public void addItem(VideoDetail... items) {
            for (VideoDetail item : items) {
                list.add(item);
            }

        }

        @Override
        protected void onPostExecute(Void result) {

            // Bundle.getInt returns 0 when "default_img_id" is absent, and that 0 is then passed
            // as the adapter's default image.
            int defaultImageID = activity.getIntent().getExtras()
                    .getInt("default_img_id");

            // Replaces whatever adapter the list had, including the one set in onCreate, with one
            // over the current shared list.
            plusAdapter = new PlusImageAdapter(activity, list, defaultImageID, listener);
            videoListView.setAdapter(plusAdapter);
            plusAdapter.notifyDataSetChanged();

            // Dismissing can throw once the window is gone. Every exception is ignored, and the
            // dialog reference is cleared in finally either way.
            try {
                if (dialog != null) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
            } catch (Exception e) {
            } finally {
                dialog = null;
            }
            super.onPostExecute(result);
        }
    }

    public void setUrl() {

        String playListId = activity.getIntent().getExtras().getString("PlayListID");
        String playListName = activity.getIntent().getExtras()
                .getString("cartoon_name");

        TextView headerText = (TextView) findViewById(R.id.textview_play_List_header);
        headerText.setText(playListName);

        // The start index is i * 50 + 1, so i = 0 gives 1, i = 1 gives 51 and i = 4 gives 201:
        // consecutive, non-overlapping blocks of 50.
        urls = new String[MAX_SIZE];
        for (int i = 0; i < MAX_SIZE; i++) {
            urls[i] = "http://gdata.youtube.com/feeds/api/playlists/"
                    + playListId + "?v=2&max-results=50&start-index=" + ((i*50)+1);
        }

    }

    public void startLoading(String... urls) {
        new LoadMoviesAsync().execute(urls);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos,
                            long id) {


    }

    /**
     * Returns true when loading starts. It returns false whenever the offline dialog is shown,
     * even if a later retry succeeds.
     */
    public boolean internetCheckAndStartLoading() {

        if (InternetConnection.checkNetworkConnection(getApplicationContext())) {
            startLoading(urls);
            return true;
        } else {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("No Internet Connection")
                    .setMessage("Please check your connectivity.")
                    .setPositiveButton("Back",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {

                                    // Back closes the screen with the fade transition instead of
                                    // loading.
                                    finish();
                                    overridePendingTransition(R.anim.fadein,
                                            R.anim.fadeout);
                                }
                            })
                    .setNegativeButton("Retry",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {

                                    // Retry runs the whole check again, so each failed retry opens
                                    // another dialog.
                                    internetCheckAndStartLoading();
                                }
                            }).show();

            return false;
        }
    }

    public void back(View v) {

        // finish is called first, and the animator then sets the exit transition. Any failure
        // there is shown as a long toast rather than thrown.
        finish();
        try {
            ActivityAnimator anim = new ActivityAnimator();
            anim.PullLeftPushRight(this);
        } catch (Exception e) {
            Toast.makeText(this, "An error occured " + e.toString(),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {

        // Routes through back, which ignores its View argument. super.onBackPressed is not called;
        // back's finish and animation take its place.
        back(null);
    }
}
