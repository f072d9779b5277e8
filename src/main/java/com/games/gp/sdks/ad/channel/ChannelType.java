package com.games.gp.sdks.ad.channel;

/**
 * Names of the two channels; they appear as written in log prefixes and event lines.
 */
public enum ChannelType {
    ironsource, inmobi
}
