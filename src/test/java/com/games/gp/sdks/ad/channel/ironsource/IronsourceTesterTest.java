/*
 * Checks that with tester mode on, starting the IronSource channel runs the SDK's integration
 * check, seen as a validateIntegration line in the IronSource log.
 */
package com.games.gp.sdks.ad.channel.ironsource;

import static org.junit.Assert.assertTrue;

import com.games.gp.sdks.Game;
import com.games.gp.sdks.account.Utils;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushPoolManager;
import com.games.gp.sdks.ad.models.PushType;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;

public class IronsourceTesterTest extends Game {
    @Test
    public void testerModeChecksTheIntegration() {
        // Set before init, because the check runs while the channel starts.
        Utils.setTester(true);
        PushPoolManager.addItem(new PushItem(ChannelType.ironsource, PushType.AD, "DefaultInterstitial"));
        IronsourceManager.getInstance().init(mActivity, "85460dcd", "");
        assertTrue(logs(IronSource.TAG).contains("validateIntegration"));
    }
}
