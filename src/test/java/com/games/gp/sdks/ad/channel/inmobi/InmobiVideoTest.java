/*
 * Loads one InMobi Video unit and shows it, checking that readiness is kept per kind even when two
 * units share an id.
 */
package com.games.gp.sdks.ad.channel.inmobi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.games.gp.sdks.Game;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushPoolManager;
import com.games.gp.sdks.ad.models.PushType;

import java.util.List;

import org.junit.Test;

public class InmobiVideoTest extends Game {
    @Test
    public void videoUnitIsLoadedAndShownApartFromAds() {
        PushItem video = new PushItem(ChannelType.inmobi, PushType.Video, "2001");
        PushPoolManager.addItem(video);
        InmobiManager channel = InmobiManager.getInstance();
        channel.init(mActivity, "4028cb8b2c3a0b45", "");
        assertEquals(List.of("inmobi Video [2001] loaded"), mEvents);
        assertTrue(channel.isReady(video));
        // Same id 2001 but kind AD: not ready, because ads are looked up per kind.
        assertFalse(channel.isReady(new PushItem(ChannelType.inmobi, PushType.AD, "2001")));

        mEvents.clear();
        channel.showVideo(2, video);
        // Same order as the interstitial: display, close, the new load, then completion.
        assertEquals(List.of("inmobi Video [2001] display", "inmobi Video [2001] close", "inmobi Video [2001] loaded",
                "inmobi Video [2001] completion"), mEvents);
    }
}
