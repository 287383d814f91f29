/*
 * Robolectric tests of the home screen. The launcher resolves to it, and its grid lists seven
 * sections that each open the right pager with their position. Back needs two presses to leave,
 * and the ad countdowns reset the shared click counter. startLauncher, tapSection and pressBack
 * are also used by other tests.
 */
package com.dornevia.jobsinindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Starts the activity that the manifest names as the launcher. */
    static Activity startLauncher() throws Exception {
        // Resolving the launcher through the manifest, instead of naming HomeActivity, tests the
        // launcher entry itself.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        // The first match is taken; setup() runs create, start, resume and visible, so the grid
        // already has child views.
        return Robolectric.buildActivity(Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class), launch).setup().get();
    }

    /** Taps a cell of the home grid and returns the screen that it starts. */
    static Intent tapSection(Activity home, int position) {
        GridView grid = (GridView) home.findViewById(R.id.gridView_home);
        // performItemClick on the grid's child fires the item click listener as a tap would, and
        // getNextStartedActivity pops the intent it started.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheSevenSectionsUnderTheTitleBar() throws Exception {
        Activity home = startLauncher();
        assertTrue(home instanceof HomeActivity);
        GridView grid = (GridView) home.findViewById(R.id.gridView_home);
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals("Top Job Websites", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("Resigning Letter", grid.getAdapter().getItem(6));
        assertTrue(home.findViewById(R.id.button_favourites).isShown());
    }

    @Test
    public void sectionsOpenTheirPagersWithThePosition() throws Exception {
        Activity home = startLauncher();
        for (int position = 0; position < 7; position++) {
            Intent next = tapSection(home, position);
            // Positions 0 and 1 open DetailsActivity and 2 to 6 open the document pager; both
            // carry the tapped position under the key "position".
            assertEquals(position < 2 ? DetailsActivity.class.getName()
                    : DetailsWebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(position, next.getIntExtra("position", -1));
        }
    }

    @Test
    public void firstBackShowsTheHintAndASecondLeaves() throws Exception {
        Activity home = startLauncher();
        // Until the second press arrives, the first press only shows the hint toast.
        pressBack(home);
        assertEquals(home.getString(R.string.back_key_message), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        pressBack(home);
        assertTrue(home.isFinishing());
    }

    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling lets any work posted by the key handling run before the test checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countdownsResetTheCounterAndShowTheInterstitialAtTheirThreshold() throws Exception {
        // The launch and three taps each start a countdown on the home screen, whose threshold is 4.
        Activity home = startLauncher();
        for (int tap = 0; tap < 3; tap++) {
            tapSection(home, 0);
        }
        ReadWriteManagerInPrefference prefs = new ReadWriteManagerInPrefference(home);
        // Reading 0 after the idle shows the count reached its threshold and was reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, prefs.readIntegerFromPrefference("click_counter"));
        assertTrue(ShadowToast.showedToast("Ad"));

        // The document pager counts up to 6 instead, once for each swipe.
        Activity documents = Robolectric.buildActivity(DetailsWebActivity.class, tapSection(home, 2))
                .setup().get();
        // Starting at 4 puts the threshold two swipes away: one swipe gives 5, and the next
        // reaches 6, shows the ad and resets to 0.
        prefs.writeIntergerIntoPrefference(4, "click_counter");
        // Clears the recorded toasts, so the later check sees only an ad shown after the swipes.
        ShadowToast.reset();
        PagersTest.swipeTo(documents, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(5, prefs.readIntegerFromPrefference("click_counter"));
        PagersTest.swipeTo(documents, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, prefs.readIntegerFromPrefference("click_counter"));
        assertTrue(ShadowToast.showedToast("Ad"));
    }
}
