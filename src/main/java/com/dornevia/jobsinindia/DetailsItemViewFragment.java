/*
 * Builds a JobWebsite for the page at position from the section's static data and loads its
 * address. It also keeps the title of the last page that finished loading. Each Save press fills
 * that object with the URL now shown, that title and today's date, then inserts it through
 * DBAdapter. Repeated presses on one page insert repeated rows.
 */
package com.dornevia.jobsinindia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dornevia.utiility.ApplicationData;
import com.ixronix.shihab.db.DBAdapter;
import com.model.JobWebsite;

import java.text.DateFormat;
import java.util.Date;

/**
 * One page of DetailsActivity: the WebView set up by DetailsWebItemViewFragment, loading the job
 * site (HomeActivity.currentPosition 0) or the tuition site (1) at position, with a Save button
 * that stores the page shown now as a favourite.
 */
public class DetailsItemViewFragment extends DetailsWebItemViewFragment {
    /**
     * Starts empty, so a Save before any load finishes stores an empty description; a null title
     * from the WebView is turned into "" at save time.
     */
    private String pageTitle = "";

    public DetailsItemViewFragment() {
    }

    public DetailsItemViewFragment(int position) {
        super(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        final WebView browser = (WebView) view.findViewById(R.id.webview);
        final View progressBar_laoding = view.findViewById(R.id.progressBar_laoding);
        // Setting a client keeps followed links inside this WebView; on every finished load, the
        // loading bar is hidden and the title is kept for Save.
        browser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar_laoding.setVisibility(View.INVISIBLE);
                pageTitle = view.getTitle();
            }
        });

        // Every Save press reuses this one object: its title and site link stay those of the
        // section entry, while the page link, description and date are overwritten.
        final JobWebsite site = new JobWebsite();
        if (HomeActivity.currentPosition == 0) {
            site.setTitle(ApplicationData.jobSiteList.get(position).getTitle());
            site.setWebSiteLink(ApplicationData.jobSiteList.get(position).getWebSiteLink());
        } else {
            site.setTitle(ApplicationData.TUTION_HEADER[position]);
            site.setWebSiteLink(ApplicationData.TUTION[position]);
        }
        browser.loadUrl(site.getWebSiteLink());

        View save = view.findViewById(R.id.button_save);
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                site.setFavouritePageLink(browser.getUrl());
                site.setDesc(pageTitle == null ? "" : pageTitle);
                // The date is stored as text in the default locale's date format, and the
                // favourites list shows it as stored.
                site.setSaveDate(DateFormat.getDateInstance().format(new Date()));
                DBAdapter db = new DBAdapter(getActivity());
                db.open();
                db.insertFavouriteJob(site);
                db.close();
                Toast.makeText(getActivity(), R.string.saved, Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
