/*
 * Shows one of five sections, chosen by the number 2 to 6 in the launching intent, as swipeable
 * web pages. onCreate stores that number in HomeActivity.currentPosition and builds a
 * FragmentWebListAdapter for it. It then binds the pager and the circle indicator. Each page reads
 * the static to pick its URL array. On every page change the header text is set from the matching
 * header array, and a two-second countdown starts that advances a click counter in preferences and
 * shows an interstitial once the counter reaches six.
 */
package com.dornevia.jobsinindia;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornevia.utiility.AdmobAd;
import com.dornevia.utiility.ApplicationData;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

public class DetailsWebActivity extends CustomWindow {
    Activity activity = this;
    PageIndicator mIndicator;
    FragmentWebListAdapter mAdapter;
    ViewPager mPager;

    TextView data_header;
    ReadWriteManagerInPrefference mReadWritePreffManager;
    protected int clickCounter = 0;
    /**
     * 2 * 1000 = 2000 ms, the countdown started on every page selection before the click counter
     * is advanced.
     */
    protected long TIME_AFTER_CLICK = 2 * 1000;
    private int header_position;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_details);
        initTitleBar();
        mReadWritePreffManager = new ReadWriteManagerInPrefference(this);

        // With the extra missing this is 0, which matches none of the header branches, so the
        // header stays empty and the adapter falls back to the RESIGN_LETTER_HEADER count.
        header_position = getIntent().getIntExtra(HomeActivity.POSITION_ID, 0);
        // The pages read the section from HomeActivity, which a restored process no longer has.
        HomeActivity.currentPosition = header_position;

        // The adapter is fixed to this section for its lifetime; its page count is the length of
        // the section's header array.
        mAdapter = new FragmentWebListAdapter(
                getSupportFragmentManager(), header_position);

        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);

        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        mIndicator.setViewPager(mPager);

        mPager.setCurrentItem(0);

        // This callback only fires on later page changes, after onCreate has assigned data_header
        // below. For example, in section 3, swiping to page 1 sets the text to COVER_HEADER[1].
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                if (header_position == 2) {
                    data_header.setText(ApplicationData.CV_HEADER[position]);
                } else if (header_position == 3) {
                    data_header
                            .setText(ApplicationData.COVER_HEADER[position]);
                } else if (header_position == 4) {
                    data_header
                            .setText(ApplicationData.INTERVIEW_HEADER[position]);
                } else if (header_position == 5) {
                    data_header
                            .setText(ApplicationData.JOINING_LETTER_HEADER[position]);
                } else if (header_position == 6) {
                    data_header
                            .setText(ApplicationData.RESIGN_LETTER_HEADER[position]);
                }

                mAdapter.notifyDataSetChanged();
                // Every selection starts a fresh countdown. The field is overwritten without
                // cancelling an earlier timer, so quick swipes each still finish and each count
                // once.
                showInterstitialAd(TIME_AFTER_CLICK);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Load Ad
        LinearLayout layoutadOne = (LinearLayout) findViewById(R.id.LayoutAdView_details_page);
        AdmobAd.showBannerAd(this, layoutadOne, "");

        // Assigned after the listener is registered; the listener reads it only on page changes
        // that come later.
        data_header = (TextView) findViewById(R.id.data_header);
        data_header.setTypeface(HomeActivity.mFont);

        // ------ set header starts------//

        if (header_position == 2) {
            // The pager opens on page 0, so the first header is set here; onPageSelected sets
            // every later one.
            data_header.setText(ApplicationData.CV_HEADER[0]);
        } else if (header_position == 3) {
            data_header.setText(ApplicationData.COVER_HEADER[0]);
        } else if (header_position == 4) {
            data_header.setText(ApplicationData.INTERVIEW_HEADER[0]);
        } else if (header_position == 5) {
            data_header.setText(ApplicationData.JOINING_LETTER_HEADER[0]);
        } else if (header_position == 6) {
            data_header.setText(ApplicationData.RESIGN_LETTER_HEADER[0]);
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

                // Reads, increments and writes back the stored counter under the key
                // "click_counter", the same key name the other activities' timers use. For
                // example, a stored 5 becomes 6, which meets the threshold, so the counter is
                // reset to 0 and the interstitial is shown.
                clickCounter = mReadWritePreffManager
                        .readIntegerFromPrefference("click_counter");
                mReadWritePreffManager.writeIntergerIntoPrefference(
                        ++clickCounter, "click_counter");
                if (clickCounter >= 6) {
                    mReadWritePreffManager.writeIntergerIntoPrefference(0, "click_counter");
                    AdmobAd.showInterstitialApp(getApplicationContext(), "");
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition with a fade once the activity finishes.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
