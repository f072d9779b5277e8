/*
 * Drives the IronSource channel first with an app key but no app id, then with an app id that is
 * refused, and checks the errors from loading and showing.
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
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.List;

import org.junit.Test;

public class IronsourceErrorTest extends Game {
    @Test
    public void missingOrRefusedAppIdGivesErrors() {
        PushItem ad = new PushItem(ChannelType.ironsource, PushType.AD, "DefaultInterstitial");
        PushItem video = new PushItem(ChannelType.ironsource, PushType.Video, "DefaultRewardedVideo");
        PushPoolManager.addItem(ad);
        PushPoolManager.addItem(video);
        IronsourceManager channel = IronsourceManager.getInstance();

        // The app key alone does not start the channel.
        channel.init(mActivity, "", "85460dcd");
        assertFalse(channel.validateParam(PushType.AD));
        assertFalse(channel.isChannelIntialized());
        // Skipped kinds send no listener events.
        assertTrue(mEvents.isEmpty());

        // The space and "!" make IronSource.init refuse the id, since it accepts only letters and
        // digits; the interstitial load then fails with LOAD_FAILED and the video never becomes
        // available.
        channel.init(mActivity, "bad id!", "");
        // IronSource events carry an empty unit id, so the line shows "[]".
        assertEquals(List.of("ironsource AD [] error " + IronSourceError.LOAD_FAILED), mEvents);
        assertFalse(channel.isReady(ad));
        assertFalse(channel.isReady(video));

        mEvents.clear();
        channel.showAd(1, ad);
        channel.showVideo(2, video);
        // Both shows fail with SHOW_FAILED because nothing was loaded or became available.
        assertEquals(List.of("ironsource AD [] error " + IronSourceError.SHOW_FAILED,
                "ironsource Video [] error " + IronSourceError.SHOW_FAILED), mEvents);
    }
}
