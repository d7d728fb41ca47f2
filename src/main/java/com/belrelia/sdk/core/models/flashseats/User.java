/*
 * Holds a linked member's details as plain fields set one by one; nothing ties them together, so a
 * caller must set each one it needs. Only getRegion computes anything: on every call it passes the
 * stored region id to LocalesRepository.RegionData.fromRegionId, so changing the id changes the
 * region returned.
 */
package com.belrelia.sdk.core.models.flashseats;

import com.belrelia.sdk.core.managers.locale.LocalesRepository;

/**
 * A Flash Seats member linked to the signed-in user: its ids, member token, name, email and
 * region.
 */
public class User {

    private String email;
    /**
     * The ids start at 0 and the strings at null until they are set.
     */
    private long mobileId;
    private long memberId;
    private String token;
    private String firstName;
    private String lastName;
    private String regionId;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getMobileId() {
        return mobileId;
    }

    public void setMobileId(long mobileId) {
        this.mobileId = mobileId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /** The member's region (the US one when its id is unknown). */
    public LocalesRepository.RegionData getRegion() {
        // Looked up afresh on each call rather than cached, so it follows setRegionId; a null id
        // is passed to fromRegionId as is.
        return LocalesRepository.RegionData.fromRegionId(regionId);
    }
}
