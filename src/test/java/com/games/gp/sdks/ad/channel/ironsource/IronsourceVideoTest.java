/*
 * Starts the IronSource channel with one rewarded video unit, checks that it becomes available,
 * and checks the events of showing it.
 */
package com.games.gp.sdks.ad.channel.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.games.gp.sdks.Game;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushPoolManager;
import com.games.gp.sdks.ad.models.PushType;

import java.util.List;

import org.junit.Test;

public class IronsourceVideoTest extends Game {
    @Test
    public void rewardedVideoIsAvailableAndShown() {
        PushItem item = new PushItem(ChannelType.ironsource, PushType.Video, "DefaultRewardedVideo");
        PushPoolManager.addItem(item);
        IronsourceManager channel = IronsourceManager.getInstance();
        channel.init(mActivity, "85460dcd", "");
        // The video becomes available while the channel starts, with no separate load call.
        assertTrue(mEvents.contains("ironsource Video [] loaded"));
        assertTrue(channel.isReady(item));

        mEvents.clear();
        channel.showVideo(2, item);
        // No loaded event follows the close, unlike in the interstitial test.
        assertEquals(List.of("ironsource Video [] display", "ironsource Video [] close", "ironsource Video [] completion"),
                mEvents);
    }
}
