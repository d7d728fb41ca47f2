// Stand-in for the venue-map SDK (not served by the registry): the date format of the web service's JSON.
package com.torreria.internal.utils;

public final class StringUtils {
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private StringUtils() {
    }
}
