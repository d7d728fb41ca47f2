/*
 * Holds one country code string plus a shared constant CA.
 */
package com.obdezo.core.model;

public class CalvetraLocationResponse {

    public static final String CA = "CA";

    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
