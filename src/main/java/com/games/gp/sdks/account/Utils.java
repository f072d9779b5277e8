/*
 * Keeps a static tester flag that starts false and changes only through setTester.
 */
package com.games.gp.sdks.account;

public class Utils {
    private static boolean mIsTester = false;

    /** The game turns tester mode on: the channels then run the SDKs' checks and debug logs. */
    public static void setTester(boolean isTester) {
        mIsTester = isTester;
    }

    public static boolean isTester() {
        return mIsTester;
    }
}
