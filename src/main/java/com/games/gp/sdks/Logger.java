/*
 * Writes debug lines to the Android log under the one tag GPSdk, which the tests search.
 */
package com.games.gp.sdks;

import android.util.Log;

public class Logger {
    public static final String TAG = "GPSdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
