/*
 * Thin wrapper over the default SharedPreferences for integer counters, such as the click counter
 * that the home screen tests read back.
 */
package com.dornevia.jobsinindia;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes integers in the app's default SharedPreferences.
 */
public class ReadWriteManagerInPrefference {
    private final SharedPreferences preferences;

    public ReadWriteManagerInPrefference(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 0 when the key was never written.
     */
    public int readIntegerFromPrefference(String key) {
        return preferences.getInt(key, 0);
    }

    public void writeIntergerIntoPrefference(int value, String key) {
        // commit() writes to disk before returning, on the calling thread.
        preferences.edit().putInt(key, value).commit();
    }
}
