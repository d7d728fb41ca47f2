/*
 * Lists where a user is located, each constant paired with the string used for it in JSON and
 * lookups.
 */
package com.obdezo.gc1112.free.core.model;

public enum UserLocationType {

    UNKNOWN("unknown"),

    UNITED_STATES("US"),

    INTERNATIONAL("INTERNATIONAL"),

    CANADA("CANADA");

    private String origin;

    UserLocationType(String origin) {
        this.origin = origin;
    }

    public String getValue() {
        return origin;
    }

    /**
     * Matching ignores case, so "us" gives UNITED_STATES; unmatched text gives UNKNOWN, and a null
     * value throws NullPointerException.
     */
    public static UserLocationType from(String value) {

        for (UserLocationType type : values()) {
            if (value.equalsIgnoreCase(type.origin)) {
                return type;
            }
        }

        return UNKNOWN;
    }

}
