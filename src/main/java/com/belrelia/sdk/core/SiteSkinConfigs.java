package com.belrelia.sdk.core;

/**
 * The Flash Seats site skin the SDK's requests name: the default skin (0), as the newer
 * generation's Flash Seats requests send it, until the marketplace's location filter picks another.
 */
public final class SiteSkinConfigs {
    private static int flashSeatsSiteSkinId = 0;

    private SiteSkinConfigs() {
    }

    public static int getFlashSeatsSiteSkinId() {
        return flashSeatsSiteSkinId;
    }

    public static void setFlashSeatsSiteSkinId(int siteSkinId) {
        flashSeatsSiteSkinId = siteSkinId;
    }
}
