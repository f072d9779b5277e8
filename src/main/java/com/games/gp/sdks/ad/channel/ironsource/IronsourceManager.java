package com.games.gp.sdks.ad.channel.ironsource;

import android.text.TextUtils;

import com.games.gp.sdks.Logger;
import com.games.gp.sdks.account.Utils;
import com.games.gp.sdks.ad.channel.BaseChannel;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushType;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * IronSource channel. The IronSource SDK holds one global interstitial and one global rewarded
 * video state, so every callback reports with an empty unit id.
 */
public class IronsourceManager extends BaseChannel {
    private static IronsourceManager _instance = new IronsourceManager();
    public static IronsourceManager getInstance() {
        return _instance;
    }
    private IronsourceManager() {
    }

    private void tryInit(){
        if(!isChannelIntialized()) {
            // The flag is set first, so listeners and init run once even though both doInit
            // methods call tryInit.
            setChannelIntialized();
            String appKey = getAppId();
            // When no app id is configured, the app key is used as the IronSource app key instead.
            if(TextUtils.isEmpty(appKey)) {
                appKey = getAppKey();
            }
            printLog(PushType.Null, "appKey == " + appKey);

            // Listeners are registered before IronSource.init so that callbacks raised during or
            // right after init are delivered.
            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                /**
                 * Invoked when the RewardedVideo ad view has opened.
                 * Your Activity will lose focus. Please avoid performing heavy
                 * tasks till the video ad will be closed.
                 */
                @Override
                public void onRewardedVideoAdOpened() {
                    Logger.d("Video onRewardedVideoAdOpened");
                }

                /*Invoked when the RewardedVideo ad view is about to be closed.
                Your activity will now regain its focus.*/
                @Override
                public void onRewardedVideoAdClosed() {
                    // Close is reported before completion. Nothing here requests another video,
                    // and video loading is never started in this class.
                    onAdClose(PushType.Video, "");
                    onAdCompletion(PushType.Video, "");
                }

                /**
                 * Invoked when there is a change in the ad availability status.
                 *
                 * @param available - value will change to true when rewarded videos are available.
                 *                  You can then show the video by calling showRewardedVideo().
                 *                  Value will change to false when no videos are available.
                 */
                @Override
                public void onRewardedVideoAvailabilityChanged(boolean available) {
                    printLog(PushType.Video,"onRewardedVideoAvailabilityChanged("+available+")");
                    // Only a change to available is reported. A change to unavailable produces
                    // nothing beyond the log line.
                    if(available) {
                        onAdLoaded(PushType.Video, "");
                    }
                }

                /*Invoked when the video ad starts playing*/
                @Override
                public void onRewardedVideoAdStarted() {
                    onAdDisplay(PushType.Video, "");
                }

                /*Invoked when the video ad finishes playing*/
                @Override
                public void onRewardedVideoAdEnded() {
                    printLog(PushType.Video,"onRewardedVideoAdEnded");
                }

                /*Invoked when the video ad finishes playing and the user is eligible for a reward.*/
                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    printLog(PushType.Video,"onRewardedVideoAdRewarded("+placement.getPlacementId()+")");
                }

                /*Invoked when RewardedVideo call to show a rewarded video has failed*/
                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError error) {
                    onAdPlayError(PushType.Video, "", error.getErrorCode() + "");
                }

                /*Invoked when the end user clicked on the RewardedVideo ad*/
                @Override
                public void onRewardedVideoAdClicked(Placement placement) {
                    printLog(PushType.Video,"onRewardedVideoAdClicked("+placement.getPlacementId()+")");
                }
            });

            // Interstitial load failures and show failures both go to onAdPlayError, with the
            // IronSource error code as the reason.
            IronSource.setInterstitialListener(new InterstitialListener() {
                /*Invoked when Interstitial Ad is ready to be shown after load function was called*/
                @Override
                public void onInterstitialAdReady() {
                    onAdLoaded(PushType.AD,"");
                }

                /* Invoked when there is no Interstitial Ad available after calling load function.*/
                @Override
                public void onInterstitialAdLoadFailed(IronSourceError error) {
                    onAdPlayError(PushType.AD, "", error.getErrorCode() + "");
                }

                /*Invoked when the Interstitial Ad Unit has opened, and user left the application screen.
                This is the impression indication.*/
                @Override
                public void onInterstitialAdOpened() {
                    onAdDisplay(PushType.AD,"");
                }

                /*Invoked when the ad is closed and the user is about to return to the application.*/
                @Override
                public void onInterstitialAdClosed() {
                    onAdClose(PushType.AD, "");
                    onAdCompletion(PushType.AD, "");
                    // A new interstitial is requested after every close, once close and completion
                    // have been reported.
                    reloadAd(PushType.AD, "");
                }

                /*Invoked when the ad was opened successfully.*/
                @Override
                public void onInterstitialAdShowSucceeded() {
                    printLog(PushType.AD,"onInterstitialAdShowSucceeded");
                }

                /*Invoked when Interstitial ad failed to show.*/
                @Override
                public void onInterstitialAdShowFailed(IronSourceError error) {
                    onAdPlayError(PushType.AD, "", error.getErrorCode() + "");
                }

                /*Invoked when the end user clicked on the interstitial ad*/
                @Override
                public void onInterstitialAdClicked() {
                    printLog(PushType.AD,"onInterstitialAdClicked");
                }
            });

            // Integration validation runs only for testers and only after init.
            IronSource.init(getActivity(), appKey);
            if(Utils.isTester()) {
                IntegrationHelper.validateIntegration(getActivity());
            }
        }
    }

    @Override
    protected void doInitVideoLogic() {
        tryInit();
        // Nothing is loaded for video. Readiness depends on onRewardedVideoAvailabilityChanged.
        printLog(PushType.Video, " 尝试加载[]");
    }

    @Override
    protected void doInitAdLogic() {
        tryInit();
        printLog(PushType.AD, " 尝试加载[]");
        reloadAd(PushType.AD, "");
    }

    @Override
    public void reloadAd(PushType type, final String unitId) {
        // Only AD starts a load, and unitId is ignored. Video and any other type do nothing here.
        switch (type) {
            case AD:
                IronSource.loadInterstitial();
                break;
        }
    }

    @Override
    public void showVideo(int placeId, PushItem item) {
        super.showVideo(placeId, item);
        // The unit id is passed to IronSource as the placement name.
        IronSource.showRewardedVideo(item.mUnitId);
    }

    @Override
    public void showAd(int placeId, PushItem item) {
        super.showAd(placeId, item);
        IronSource.showInterstitial(item.mUnitId);
    }

    @Override
    public ChannelType getChannel() {
        return ChannelType.ironsource;
    }

    @Override
    public boolean validateParam(PushType type) {
        // Only the app id is checked. The getAppKey fallback used in tryInit does not make this
        // channel valid, and the type argument is ignored.
        boolean isValid = true;
        if(TextUtils.isEmpty(getAppId())) {
            isValid = false;
        }
        return isValid;
    }

    @Override
    public boolean isReady(PushItem item) {
        boolean isAvailable = false;
        // Types other than AD and Video always report not ready.
        switch (item.mUnitType) {
            case AD:
                isAvailable = IronSource.isInterstitialReady();
                break;
            case Video:
                isAvailable = IronSource.isRewardedVideoAvailable();
                break;
        }
        return isAvailable;
    }

    @Override
    public boolean hasAdType(PushType type) {
        boolean isValid = false;
        switch (type) {
            case AD:
            case Video:
                isValid = true;
                break;
        }
        return isValid;
    }
}
