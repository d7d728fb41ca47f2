/*
 * String keys naming access gates. CANADA is taken from UserLocationType so that it matches that
 * enum's value.
 */
package com.obdezo.gc1112.free.core.model.config;

import com.obdezo.gc1112.free.core.model.UserLocationType;

public final class GateType {

    public static String SAMSUNG_EXCLUSIVE = "samsungExclusive";

    public static String PAID_USER = "paidUser";

    /**
     * Read from UserLocationType when this class initializes, so it equals
     * UserLocationType.CANADA.getValue() unless it is reassigned later.
     */
    public static String CANADA = UserLocationType.CANADA.getValue();
}
