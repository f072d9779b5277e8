/*
 * Plays the whole flow under Robolectric: it registers five units in the pool, starts both
 * channels, then prints isReady for each unit and shows it. Listener events print through Game,
 * and log lines print through ShadowLog on standard output.
 */
package com.games.gp.sdks;

import com.games.gp.sdks.ad.AdSDKApi;
import com.games.gp.sdks.ad.channel.BaseChannel;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.channel.inmobi.InmobiManager;
import com.games.gp.sdks.ad.channel.ironsource.IronsourceManager;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushPoolManager;
import com.games.gp.sdks.ad.models.PushType;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The README's example: plays the game's part and prints what happens. No test: it asserts nothing. */
public class Example extends Game {
    @Test
    public void run() {
        // Sends the log lines that Robolectric captures to standard output, so Logger and SDK
        // lines print beside the events.
        ShadowLog.stream = System.out;
        AdSDKApi.setGDPRStatus(true);
        PushItem[] items = {
                new PushItem(ChannelType.ironsource, PushType.AD, "DefaultInterstitial"),
                new PushItem(ChannelType.ironsource, PushType.Video, "DefaultRewardedVideo"),
                new PushItem(ChannelType.inmobi, PushType.AD, "1001"),
                new PushItem(ChannelType.inmobi, PushType.AD, "abc"),
                new PushItem(ChannelType.inmobi, PushType.Video, "2001"),
        };
        for (PushItem item : items) {
            PushPoolManager.addItem(item);
        }
        // The pool is filled before init, because init loads only ids found in PushPoolManager;
        // the app key is empty and both channels start from the app id.
        IronsourceManager.getInstance().init(mActivity, "85460dcd", "");
        InmobiManager.getInstance().init(mActivity, "4028cb8b2c3a0b45", "");

        for (PushItem item : items) {
            // The two ChannelType values are the only choices, so every other item goes to the
            // inmobi singleton.
            BaseChannel channel = item.mChannel == ChannelType.ironsource ? IronsourceManager.getInstance() : InmobiManager.getInstance();
            System.out.println("isReady " + item.mChannel + " " + item.mUnitType + " [" + item.mUnitId + "]: " + channel.isReady(item));
            // AD units are shown at place 1 and Video units at place 2; "abc" is shown too, so its
            // error event prints.
            if(item.mUnitType == PushType.AD) {
                channel.showAd(1, item);
            } else {
                channel.showVideo(2, item);
            }
        }
    }
}
