/*
 * Maps a login reply: status code and message, user fields, OAuth tokens, an optional flashSeats
 * block, extra user attributes and a marketing consent string. The private nested Oauth and
 * FlashSeats classes are filled only through deserialization, and the outer getters unwrap them.
 * The token getters return null when the oauth block is absent. The name getters fall back from
 * the top-level name to the flashSeats name, and then to an empty string.
 */
package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.api.user.auth.AdditionalAttribute;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class LoginResponse {

    private int code;
    private String codeMessage;
    private String email;
    private String type;
    private Oauth oauth;
    private Name name;
    private long axsClientId;
    private String userId;

    /**
     * Starts as an empty list, so getAdditionalAttribute loops over nothing instead of a null list
     * when no attributes are set.
     */
    @Getter
    private List<AdditionalAttribute> additionalUserAttributes = new ArrayList<>();

    @SerializedName("marketing_consent")
    private String isConsent;

    private FlashSeats flashSeats;

    /**
     * let user knows if he can get marketing-related requests
     *
     * @return boolean value to represent user's consent
     */
    public Boolean getConsent() {
        // Absent or empty text gives null, meaning "not stated". Any other text goes through
        // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
        if (isConsent != null && !isConsent.isEmpty())
            return Boolean.parseBoolean(isConsent);
        else
            return null;
    }


    public String getAccessToken() {
        return oauth != null ? oauth.access_token : null;
    }

    public String getRefreshToken() {
        return oauth != null ? oauth.refresh_token : null;
    }

    public int getCode() {
        return code;
    }

    public String getCodeMessage() {
        return codeMessage;
    }

    public String getName() {
        // Checks the top-level name first; with no name at all, the result is "" rather than null.
        if (name != null) return name.getFirst();
        if (flashSeats != null && flashSeats.name != null) return flashSeats.name.getFirst();
        return "";
    }

    public String getLastName() {
        if (name != null) return name.getLast();
        if (flashSeats != null && flashSeats.name != null) return flashSeats.name.getLast();
        return "";
    }

    public String getEmail() {
        return email;
    }

    public String getFsEmail() {
        return flashSeats.email;
    }

    public String getFsName() {
        return flashSeats.name.getFirst();
    }


    public String getMemberId() {
        return flashSeats.memberId;
    }

    public String getMobileId() {
        return flashSeats.mobileId;
    }

    public String getFsToken() {
        return flashSeats.token;
    }

    public AdditionalAttribute getAdditionalAttribute(int category) {
        // Returns the first attribute whose category matches, so later duplicates of a category
        // are never reached; returns null when none matches.
        for (AdditionalAttribute attribute : additionalUserAttributes) {
            if (attribute.getCategory() == category)
                return attribute;
        }
        return null;
    }


    class Oauth {
        private String access_token;
        private String refresh_token;

        private Oauth() {}
    }

    class FlashSeats {
        private String memberId;
        private String mobileId;
        private String token;
        private String email;
        private Name name;

        private FlashSeats() {}
    }
}
