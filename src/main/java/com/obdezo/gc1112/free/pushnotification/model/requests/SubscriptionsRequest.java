/*
 * Carries the campaign type and push id for getSubscriptions. The fields are public final,
 * readable directly or through the getters.
 */
package com.obdezo.gc1112.free.pushnotification.model.requests;

import com.obdezo.gc1112.free.pushnotification.model.CampaignType;

public class SubscriptionsRequest {
    public final CampaignType campaignType;
    public final String pushId;


    public SubscriptionsRequest(CampaignType campaignType, String pushId) {
        this.campaignType =campaignType;
        this.pushId = pushId;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public String getPushId() {
        return pushId;
    }
}
