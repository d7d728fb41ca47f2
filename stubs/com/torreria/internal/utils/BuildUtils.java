// Stand-in for the venue-map SDK (not served by the registry): the host app's name and version label that the SDK
// reports; nothing sets them here, so they stay null.
package com.torreria.internal.utils;

public final class BuildUtils {
    public static String sAppName;
    public static String sAppVersionLabel;

    private BuildUtils() {
    }
}
