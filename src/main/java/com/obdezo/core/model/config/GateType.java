package com.obdezo.core.model.config;

/**
 * String keys compared against gate values in config; the fields are static but not final, so any
 * code can reassign them.
 */
public final class GateType {
    // Reserved for ca area
    public static String CANADA = "CA";

    // Reserved for paid users area
    public static String PAID_USER = "paidUser";

    // Reserved for Samsung exclusive area.
    public static String SAMSUNG_EXCLUSIVE = "samsungExclusive";

}
