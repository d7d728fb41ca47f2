package com.belrelia.sdk.core;

/**
 * The Flash Seats site skin the SDK's requests name: the default skin (0), as the newer
 * generation's Flash Seats requests send it.
 */
public final class SiteSkinConfigs {
    private SiteSkinConfigs() {
    }

    public static int getFlashSeatsSiteSkinId() {
        return 0;
    }
}
