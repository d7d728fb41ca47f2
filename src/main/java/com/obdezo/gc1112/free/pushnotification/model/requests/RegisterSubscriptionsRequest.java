/*
 * Bundles what sendSubscriptions needs: campaign type, user GUID, push id and the preference keys
 * to register. All fields are fixed at construction and are not checked for null.
 */
package com.obdezo.gc1112.free.pushnotification.model.requests;

import com.obdezo.gc1112.free.pushnotification.model.CampaignType;

import java.util.Set;

public class RegisterSubscriptionsRequest {
    private final CampaignType campaignType;
    private final String userGUID;
    private final String pushID;
    /**
     * The caller's set is stored as given, so later changes to it show through getPreferenceKeys.
     */
    private final Set<String> preferenceKeys;

    public RegisterSubscriptionsRequest(final CampaignType campaignType, final String userGUID,
            final String pushID, final Set<String> preferenceKeys) {
        this.campaignType = campaignType;
        this.userGUID = userGUID;
        this.pushID = pushID;
        this.preferenceKeys = preferenceKeys;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public String getUserGUID() {
        return userGUID;
    }

    public String getPushID() {
        return pushID;
    }

    public Set<String> getPreferenceKeys() {
        return preferenceKeys;
    }
}
