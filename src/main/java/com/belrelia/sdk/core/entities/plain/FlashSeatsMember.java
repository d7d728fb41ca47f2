package com.belrelia.sdk.core.entities.plain;

/**
 * A linked Flash Seats account as the Flash Seats preferences answer gives it: its member and
 * mobile ids, name, email, region and member token.
 */
public class FlashSeatsMember {
    private long memberId;
    private long mobileId;
    private String email;
    private String firstName;
    private String lastName;
    private String regionId;
    private String token;

    public long getMemberId() {
        return memberId;
    }

    public long getMobileId() {
        return mobileId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getToken() {
        return token;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
