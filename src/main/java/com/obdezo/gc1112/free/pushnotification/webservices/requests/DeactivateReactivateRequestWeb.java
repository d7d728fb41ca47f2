/*
 * Holds the api key, campaign code and push id for a deactivate or reactivate call. Values are set
 * once in the constructor and afterwards only read through getters.
 */
package com.obdezo.gc1112.free.pushnotification.webservices.requests;

public class DeactivateReactivateRequestWeb {

    private String apiKey;
    private String campaignCode;
    private String pushId;

    public DeactivateReactivateRequestWeb(String apiKey, String campaignCode, String pushId) {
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
