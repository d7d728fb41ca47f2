package com.belrelia.sdk.core.location.models;

import com.belrelia.sdk.core.models.BaseModel;

/**
 * A point the user is at or searched for: its coordinates, sent with event and search requests and
 * posted for the user's identity.
 */
public class Location extends BaseModel {

    private double latitude;
    private double longitude;
    private String countryCode;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
