/*
 * Plays the game's part for every test: before each test it registers itself as the one AdListener
 * and builds a Robolectric Activity. Each event is printed and kept as a line "channel kind
 * [unitId] event" in mEvents, which the tests compare with the lists they expect.
 */
package com.games.gp.sdks;

import android.app.Activity;

import com.games.gp.sdks.ad.channel.BaseChannel;
import com.games.gp.sdks.ad.channel.ChannelType;
import com.games.gp.sdks.ad.models.PushType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part in the tests and the example, under Robolectric: an Activity, and the listener,
 * which prints each event and keeps it as a line.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Game implements BaseChannel.AdListener {
    /**
     * Filled in the order events arrive; tests clear it between steps so each step is checked on
     * its own.
     */
    protected final List<String> mEvents = new ArrayList<>();
    protected Activity mActivity;

    @Before
    public void start() {
        // The listener is static, so it is set again before each test so that events reach the
        // current instance.
        BaseChannel.setAdListener(this);
        // setup() takes the activity through create, start and resume, so the channels get a
        // running Activity.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The list's toString joins every line captured under the tag, and tests search it with
     * contains.
     */
    protected static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).toString();
    }

    private void add(ChannelType channel, PushType type, String unitId, String event) {
        // E.g. "inmobi AD [1001] loaded"; an empty unit id gives "[]", as in the IronSource
        // events.
        String line = channel + " " + type + " [" + unitId + "] " + event;
        System.out.println("event: " + line);
        mEvents.add(line);
    }

    public void onAdLoaded(ChannelType channel, PushType type, String unitId) {
        add(channel, type, unitId, "loaded");
    }

    public void onAdDisplay(ChannelType channel, PushType type, String unitId) {
        add(channel, type, unitId, "display");
    }

    public void onAdClose(ChannelType channel, PushType type, String unitId) {
        add(channel, type, unitId, "close");
    }

    public void onAdCompletion(ChannelType channel, PushType type, String unitId) {
        add(channel, type, unitId, "completion");
    }

    public void onAdPlayError(ChannelType channel, PushType type, String unitId, String reason) {
        // The reason follows "error ", e.g. "error invalid placement id -5: not above 0".
        add(channel, type, unitId, "error " + reason);
    }
}
