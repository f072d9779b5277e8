/*
 * An interface here; the SDK's listener is an abstract class, overridden method by method.
 */
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

/** Stand-in for the InMobi SDK's interstitial listener. */
public interface InterstitialAdEventListener {
    void onAdDismissed(InMobiInterstitial ad);
    void onAdDisplayFailed(InMobiInterstitial ad);
    void onAdDisplayed(InMobiInterstitial ad);
    void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);
    void onAdLoadSucceeded(InMobiInterstitial ad);
    void onAdReceived(InMobiInterstitial ad);
    void onAdWillDisplay(InMobiInterstitial ad);
    void onUserLeftApplication(InMobiInterstitial ad);
    void onAdClicked(InMobiInterstitial ad, Map<Object, Object> params);
    void onRequestPayloadCreated(byte[] payload);
    void onRequestPayloadCreationFailed(InMobiAdRequestStatus status);
    void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards);
}
