package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Stand-in for the IronSource SDK (an ad service, not rebuilt here): no ad is fetched or shown.
 * It keeps the app key and the ad states, logs what reaches it, and calls the listeners at once.
 */
public class IronSource {
    public static final String TAG = "IronSource";
    private static RewardedVideoListener mVideoListener;
    private static InterstitialListener mInterstitialListener;
    private static boolean mKeyAccepted = false;
    private static boolean mInterstitialReady = false;
    private static boolean mVideoAvailable = false;

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        mVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        mInterstitialListener = listener;
    }

    public static void init(Activity activity, String appKey) {
        mKeyAccepted = appKey != null && appKey.matches("[A-Za-z0-9]+");
        Log.d(TAG, "init appKey=" + appKey + (mKeyAccepted ? "" : ": refused, not letters and digits"));
        if(mKeyAccepted) {
            // The SDK fetches rewarded videos by itself once it is initialised.
            mVideoAvailable = true;
            // There is no null check here, so setRewardedVideoListener must come before init; the
            // SDK itself starts without a rewarded video listener.
            mVideoListener.onRewardedVideoAvailabilityChanged(true);
        }
    }

    public static void loadInterstitial() {
        Log.d(TAG, "loadInterstitial");
        if(mKeyAccepted) {
            mInterstitialReady = true;
            mInterstitialListener.onInterstitialAdReady();
        } else {
            mInterstitialListener.onInterstitialAdLoadFailed(error(IronSourceError.LOAD_FAILED, "no accepted app key"));
        }
    }

    public static boolean isInterstitialReady() {
        return mInterstitialReady;
    }

    public static void showInterstitial(String placement) {
        Log.d(TAG, "showInterstitial placement=" + placement);
        if(mInterstitialReady) {
            mInterstitialReady = false;
            mInterstitialListener.onInterstitialAdOpened();
            mInterstitialListener.onInterstitialAdShowSucceeded();
            mInterstitialListener.onInterstitialAdClosed();
        } else {
            mInterstitialListener.onInterstitialAdShowFailed(error(IronSourceError.SHOW_FAILED, "no interstitial ready"));
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return mVideoAvailable;
    }

    public static void showRewardedVideo(String placement) {
        Log.d(TAG, "showRewardedVideo placement=" + placement);
        // Availability is not cleared after a show here; the SDK reports a shown video as
        // unavailable until it fetches the next one.
        if(mVideoAvailable) {
            mVideoListener.onRewardedVideoAdOpened();
            mVideoListener.onRewardedVideoAdStarted();
            mVideoListener.onRewardedVideoAdEnded();
            mVideoListener.onRewardedVideoAdRewarded(new Placement(placement));
            mVideoListener.onRewardedVideoAdClosed();
        } else {
            mVideoListener.onRewardedVideoAdShowFailed(error(IronSourceError.SHOW_FAILED, "no rewarded video available"));
        }
    }

    private static IronSourceError error(int code, String message) {
        Log.d(TAG, "error " + code + ": " + message);
        return new IronSourceError(code);
    }
}
