/*
 * Shared string identifiers naming the screen a paywall was opened from, such as the video EPG or
 * a game-center video tab.
 */
package com.obdezo.tv.paywall.model;

public class PayWallSourceConstants {

    public static final String NHLPaywallSourceUnknown = "NHLPaywallSourceUnkown";
    public static final String NHLPaywallSourceVideoEPG = "NHLPaywallSourceVideoEPG";
    public static final String NHLPaywallSourceGameCenterVideoTab = "NHLPaywallSourceGameCenterVideoTab";
}
