package com.inmobi.ads;

import android.content.Context;
import android.util.Log;

import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

/**
 * Stand-in for the InMobi SDK's interstitial: no ad is fetched or shown. A placement id above 0
 * loads; the listener is called at once.
 */
public class InMobiInterstitial {
    private final long mPlacementId;
    private final InterstitialAdEventListener mListener;
    private boolean mIsReady = false;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        mPlacementId = placementId;
        mListener = listener;
    }

    public void load() {
        Log.d(InMobiSdk.TAG, "load placement=" + mPlacementId);
        if(mPlacementId > 0) {
            mIsReady = true;
            mListener.onAdLoadSucceeded(this);
        } else {
            mListener.onAdLoadFailed(this, new InMobiAdRequestStatus("invalid placement id " + mPlacementId + ": not above 0"));
        }
    }

    public boolean isReady() {
        return mIsReady;
    }

    public void show() {
        Log.d(InMobiSdk.TAG, "show placement=" + mPlacementId);
        if(mIsReady) {
            mIsReady = false;
            mListener.onAdWillDisplay(this);
            mListener.onAdDisplayed(this);
            mListener.onAdDismissed(this);
        } else {
            mListener.onAdDisplayFailed(this);
        }
    }

    /**
     * A made-up id built from the placement; the SDK's getCreativeId gives the id of the creative
     * received.
     */
    public String getCreativeId() {
        return "creative-" + mPlacementId;
    }
}
