/*
 * Keeps the user's GDPR consent as a static flag that starts false, so no consent is the default
 * until setGDPRStatus is called.
 */
package com.games.gp.sdks.ad;

public class AdSDKApi {
    private static boolean mGDPRStatus = false;

    /** The game hands on the user's GDPR consent before the channels are started. */
    public static void setGDPRStatus(boolean consent) {
        mGDPRStatus = consent;
    }

    public static boolean getGDPRStatus() {
        return mGDPRStatus;
    }
}
