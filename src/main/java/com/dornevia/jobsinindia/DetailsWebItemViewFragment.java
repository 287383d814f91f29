/*
 * Displays one web page inside the pager built by DetailsWebActivity. It loads the URL at this
 * fragment's position from the content array chosen by the static HomeActivity.currentPosition,
 * which takes values 2 to 6. The position comes from the one-argument constructor when the adapter
 * creates the page. It is saved and restored through the instance state, so a re-created fragment
 * loads the same entry. A WebViewClient hides the loading spinner when the page finishes and
 * records the page title with a leading space.
 */
package com.dornevia.jobsinindia;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dornevia.utiility.ApplicationData;

public class DetailsWebItemViewFragment extends Fragment {

    private static final String KEY_CONTENT = "TestFragment:Content";
    private static final String KEY_POSITION = "TestFragment:Position";
    private WebView browser;
    /**
     * Stays "???" unless restored. Its key's presence in the saved bundle is what gates restoring
     * the position.
     */
    private String mContent = "???";

    private String pageTitle;
    private ProgressBar progressBar_laoding;
    TextView data_area;
    ImageView imageview_itemheader;
    protected int position;

    /**
     * The framework uses this constructor when it re-creates the fragment; position then comes
     * back from the saved state in onCreate.
     */
    public DetailsWebItemViewFragment() {
    }

    /**
     * The index into the section's content array; it lines up with the same index in the header
     * arrays used for titles.
     */
    public DetailsWebItemViewFragment(int position) {
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The position is restored only when KEY_CONTENT is present. onSaveInstanceState writes
        // both keys together, so they come back as a pair; otherwise the constructor's value
        // stays.
        if ((savedInstanceState != null)
                && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
            position = savedInstanceState.getInt(KEY_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_view_web, container,
                false);

        browser = (WebView) view.findViewById(R.id.webview);
        progressBar_laoding = (ProgressBar) view
                .findViewById(R.id.progressBar_laoding);

        // Cache and history are cleared every time the view is built, so each page creation
        // fetches its URL again.
        browser.clearCache(true);
        browser.clearHistory();
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);
        browser.getSettings().setPluginState(WebSettings.PluginState.ON);
        browser.getSettings().setBuiltInZoomControls(true);
        browser.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // INVISIBLE keeps the spinner's space in the layout rather than collapsing it.
                progressBar_laoding.setVisibility(View.INVISIBLE);
                pageTitle = " " + view.getTitle();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageTitle = " " + view.getTitle();

            }
        });

        // -----showing data according to the current position------

        if (HomeActivity.currentPosition == 2) {
            // If currentPosition is outside 2 to 6, no URL is loaded and the spinner stays
            // visible. The position must also lie within the chosen array.
            browser.loadUrl(ApplicationData.CV[position]);
        } else if (HomeActivity.currentPosition == 3) {
            browser.loadUrl(ApplicationData.COVER_LETTER[position]);
        } else if (HomeActivity.currentPosition == 4) {
            browser.loadUrl(ApplicationData.INTERVIEW[position]);
        } else if (HomeActivity.currentPosition == 5) {
            browser.loadUrl(ApplicationData.JOINING_LETTER[position]);
        } else if (HomeActivity.currentPosition == 6) {
            browser.loadUrl(ApplicationData.RESIGN_LETTER[position]);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both keys are always written, which is what lets onCreate restore the position on
        // re-creation.
        outState.putString(KEY_CONTENT, mContent);
        outState.putInt(KEY_POSITION, position);
    }
}
