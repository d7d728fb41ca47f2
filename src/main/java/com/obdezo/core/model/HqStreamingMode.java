/*
 * Maps the integer ids 0, 1 and 2 to streaming modes and back.
 */
package com.obdezo.core.model;

public enum HqStreamingMode {

    NEVER(0), WIFI_ONLY(1), ALWAYS(2);

    /**
     * Searches the modes linearly; any unknown id, such as 5, falls back to WIFI_ONLY instead of
     * failing.
     */
    public static HqStreamingMode getHqStreamingModefromId(final int hqStreamingModeId) {
        for (final HqStreamingMode mode : HqStreamingMode.values()) {
            if (hqStreamingModeId == mode.getHqStreamingModeId()) {
                return mode;
            }
        }
        return HqStreamingMode.WIFI_ONLY;
    }
    private int hqStreamingModeId;

    private HqStreamingMode(final int id) {
        hqStreamingModeId = id;
    }

    public int getHqStreamingModeId() {
        return hqStreamingModeId;
    }

}
