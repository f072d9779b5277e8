/*
 * Loads two InMobi interstitial units, shows the first, and checks the order of its events and
 * that the second stays ready; it also checks the default consent and tester mode.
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
import com.inmobi.sdk.InMobiSdk;

import java.util.List;

import org.junit.Test;

public class InmobiInterstitialTest extends Game {
    @Test
    public void eachUnitIsLoadedShownAndReloaded() {
        PushItem first = new PushItem(ChannelType.inmobi, PushType.AD, "1001");
        PushItem second = new PushItem(ChannelType.inmobi, PushType.AD, "1002");
        PushPoolManager.addItem(first);
        PushPoolManager.addItem(second);
        InmobiManager channel = InmobiManager.getInstance();
        channel.init(mActivity, "4028cb8b2c3a0b45", "");
        // Units load in the order of the pool, so 1001's event comes before 1002's.
        assertEquals(List.of("inmobi AD [1001] loaded", "inmobi AD [1002] loaded"), mEvents);
        assertTrue(channel.isReady(first));
        assertTrue(channel.isReady(second));

        mEvents.clear();
        channel.showAd(1, first);
        // A show brings display and close, then a new load of the same unit, and only then
        // completion.
        assertEquals(List.of("inmobi AD [1001] display", "inmobi AD [1001] close", "inmobi AD [1001] loaded",
                "inmobi AD [1001] completion"), mEvents);
        // Showing one unit leaves the other unit's ad ready.
        assertTrue(channel.isReady(second));
        // No consent given and tester mode off.
        assertTrue(logs(InMobiSdk.TAG).contains("\"gdpr\":\"0\""));
        assertFalse(logs(InMobiSdk.TAG).contains("setLogLevel"));
    }
}
