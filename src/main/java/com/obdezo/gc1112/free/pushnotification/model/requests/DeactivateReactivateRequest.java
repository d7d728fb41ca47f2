/*
 * Holds a campaign type and push id, fixed at construction and not validated, used for both
 * deactivating and reactivating subscriptions.
 */
package com.obdezo.gc1112.free.pushnotification.model.requests;

import com.obdezo.gc1112.free.pushnotification.model.CampaignType;

public class DeactivateReactivateRequest {
    private final CampaignType campaignType;
    private final String pushId;

    public DeactivateReactivateRequest(CampaignType campaignType, String pushId) {
        this.campaignType = campaignType;
        this.pushId = pushId;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public String getPushId() {
        return pushId;
    }
}
