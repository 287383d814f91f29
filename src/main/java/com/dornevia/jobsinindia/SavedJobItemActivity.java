/*
 * Shows one saved job page. onCreate reads the JobWebsite passed as the "job" extra and fills
 * marquee title and description views in HomeActivity's font. It then loads the saved page link
 * into a WebView with JavaScript, DOM storage and zoom turned on. A WebViewClient shows the
 * loading spinner when a page starts and hides it when the page finishes. Pressing back leaves
 * with the reverse slide animation held by HomeActivity.
 */
package com.dornevia.jobsinindia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dornevia.utiility.AdmobAd;
import com.model.JobWebsite;

import java.util.ArrayList;
import java.util.List;

public class SavedJobItemActivity extends CustomWindow implements
		View.OnClickListener {
	ImageView thumb;
	private TextView textViewNews_Date;
	TextView textViewDescription;
	private TextView textView_News_Title;
	private TextView textView_News_Catagory_Headline;
	private TextView textView_News_Ticker;

	TextView textViewTitle;

	private TextView textViewNewsDetails;

	private ProgressDialog progressBar;

	Activity activity = this;
	Context context = this;
	ImageView imageView_News_Favorite;
	ImageView imageViewShare;

	private WebView browser;

	private JobWebsite aJobWebsitePage;

	private ProgressBar progressBar_laoding;

	private ListView menuCategoryListView;

	List<String> newsList = new ArrayList<String>();

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_favourite);
		initTitleBar();

		// The "job" extra must be present and be a JobWebsite, or the getFavouritePageLink call
		// below fails.
		aJobWebsitePage = (JobWebsite) getIntent().getSerializableExtra("job");

		// get the saved page url from intent
		final String url = aJobWebsitePage.getFavouritePageLink();

		browser = (WebView) findViewById(R.id.webview_fav_page);
		browser.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		progressBar_laoding = (ProgressBar) findViewById(R.id.progressBar_laoding);

		textViewTitle = (TextView) findViewById(R.id.text_title);
		textViewDescription = (TextView) findViewById(R.id.text_description);

		// HomeActivity.mFont is set only in HomeActivity.onCreate. While it is null, these views
		// keep the default typeface.
		textViewDescription.setTypeface(HomeActivity.mFont);
		textViewTitle.setTypeface(HomeActivity.mFont);
		// The selected state is what lets marquee text scroll in a TextView.
		textViewDescription.setSelected(true);
		textViewTitle.setSelected(true);

		// The save date and description are joined with two spaces, giving "<date>
		// <description>".
		textViewDescription.setText(aJobWebsitePage.getSaveDate() + "  " 
				+ aJobWebsitePage.getDesc());
		textViewTitle.setText(aJobWebsitePage.getTitle());

		WebSettings webSettings = browser.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setBuiltInZoomControls(true);

		browser.loadUrl(url);

		Log.e("Fav Page: >> ", "" + aJobWebsitePage.getFavouritePageLink());

		// With no URL override, links followed inside the page also load in this WebView. Each new
		// load shows the spinner again until onPageFinished hides it.
		browser.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar_laoding.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				progressBar_laoding.setVisibility(View.VISIBLE);

			}
		});

		/*
		 * showing Google Admob Banner Ad
		 */
		LinearLayout layoutadOne = (LinearLayout) findViewById(R.id.admobLinearLayout);
		AdmobAd.showBannerAd(SavedJobItemActivity.this, layoutadOne, "");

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
		// Runs after super.onBackPressed so the reverse transition applies to the finishing
		// screen.
		HomeActivity.anim.PullLeftPushRight(activity);
	}

	@Override
	public void onClick(View arg0) {

	}

}
