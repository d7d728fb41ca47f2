/*
 * Holds an api key, campaign code and push id, set once in the constructor and only read
 * afterwards. It has the same three fields and constructor order as
 * DeactivateReactivateRequestWeb.
 */
package com.obdezo.gc1112.free.pushnotification.webservices.requests;

public class SubscriptionRequestWeb {

    private String apiKey;
    private String campaignCode;
    private String pushId;

    public SubscriptionRequestWeb(String apiKey, String campaignCode, String pushId) {
        this.apiKey = apiKey;
        this.campaignCode = campaignCode;
        this.pushId = pushId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getPushId() {
        return pushId;
    }
}
