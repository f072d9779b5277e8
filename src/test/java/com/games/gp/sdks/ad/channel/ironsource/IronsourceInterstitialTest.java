/*
 * Starts the IronSource channel with one interstitial unit, shows it, and checks the events, the
 * placement handed to the SDK and that no integration check runs by default.
 */
package com.games.gp.sdks.ad.channel.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.games.gp.sdks.Game;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushPoolManager;
import com.games.gp.sdks.ad.models.PushType;
import com.ironsource.mediationsdk.IronSource;

import java.util.List;

import org.junit.Test;

public class IronsourceInterstitialTest extends Game {
    @Test
    public void interstitialIsLoadedShownAndReloaded() {
        PushItem item = new PushItem(ChannelType.ironsource, PushType.AD, "DefaultInterstitial");
        PushPoolManager.addItem(item);
        IronsourceManager channel = IronsourceManager.getInstance();
        channel.init(mActivity, "85460dcd", "");
        // contains rather than equals, because init can report more than this one event.
        assertTrue(mEvents.contains("ironsource AD [] loaded"));
        assertTrue(channel.isReady(item));

        mEvents.clear();
        channel.showAd(1, item);
        // Here completion comes before loaded, the reverse of the InMobi order.
        assertEquals(List.of("ironsource AD [] display", "ironsource AD [] close", "ironsource AD [] completion",
                "ironsource AD [] loaded"), mEvents);
        // The unit id is handed to the SDK as the placement name.
        assertTrue(logs(IronSource.TAG).contains("showInterstitial placement=DefaultInterstitial"));
        // Tester mode is off by default: no integration check.
        assertFalse(logs(IronSource.TAG).contains("validateIntegration"));
    }
}
