/*
 * Collects the parameters of one request in a plain mutable object: callers set each value through
 * a setter and read it back through the matching getter, with no validation and no required call
 * order. Every field except authMethod is package-private, so code in the same package can also
 * read or assign them directly. Unlike the parsed types beside it, it is neither Parcelable nor
 * Serializable, so it cannot be written to a Parcel as is.
 */
package com.obdezo.core.mf.request;

import com.brivovex.mobile.android.lib.calvetra_services.identity.Identity;

public class MFRequestData {

    String contentId;
    String deviceId;
    String platform;
    String sessionKey;
    /**
     * Latitude and longitude default to 0, so an unset position reads the same as the coordinates
     * 0, 0.
     */
    double longitude = 0;
    double latitude = 0;
    String countryCode;
    String postalCode;
    String eventId;
    String userToken;
    String streamSelection;
    String playbackScenario;
    /**
     * Holds the same reference setIdentity was given; no copy is made here.
     */
    Identity identity;

    String partnerSessionInfoKey;
    String subject;
    /**
     * Kept private, unlike the other fields, so it is reachable only through its getter and
     * setter.
     */
    private String authMethod;

    public String getAuthMethod() {
        return authMethod;
    }


    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }
    /**
     * Stays false until setRefreshIdentity(true) is called.
     */
    boolean isRefreshIdentity;

    public String getContentId() {
        return contentId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEventId() {
        return eventId;
    }

    public Identity getIdentity() {
        return identity;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPartnerSessionInfoKey() {
        return partnerSessionInfoKey;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlaybackScenario() {
        return playbackScenario;
    }

    public String getPostalCode() {
        return postalCode;
    }
    public String getSessionKey() {
        return sessionKey;
    }

    public String getStreamSelection() {
        return streamSelection;
    }
    public String getSubject() {
        return subject;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isRefreshIdentity() {
        return isRefreshIdentity;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPartnerSessionInfoKey(String partnerSessionInfoKey) {
        this.partnerSessionInfoKey = partnerSessionInfoKey;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlaybackScenario(String playbackScenario) {
        this.playbackScenario = playbackScenario;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRefreshIdentity(boolean isRefreshIdentity) {
        this.isRefreshIdentity = isRefreshIdentity;
    }
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
    public void setStreamSelection(String streamSelection) {
        this.streamSelection = streamSelection;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
