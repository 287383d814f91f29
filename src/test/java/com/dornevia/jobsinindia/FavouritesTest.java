/*
 * Robolectric test of the favourites flow from end to end. It saves two pages of the job pager,
 * opens the list from the title bar button, then checks the rows and the saved-page screen. It
 * depends on PagersTest helpers to open a section, swipe, and reach a page's WebView.
 */
package com.dornevia.jobsinindia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static String save(Activity jobs, int page) {
        WebView browser = PagersTest.pageWebView(jobs, page);
        // Robolectric never really loads the page, so onPageFinished is called by hand to record
        // the title before Save is pressed on the WebView's sibling button.
        shadowOf(browser).getWebViewClient().onPageFinished(browser, browser.getUrl());
        ((android.view.View) browser.getParent()).findViewById(R.id.button_save).performClick();
        // The saved toast shows the click got as far as the insert.
        assertEquals(jobs.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        return browser.getTitle();
    }

    @Test
    public void savedPagesAreListedFromTheTitleBarAndOpen() throws Exception {
        Activity jobs = PagersTest.openSection(0);
        save(jobs, 0);
        PagersTest.swipeTo(jobs, 1);
        String pageTitle = save(jobs, 1);

        jobs.findViewById(R.id.button_favourites).performClick();
        Intent favourites = shadowOf(jobs).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(FabouriteJobsActivity.class, favourites).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.listView_favouriteNews);
        // One save per page gives two rows, listed in insertion order.
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("Naukri", ((TextView) listView.getChildAt(0).findViewById(android.R.id.text1))
                .getText().toString());

        // Row 1 is the second saved page; its screen must show the site title, the date and page
        // title joined by two spaces, and the site's own address.
        listView.performItemClick(listView.getChildAt(1), 1, 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        Activity saved = Robolectric.buildActivity(SavedJobItemActivity.class, open).setup().get();
        assertEquals("TimesJobs", ((TextView) saved.findViewById(R.id.text_title)).getText().toString());
        assertEquals(DateFormat.getDateInstance().format(new Date()) + "  " + pageTitle,
                ((TextView) saved.findViewById(R.id.text_description)).getText().toString());
        assertEquals("https://www.timesjobs.com",
                shadowOf((WebView) saved.findViewById(R.id.webview_fav_page)).getLastLoadedUrl());
    }
}
