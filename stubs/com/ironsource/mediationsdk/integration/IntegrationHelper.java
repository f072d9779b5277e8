package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;

/** Stand-in for the IronSource SDK's integration check: it only logs what it was asked to check. */
public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.d(IronSource.TAG, "validateIntegration: checked the integration of " + activity.getPackageName());
    }
}
