/*
 * Describes one configured ad unit by channel, kind and id; its public fields are read directly by
 * the pool and the channels.
 */
package com.games.gp.sdks.ad.models;

import com.games.gp.sdks.ad.channel.ChannelType;

/** One ad unit of a channel. */
public class PushItem {
    public ChannelType mChannel;
    public PushType mUnitType;
    public String mUnitId;

    public PushItem(ChannelType channel, PushType unitType, String unitId) {
        mChannel = channel;
        mUnitType = unitType;
        mUnitId = unitId;
    }
}
