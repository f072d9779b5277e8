/*
 * Checks that consent set with setGDPRStatus and tester mode set with setTester reach InMobi when
 * the channel starts. Both flags are set before init, and the test reads what InMobiSdk logged
 * under its tag.
 */
package com.games.gp.sdks.ad.channel.inmobi;

import static org.junit.Assert.assertTrue;

import com.games.gp.sdks.Game;
import com.games.gp.sdks.account.Utils;
import com.games.gp.sdks.ad.AdSDKApi;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushItem;
import com.games.gp.sdks.ad.models.PushPoolManager;
import com.games.gp.sdks.ad.models.PushType;
import com.inmobi.sdk.InMobiSdk;

import org.junit.Test;

public class InmobiConsentTest extends Game {
    @Test
    public void consentAndTesterModeReachTheSdk() {
        AdSDKApi.setGDPRStatus(true);
        Utils.setTester(true);
        PushPoolManager.addItem(new PushItem(ChannelType.inmobi, PushType.AD, "1001"));
        InmobiManager.getInstance().init(mActivity, "4028cb8b2c3a0b45", "");
        String logs = logs(InMobiSdk.TAG);
        // Given consent shows as the string "1" under gdpr, while gdpr_consent_available is a JSON
        // boolean.
        assertTrue(logs.contains("\"gdpr\":\"1\""));
        assertTrue(logs.contains("\"gdpr_consent_available\":true"));
        assertTrue(logs.contains("setLogLevel DEBUG"));
    }
}
