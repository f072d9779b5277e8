package com.inmobi.ads;

/** Stand-in for the InMobi SDK's request status: why a load failed. */
public class InMobiAdRequestStatus {
    /**
     * Unlike the SDK, no getStatusCode.
     */
    private final String mMessage;

    public InMobiAdRequestStatus(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
