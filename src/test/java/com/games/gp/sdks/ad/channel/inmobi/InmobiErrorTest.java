/*
 * Drives the InMobi channel through its failure paths: an empty app id, unit ids that are not
 * numbers or are not above 0, no Video unit, shows with nothing loaded, and a reload of an
 * unconfigured unit.
 */
package com.games.gp.sdks.ad.channel.inmobi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.games.gp.sdks.Game;
import com.games.gp.sdks.Logger;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushPoolManager;
import com.games.gp.sdks.ad.models.PushType;
import com.inmobi.sdk.InMobiSdk;

import java.util.List;

import org.junit.Test;

public class InmobiErrorTest extends Game {
    @Test
    public void badUnitsAndMissingIdsGiveErrors() {
        PushItem letters = new PushItem(ChannelType.inmobi, PushType.AD, "abc");
        PushItem negative = new PushItem(ChannelType.inmobi, PushType.AD, "-5");
        PushPoolManager.addItem(letters);
        PushPoolManager.addItem(negative);
        InmobiManager channel = InmobiManager.getInstance();

        // An empty app id fails validateParam, so both kinds are skipped, the channel stays
        // uninitialised and no events arrive.
        channel.init(mActivity, "", "");
        assertFalse(channel.validateParam(PushType.AD));
        assertFalse(channel.isChannelIntialized());

        // "abc" is skipped, "-5" fails to load, and no Video unit is configured.
        channel.init(mActivity, "4028cb8b2c3a0b45", "");
        // "-5" reaches a load that fails, and the reason comes to the listener; "abc" produces no
        // event during init.
        assertEquals(List.of("inmobi AD [-5] error invalid placement id -5: not above 0"), mEvents);
        assertFalse(channel.isReady(negative));
        assertTrue(logs(Logger.TAG).contains("[inmobi][Video] skipped"));

        mEvents.clear();
        // Only "abc" adds an event in these two shows: a cache error; "-5" adds none.
        channel.showAd(1, negative);
        channel.showAd(1, letters);
        assertEquals(List.of("inmobi AD [abc] error no ad cached for unit abc"), mEvents);

        // 4001 is not in the pool, so no load of it reaches the SDK log.
        channel.reloadAd(PushType.AD, "4001");
        assertFalse(logs(InMobiSdk.TAG).contains("placement=4001"));
    }
}
