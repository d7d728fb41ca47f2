/*
 * Holds the body of a new push subscription request: campaign code, user GUID, push id and channel
 * events. The operating system is fixed rather than passed in. All fields are final and exposed
 * only through getters.
 */
package com.obdezo.gc1112.free.pushnotification.webservices.requests;

import com.obdezo.gc1112.free.pushnotification.webservices.model.ChannelEvent;

import java.util.List;

public class NewSubscriptionRequestWeb {

    private final String os;
    private final String campaignCode;
    private final String userGUID;
    private final String pushId;
    private final List<ChannelEvent> channelEvents;

    public NewSubscriptionRequestWeb(String campaignCode, String userGUID, String pushId, List<ChannelEvent> channelEvents) {
        // Every instance reports "Android" as its os, so no caller can choose another platform.
        this.os = "Android";
        this.campaignCode = campaignCode;
        this.userGUID = userGUID;
        this.pushId = pushId;
        this.channelEvents = channelEvents;
    }

    public List<ChannelEvent> getChannelEvents() {
        return channelEvents;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getOs() {
        return os;
    }

    public String getUserGUID() {
        return userGUID;
    }

    public String getPushID() {
        return pushId;
    }
}
