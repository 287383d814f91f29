/*
 * Reads the section from the launching intent and rebuilds the shared site list. It then builds a
 * ViewPager of pages with a circle indicator, whose page-change listener keeps the header in step
 * with swipes. A banner ad fills LayoutAdView_details_page, and Back plays a fade.
 */
package com.dornevia.jobsinindia;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornevia.utiility.AdmobAd;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

/**
 * Shows the job websites (POSITION_ID 0) or the tuition sites (1) as swipeable web pages. The
 * header text shows the current page's title.
 */
public class DetailsActivity extends CustomWindow {
    PageIndicator mIndicator;
    FragmentListAdapter mAdapter;
    ViewPager mPager;
    TextView data_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_details);
        initTitleBar();
        // The pages read the section and the job sites from HomeActivity's statics, which a
        // restored process no longer has.
        HomeActivity.currentPosition = getIntent().getIntExtra(HomeActivity.POSITION_ID, 0);
        // This has to run before the adapter is built, because the job pages read
        // ApplicationData.jobSiteList when they create their views.
        HomeActivity.setSiteList();

        mAdapter = new FragmentListAdapter(getSupportFragmentManager(), HomeActivity.currentPosition);

        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);

        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        mIndicator.setViewPager(mPager);

        data_header = (TextView) findViewById(R.id.data_header);
        data_header.setTypeface(HomeActivity.mFont);
        // onPageSelected is not fired for the page shown first, so the header is set for page 0
        // here.
        data_header.setText(mAdapter.getPageTitle(0));

        // The listener is set on the indicator rather than on the pager, because the indicator
        // takes over the pager's page-change callbacks and forwards them to this one.
        mIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                data_header.setText(mAdapter.getPageTitle(position));
            }
        });

        LinearLayout layoutadOne = (LinearLayout) findViewById(R.id.LayoutAdView_details_page);
        AdmobAd.showBannerAd(this, layoutadOne, "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This comes after super so that the fade replaces the default exit animation of the
        // finishing screen.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
