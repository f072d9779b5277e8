/*
 * Gives every ad channel the same start-up: init stores the activity and ids, then takes AD and
 * then Video, starting the subclass's load for a kind only when that kind is supported and
 * configured. The unit ids to load come from PushPoolManager per channel and kind. setAdView and
 * getAdView give subclasses a store of SDK ad objects by kind and unit id. SDK events go through
 * the protected on* methods, which log and then forward to the one static AdListener. showAd and
 * showVideo here only log, so the shows that produce events come from subclasses.
 */
package com.games.gp.sdks.ad.channel;

import android.app.Activity;

import com.games.gp.sdks.Logger;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushPoolManager;
import com.games.gp.sdks.ad.models.PushType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the ad channels: the game starts a channel with init, then asks isReady and calls
 * showAd or showVideo; the channel's events reach the game's AdListener.
 */
public abstract class BaseChannel {
    /** The game's listener, one for all channels. */
    public interface AdListener {
        void onAdLoaded(ChannelType channel, PushType type, String unitId);
        void onAdDisplay(ChannelType channel, PushType type, String unitId);
        void onAdClose(ChannelType channel, PushType type, String unitId);
        void onAdCompletion(ChannelType channel, PushType type, String unitId);
        void onAdPlayError(ChannelType channel, PushType type, String unitId, String reason);
    }

    /**
     * Static, so one listener serves every channel instance; while it is null, events are only
     * logged.
     */
    private static AdListener mAdListener;
    private Activity mActivity;
    private String mAppId;
    private String mAppKey;
    /**
     * Set only through setChannelIntialized; init never sets it, so it stays false when both kinds
     * are skipped, as with an empty app id.
     */
    private boolean mIsIntialized = false;
    /**
     * Two levels: kind, then unit id, then the SDK's ad object; an inner map is created on the
     * first setAdView for its kind.
     */
    private final Map<PushType, Map<String, Object>> mAdViews = new HashMap<>();

    public static void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    /**
     * Can be called again: a later call overwrites the activity and ids and reruns the checks and
     * loads.
     */
    public void init(Activity activity, String appId, String appKey) {
        mActivity = activity;
        mAppId = appId;
        mAppKey = appKey;
        // AD is always started before Video.
        for (PushType type : new PushType[]{PushType.AD, PushType.Video}) {
            // validateParam is asked only for kinds the channel supports; a kind failing either
            // check is logged as skipped and sends no listener event.
            if(!hasAdType(type) || !validateParam(type)) {
                printLog(type, "skipped: not supported or not configured");
            } else if(type == PushType.AD) {
                doInitAdLogic();
            } else {
                doInitVideoLogic();
            }
        }
    }

    protected abstract void doInitAdLogic();

    protected abstract void doInitVideoLogic();

    public abstract void reloadAd(PushType type, String unitId);

    public abstract ChannelType getChannel();

    public abstract boolean validateParam(PushType type);

    public abstract boolean isReady(PushItem item);

    public abstract boolean hasAdType(PushType type);

    public boolean isChannelIntialized() {
        return mIsIntialized;
    }

    protected void setChannelIntialized() {
        mIsIntialized = true;
    }

    protected Activity getActivity() {
        return mActivity;
    }

    protected String getAppId() {
        return mAppId;
    }

    protected String getAppKey() {
        return mAppKey;
    }

    /**
     * Ids configured for this channel and kind, in the order they were added; an empty list when
     * none are.
     */
    protected List<String> getAdParams(PushType type) {
        return PushPoolManager.getUnitIds(getChannel(), type);
    }

    protected void setAdView(PushType type, String unitId, Object adView) {
        // A second view for the same kind and id replaces the first.
        mAdViews.computeIfAbsent(type, k -> new HashMap<>()).put(unitId, adView);
    }

    protected Object getAdView(PushType type, String unitId) {
        Map<String, Object> views = mAdViews.get(type);
        // Null when nothing was stored for the kind or for the id.
        return views == null ? null : views.get(unitId);
    }

    protected void printLog(PushType type, String msg) {
        // Gives lines such as "[inmobi][Video] skipped: ...", which the tests look for under
        // Logger.TAG.
        Logger.d("[" + getChannel() + "][" + type + "] " + msg);
    }

    /**
     * Reads item.mUnitId, so item must not be null.
     */
    public void showAd(int placeId, PushItem item) {
        printLog(PushType.AD, "showAd placeId=" + placeId + " unitId=" + item.mUnitId);
    }

    public void showVideo(int placeId, PushItem item) {
        printLog(PushType.Video, "showVideo placeId=" + placeId + " unitId=" + item.mUnitId);
    }

    /**
     * Each on* method logs first, then forwards with this channel's type; with no listener set the
     * event is dropped.
     */
    protected void onAdLoaded(PushType type, String unitId) {
        printLog(type, "onAdLoaded " + unitId);
        if(mAdListener != null) {
            mAdListener.onAdLoaded(getChannel(), type, unitId);
        }
    }

    protected void onAdDisplay(PushType type, String unitId) {
        printLog(type, "onAdDisplay " + unitId);
        if(mAdListener != null) {
            mAdListener.onAdDisplay(getChannel(), type, unitId);
        }
    }

    protected void onAdClose(PushType type, String unitId) {
        printLog(type, "onAdClose " + unitId);
        if(mAdListener != null) {
            mAdListener.onAdClose(getChannel(), type, unitId);
        }
    }

    protected void onAdCompletion(PushType type, String unitId) {
        printLog(type, "onAdCompletion " + unitId);
        if(mAdListener != null) {
            mAdListener.onAdCompletion(getChannel(), type, unitId);
        }
    }

    protected void onAdPlayError(PushType type, String unitId, String reason) {
        printLog(type, "onAdPlayError " + unitId + ": " + reason);
        if(mAdListener != null) {
            mAdListener.onAdPlayError(getChannel(), type, unitId, reason);
        }
    }

    /**
     * Reports a show with nothing cached as a play error whose reason names the unit, e.g. "no ad
     * cached for unit abc".
     */
    protected void onCacheError(PushType type, PushItem item) {
        onAdPlayError(type, item.mUnitId, "no ad cached for unit " + item.mUnitId);
    }
}
