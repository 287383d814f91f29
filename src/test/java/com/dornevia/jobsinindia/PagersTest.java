/*
 * Tests the paging screens reached from the home grid, where each section opens an activity with a
 * ViewPager of WebView pages and a header that follows the current page. openSection takes the
 * Intent a grid tap produces and builds whatever activity it names. pageWebView finds a page's
 * fragment by its pager tag, and swipeTo changes the page and drains the main looper so pending
 * work runs before assertions. The last tests rebuild screens after rotation and after the home
 * screen's static data is wiped.
 */
package com.dornevia.jobsinindia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.dornevia.utiility.ApplicationData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PagersTest {

    /** Opens a section from the home grid, as a user does. */
    static Activity openSection(int position) throws Exception {
        // tapSection gives back the Intent instead of starting it, and the class named by its
        // component decides which activity is built.
        Intent next = HomeActivityTest.tapSection(HomeActivityTest.startLauncher(), position);
        // asSubclass throws if the named class is not an Activity; setup() runs the lifecycle
        // through resume, so the pager's first fragments exist.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    static WebView pageWebView(Activity screen, int page) {
        // This is the tag the support FragmentPagerAdapter gives each page fragment, built from
        // the pager id and the position; a page not yet created yields null and this line throws.
        return (WebView) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)
                .getView().findViewById(R.id.webview);
    }

    static void swipeTo(Activity screen, int page) {
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(page);
        // Without idling, the fragment work and the header update started by the page change would
        // still be queued when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks only the first two pages: the header text and the URL each page's WebView last
     * loaded, once before the swipe and once after.
     */
    private static Activity checkPager(int section, String[] headers, String[] addresses) throws Exception {
        Activity screen = openSection(section);
        TextView header = (TextView) screen.findViewById(R.id.data_header);
        assertEquals(headers[0], header.getText().toString());
        assertEquals(addresses[0], shadowOf(pageWebView(screen, 0)).getLastLoadedUrl());
        swipeTo(screen, 1);
        assertEquals(headers[1], header.getText().toString());
        assertEquals(addresses[1], shadowOf(pageWebView(screen, 1)).getLastLoadedUrl());
        return screen;
    }

    @Test
    public void jobWebsitesPageThroughTheSites() throws Exception {
        HomeActivityTest.startLauncher(); // a home screen made again, as on rotation, adds no sites
        Activity screen = checkPager(0, new String[]{"Naukri", "TimesJobs"},
                new String[]{"https://www.naukri.com", "https://www.timesjobs.com"});
        // Two launcher starts still leave four pages, so the second start did not append the sites
        // again.
        assertEquals(4, ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void pagesKeepTheirAddressesWhenRotatedOrRestored() throws Exception {
        // Section 3 is the cover letter category, shown by DetailsWebActivity.
        ActivityController<DetailsWebActivity> documents = Robolectric.buildActivity(
                DetailsWebActivity.class, HomeActivityTest.tapSection(HomeActivityTest.startLauncher(), 3)).setup();
        swipeTo(documents.get(), 1);
        // Rebuilds the activity as a configuration change does; page 1 must still show its own
        // address afterwards.
        documents.recreate();
        assertEquals(ApplicationData.COVER_LETTER[1], shadowOf(pageWebView(documents.get(), 1)).getLastLoadedUrl());

        // After the process is killed, the home screen's statics are gone.
        ActivityController<DetailsActivity> jobs = Robolectric.buildActivity(DetailsActivity.class,
                HomeActivityTest.tapSection(HomeActivityTest.startLauncher(), 0)).setup();
        swipeTo(jobs.get(), 1);
        // Both states are saved before the statics are reset, so the bundles hold what the screens
        // had while the home screen's data was present.
        Bundle jobsState = new Bundle(), documentsState = new Bundle();
        jobs.saveInstanceState(jobsState);
        documents.saveInstanceState(documentsState);
        // Resetting these statics imitates process death, so the screens below must rebuild from
        // their Intent and saved Bundle alone.
        HomeActivity.currentPosition = 0;
        ApplicationData.jobSiteList.clear();
        // setup(bundle) hands the saved state to onCreate, as the system does when it restores an
        // activity.
        Activity restored = Robolectric.buildActivity(DetailsWebActivity.class, documents.getIntent())
                .setup(documentsState).get();
        assertEquals(ApplicationData.COVER_LETTER[1], shadowOf(pageWebView(restored, 1)).getLastLoadedUrl());
        restored = Robolectric.buildActivity(DetailsActivity.class, jobs.getIntent()).setup(jobsState).get();
        // The job site address must come back even though jobSiteList is now empty.
        assertEquals("https://www.timesjobs.com", shadowOf(pageWebView(restored, 1)).getLastLoadedUrl());
    }

    @Test
    public void tuitionsPageThroughTheTuitionSites() throws Exception {
        // Section 1 pairs the tuition headers with their addresses; only the first two entries are
        // checked.
        checkPager(1, ApplicationData.TUTION_HEADER, ApplicationData.TUTION);
    }

    @Test
    public void documentsPageThroughEachCategory() throws Exception {
        // Sections 2 to 6 follow the grid order, and each maps to one document category's headers
        // and addresses.
        checkPager(2, ApplicationData.CV_HEADER, ApplicationData.CV);
        checkPager(3, ApplicationData.COVER_HEADER, ApplicationData.COVER_LETTER);
        checkPager(4, ApplicationData.INTERVIEW_HEADER, ApplicationData.INTERVIEW);
        checkPager(5, ApplicationData.JOINING_LETTER_HEADER, ApplicationData.JOINING_LETTER);
        checkPager(6, ApplicationData.RESIGN_LETTER_HEADER, ApplicationData.RESIGN_LETTER);
    }
}
