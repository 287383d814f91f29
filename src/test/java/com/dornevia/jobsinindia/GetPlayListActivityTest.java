/*
 * Tests the playlist screen through Robolectric. start() fills HomeActivity.vedioList with two
 * videos and launches the screen with a playlist id, a list name and a default image. Each test
 * then checks the rows, the built feed addresses, the offline dialog loop or the loading run.
 */
package com.dornevia.jobsinindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dornevia.adapter.VideoDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GetPlayListActivityTest {

    private static GetPlayListActivity start() {
        // vedioList is static, so it is cleared first to keep videos from an earlier test out of
        // the count.
        HomeActivity.vedioList.clear();
        for (String title : new String[]{"Interview basics", "Writing a CV"}) {
            VideoDetail video = new VideoDetail();
            video.setTitle(title);
            HomeActivity.vedioList.add(video);
        }
        Context context = RuntimeEnvironment.getApplication();
        // The screen reads these extras: the playlist id goes into the feed addresses, the name
        // into the header and the drawable into every row.
        Intent intent = new Intent(context, GetPlayListActivity.class)
                .putExtra("PlayListID", "PL42").putExtra("cartoon_name", "Career videos")
                .putExtra("default_img_id", R.drawable.launcher_jii);
        return Robolectric.buildActivity(GetPlayListActivity.class, intent).setup().get();
    }

    private static ListView list(GetPlayListActivity screen) {
        return (ListView) screen.findViewById(R.id.movie_list_view);
    }

    @Test
    public void listsEachVideoWithTheDefaultImage() {
        ListView videos = list(start());
        assertEquals(2, videos.getAdapter().getCount());
        View row = videos.getChildAt(1);
        assertEquals("Writing a CV", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // The icon is checked by the resource it was created from, since every row gets the same
        // default drawable.
        assertEquals(R.drawable.launcher_jii, shadowOf(((ImageView) row.findViewById(android.R.id.icon))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void setUrlBuildsTheFiveFeedAddressesAndNamesTheList() throws Exception {
        GetPlayListActivity screen = start();
        screen.setUrl();
        assertEquals("Career videos", ((TextView) screen.findViewById(R.id.textview_play_List_header))
                .getText().toString());
        // urls is private, so it is read through reflection.
        Field urls = GetPlayListActivity.class.getDeclaredField("urls");
        urls.setAccessible(true);
        String[] built = (String[]) urls.get(screen);
        assertEquals(5, built.length);
        for (int i = 0; i < 5; i++) {
            // Feeds come in pages of 50: feed i starts at i*50+1, so the five cover entries 1 to
            // 250, and the third ends with start-index=101.
            assertTrue(built[i], built[i].contains("/playlists/PL42?")
                    && built[i].endsWith("&start-index=" + (i * 50 + 1)));
        }
    }

    @Test
    public void withoutAConnectionRetryAsksAgainAndBackCloses() {
        GetPlayListActivity screen = start();
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes InternetConnection report offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(screen.internetCheckAndStartLoading());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());

        // The negative button retries; still offline, it closes this dialog and shows a new one
        // instead of finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertFalse(screen.isFinishing());

        // The positive button gives up and finishes the screen.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAConnectionShowsLoadingThenBindsTheListAgain() {
        GetPlayListActivity screen = start();
        ListAdapter before = list(screen).getAdapter();
        // Runs AsyncTask work inline, so the load is done by the time the main looper idles and
        // the test never has to wait.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen.setUrl();
        assertTrue(screen.internetCheckAndStartLoading());
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading...", shadowOf(loading).getMessage().toString());

        // Idling delivers the post-execute step, which dismisses the dialog and sets a new adapter
        // over the same two videos.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertNotSame(before, list(screen).getAdapter());
        assertEquals(2, list(screen).getAdapter().getCount());
    }
}
