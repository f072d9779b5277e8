/*
 * Adapts the InMobi interstitial SDK to the BaseChannel contract for both interstitial (AD) and
 * video placements. Both init paths first call tryInit, which starts the SDK once with a GDPR
 * consent object. They then parse each configured unit id as a long, build an InMobiInterstitial
 * whose listener is bound to that type and id, store it through setAdView under the original id
 * string, and request a load. Show and readiness checks fetch that instance again through
 * getAdView by type and unit id. Listener callbacks turn SDK events into BaseChannel notifications
 * keyed by the unit id rebuilt from the long.
 */
package com.games.gp.sdks.ad.channel.inmobi;

import android.text.TextUtils;

import com.games.gp.sdks.account.Utils;
import com.games.gp.sdks.ad.AdSDKApi;
import com.games.gp.sdks.ad.channel.BaseChannel;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushPoolManager;
import com.games.gp.sdks.ad.models.PushType;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InmobiManager extends BaseChannel {
    /**
     * Eagerly created singleton; the private constructor means getInstance is the only way to
     * reach the channel.
     */
    private final static InmobiManager Instance = new InmobiManager();

    private InmobiManager() {
    }

    public static InmobiManager getInstance() {
        return Instance;
    }

    /**
     * The flag is set before the SDK call, so the second of the two doInit methods skips
     * initialization. If building the consent JSON throws, init still runs with whatever fields
     * were already added.
     */
    private void tryInit() {
        if(!isChannelIntialized()) {
            setChannelIntialized();
            JSONObject consentObj = new JSONObject();
            try {
                consentObj.put("gdpr_consent_available", true);
                // The consent value is sent as the string "1" when AdSDKApi reports GDPR applies
                // and "0" otherwise.
                consentObj.put("gdpr", AdSDKApi.getGDPRStatus() ? "1" : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Verbose SDK logging is turned on only for test users.
            if(Utils.isTester()) {
                InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            }
            InMobiSdk.init(getActivity(), getAppId(), consentObj);
        }
    }
    @Override
    protected void doInitAdLogic() {
        tryInit();
        List<String> adUnitIdList = getAdParams(PushType.AD);
        for (int i = 0; i < adUnitIdList.size(); i++) {
            String pid = adUnitIdList.get(i);
            long id = 0;
            try {
                // Ids that are not valid longs are logged and skipped, so no ad is stored for
                // them: "abc" is dropped, while "12345" gets an interstitial for unit 12345.
                id = Long.parseLong(pid);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            InMobiInterstitial ad = createAd(PushType.AD, id);
            // The instance must be stored before reloadAd, because reloadAd finds it through
            // getAdView under the same type and pid key.
            setAdView(PushType.AD, pid, ad);
            reloadAd(PushType.AD, pid);
        }
    }

    @Override
    protected void doInitVideoLogic() {
        tryInit();
        List<String> adUnitIdList = getAdParams(PushType.Video);
        for (int i = 0; i < adUnitIdList.size(); i++) {
            String pid = adUnitIdList.get(i);
            long id = 0;
            try {
                id = Long.parseLong(pid);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            InMobiInterstitial ad = createAd(PushType.Video, id);
            setAdView(PushType.Video, pid, ad);
            reloadAd(PushType.Video, pid);
        }
    }

    @Override
    public void showAd(int placeId, PushItem item) {
        // The base bookkeeping runs first. A missing instance is reported as a cache error. If the
        // ad exists but is not ready, nothing is shown and no callback fires here.
        super.showAd(placeId, item);
        InMobiInterstitial ad = (InMobiInterstitial) getAdView(PushType.AD, item.mUnitId);
        if(ad == null){
            onCacheError(PushType.AD, item);
            return;
        }
        if(ad.isReady()) {
            ad.show();
        }
    }

    @Override
    public void showVideo(int placeId, PushItem item) {
        super.showVideo(placeId, item);
        InMobiInterstitial ad = (InMobiInterstitial) getAdView(PushType.Video, item.mUnitId);
        if(ad == null){
            onCacheError(PushType.Video, item);
            return;
        }
        if(ad.isReady()) {
            ad.show();
        }
    }

    /**
     * The listener captures type and id, so every callback reports the unit id as the decimal
     * string of id.
     */
    private InMobiInterstitial createAd(final PushType type, final long id) {
        printLog(type, "createAd>>>" + id);
        InterstitialAdEventListener listener = new InterstitialAdEventListener() {
            @Override
            public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                printLog(type, "onAdDismissed>>>" + inMobiInterstitial.getCreativeId());
                // Close is reported first. The ad is reloaded only if it is no longer ready, and
                // completion is reported last.
                onAdClose(type, "" + id);
                if(!inMobiInterstitial.isReady()) {
                    printLog(type, "重新加载>>>" + inMobiInterstitial.getCreativeId());
                    reloadAd(type, "" + id);
                }
                onAdCompletion(type, "" + id);
            }

            @Override
            public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                printLog(type, "onAdDisplayFailed>>>" + inMobiInterstitial.getCreativeId());
                onAdPlayError(type, "" + id, "onAdDisplayFailed");
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                printLog(type, "onAdDisplayed>>>" + inMobiInterstitial.getCreativeId());
                onAdDisplay(type, "" + id);
            }

            @Override
            public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                printLog(type, "onAdLoadFailed>>>" + inMobiInterstitial.getCreativeId() + ", " + inMobiAdRequestStatus.getMessage());
                // A load failure is reported through the same play-error path as a display
                // failure, and the SDK status message becomes the reason.
                onAdPlayError(type, "" + id, "" + inMobiAdRequestStatus.getMessage());
            }

            @Override
            public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                printLog(type, "onAdLoadSucceeded>>>" + inMobiInterstitial.getCreativeId());
                onAdLoaded(type, "" + id);
            }

            // The remaining callbacks only log and do not change channel state.
            @Override
            public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                printLog(type, "onAdReceived>>>" + inMobiInterstitial.getCreativeId());
            }

            @Override
            public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                printLog(type, "onAdWillDisplay>>>" + inMobiInterstitial.getCreativeId());
            }

            @Override
            public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                printLog(type, "onUserLeftApplication>>>" + inMobiInterstitial.getCreativeId());
            }

            @Override
            public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                printLog(type, "onAdClicked>>>" + inMobiInterstitial.getCreativeId());
            }

            @Override
            public void onRequestPayloadCreated(byte[] bytes) {
                printLog(type, "onRequestPayloadCreated>>>");
            }

            @Override
            public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
                printLog(type, "onRequestPayloadCreationFailed>>>");
            }

            @Override
            public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                printLog(type, "onRewardsUnlocked>>>" + inMobiInterstitial.getCreativeId());
            }
        };
        return new InMobiInterstitial(getActivity(), id, listener);
    }
    @Override
    public ChannelType getChannel() {
        return ChannelType.inmobi;
    }

    @Override
    public boolean validateParam(PushType type) {
        boolean isValid = false;
        if(!TextUtils.isEmpty(getAppId())) {
            List<String> adUnitIdList = getAdParams(type);
            if (adUnitIdList.size() > 0) {
                isValid = true;
            }
        }
        return isValid;
    }

    @Override
    public boolean isReady(PushItem item) {
        InMobiInterstitial ad = (InMobiInterstitial) getAdView(item.mUnitType, item.mUnitId);
        if(ad == null){
            return false;
        }
        return ad.isReady();
    }

    @Override
    public boolean hasAdType(PushType type) {
        boolean isEnable = false;
        switch (type){
            case AD:
            case Video:
                isEnable = true;
                break;
        }
        return isEnable;
    }

    @Override
    public void reloadAd(PushType type, final String unitId) {
        if(PushPoolManager.checkCanLoadUnit(getChannel(), type, unitId)) {
            InMobiInterstitial ad = (InMobiInterstitial) getAdView(type, unitId);
            if(ad != null){
                ad.load();
            }
        }
    }
}
