package com.games.gp.sdks.ad.models;

/**
 * AD units are shown with showAd and Video units with showVideo; the names appear as written in
 * log lines.
 */
public enum PushType {
    Null, AD, Video
}
