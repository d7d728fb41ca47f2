/*
 * Maps the reply to a preferences update: the user's extra attributes and a marketing consent
 * flag.
 */
package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.api.user.auth.AdditionalAttribute;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class UpdateUserPrefsResponse {

    @Getter
    private List<AdditionalAttribute> additionalUserAttributes = new ArrayList<>();

    /**
     * Read as a Boolean, not text as in LoginResponse, and under a camel-case key; isConsent
     * returns null when the key is absent.
     */
    @SerializedName("marketingConsent")
    private Boolean isConsent;

    public Boolean isConsent() {
        return isConsent;
    }

}
