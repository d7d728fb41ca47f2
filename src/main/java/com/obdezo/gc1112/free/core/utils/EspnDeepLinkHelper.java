/*
 * Holds string constants for opening another app: a keyword, its package name, a deep-link URI and
 * the Play Store details URL prefix.
 */
package com.obdezo.gc1112.free.core.utils;

public class EspnDeepLinkHelper {
    public static final String ESPN = "espn";
    public static final String LIVE_EXTRA_PACKAGE = "com.espn.score_center";
    public static final String LIVE_EXTRA_DEEP_LINK = "sportscenter://x-callback-url/showClubhouse?uid=content:watch";
    public static final String PLAY_STORE_BASE_URL = "market://details?id=";
}
