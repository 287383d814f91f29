/*
 * Tests that the bundled JSON assets parse into job sites and contacts, and that the background
 * task turning a LatLng into an address line reports its result and its end to a listener.
 * Robolectric swaps in the Geocoder shadow below, which knows only one point. The run helper
 * attaches a listener, runs the task in place, drains the main looper and then checks that the
 * listener was called.
 */
package com.dornevia.jobsinindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.model.Contact;
import com.model.JobWebsite;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = JsonAndLocationTest.GeocoderWithOneAddress.class)
public class JsonAndLocationTest {

    /** The device's Geocoder, knowing one address at (12.97, 77.59). */
    @Implements(Geocoder.class)
    public static class GeocoderWithOneAddress {
        /**
         * Answers only when both doubles equal the literals exactly, which holds because the test
         * passes those same literals into LatLng; maxResults is ignored.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "MG Road, Bengaluru");
            return latitude == 12.97 && longitude == 77.59
                    ? Collections.singletonList(address) : Collections.<Address>emptyList();
        }
    }

    /**
     * The Robolectric application context; it gives both the asset reads and the Geocoder their
     * Context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bothAssetsParseToTheirLists() {
        // The asset is expected to hold two sites; index 1 is the second, "Shine".
        ArrayList<JobWebsite> sites = JSONHelper.parseJson(JSONHelper.getCategoryJSONDataFromAsset(context));
        assertEquals(2, sites.size());
        assertEquals("Shine", sites.get(1).getTitle());
        ArrayList<Contact> contacts = JSONHelper.getContactList(JSONHelper.getContactJsonDataFromAsset(context));
        assertEquals(2, contacts.size());
        assertEquals("112", contacts.get(1).phone_number);
    }

    @Test
    public void anEntryLackingAKeyEndsTheList() throws Exception {
        // The second entry has no picLink key, and the expected size of 1 pins that parsing stops
        // there rather than skipping that entry and going on.
        JSONObject json = new JSONObject("{\"content\":[{\"title\":\"A\",\"id\":\"1\",\"picLink\":\"\","
                + "\"description\":\"a\"},{\"title\":\"B\",\"id\":\"2\",\"description\":\"b\"}]}");
        ArrayList<JobWebsite> sites = JSONHelper.parseJson(json);
        assertEquals(1, sites.size());
        assertEquals("A", sites.get(0).getTitle());
    }

    private static boolean[] run(Get_LocationName_By_GeoLocation task) {
        // An array, so the anonymous listener can write to it: slot 0 records that the callback
        // ran, and slot 1 records the success flag it got.
        final boolean[] heard = new boolean[2];
        task.setListener(new CustomListener() {
            @Override
            public void onTaskFinished(boolean success) {
                heard[0] = true;
                heard[1] = success;
            }
        });
        // Makes the background work run on the calling thread inside execute(); the result is
        // still posted to the main looper, so the idle below is what delivers it to the listener.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        task.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard[0]);
        return heard;
    }

    @Test
    public void locationNameIsTheGeocodersFirstLineAndTheListenerHearsTheEnd() {
        Get_LocationName_By_GeoLocation task = new Get_LocationName_By_GeoLocation(context, false);
        task.setData(new LatLng(12.97, 77.59));
        assertTrue(run(task)[1]);
        // The expected value keeps a trailing ", " after the address line, so the task appends a
        // separator even after a single line.
        assertEquals("MG Road, Bengaluru, ", task.result);

        // Without a location the task throws, and the listener hears that it failed.
        assertFalse(run(new Get_LocationName_By_GeoLocation(context, false))[1]);
    }
}
