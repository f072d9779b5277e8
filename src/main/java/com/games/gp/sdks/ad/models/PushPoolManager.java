/*
 * Holds the ad units the game registers and tells a channel which unit ids are configured for it
 * and for one kind.
 */
package com.games.gp.sdks.ad.models;

import com.games.gp.sdks.ad.channel.ChannelType;

import java.util.ArrayList;
import java.util.List;

/** The pool of ad units that the game configures. */
public class PushPoolManager {
    /**
     * Insertion order is kept and nothing removes entries, so ids come back in the order added and
     * duplicates stay.
     */
    private static final List<PushItem> mItems = new ArrayList<>();

    public static void addItem(PushItem item) {
        mItems.add(item);
    }

    /**
     * Builds a new list on every call; e.g. inmobi Video with only AD units added gives an empty
     * list.
     */
    public static List<String> getUnitIds(ChannelType channel, PushType type) {
        List<String> unitIds = new ArrayList<>();
        for (PushItem item : mItems) {
            if(item.mChannel == channel && item.mUnitType == type) {
                unitIds.add(item.mUnitId);
            }
        }
        return unitIds;
    }

    /**
     * True only for an id configured for this channel and kind.
     */
    public static boolean checkCanLoadUnit(ChannelType channel, PushType type, String unitId) {
        return getUnitIds(channel, type).contains(unitId);
    }
}
