package com.inmobi.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** Stand-in for the InMobi SDK (an ad service, not rebuilt here): it logs what it was given. */
public class InMobiSdk {
    public static final String TAG = "InMobi";

    /**
     * The SDK's LogLevel also has NONE and ERROR.
     */
    public enum LogLevel {
        DEBUG
    }

    public static void init(Context context, String accountId, JSONObject consent) {
        Log.d(TAG, "init accountId=" + accountId + " consent=" + consent);
    }

    public static void setLogLevel(LogLevel level) {
        Log.d(TAG, "setLogLevel " + level);
    }
}
