/*
 * One static check, made before network loads start, of whether an active network exists and is
 * connected.
 */
package com.dornevia.utiility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {

    /**
     * True when the device has a connected network.
     */
    public static boolean checkNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // When there is no active network the result is null, which counts as offline.
        return network != null && network.isConnected();
    }
}
