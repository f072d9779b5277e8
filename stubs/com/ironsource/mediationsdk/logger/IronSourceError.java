package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource SDK's error: the code of a failed load or show. */
public class IronSourceError {
    public static final int LOAD_FAILED = 1;
    public static final int SHOW_FAILED = 2;
    /**
     * The SDK's error also carries a message.
     */
    private final int mErrorCode;

    public IronSourceError(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
