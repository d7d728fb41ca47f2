/*
 * Holds a subscription as returned by the push service: its id, a canceled flag, the campaign
 * code, os, GUID, push id and channel events. Values arrive through the constructor and are only
 * read through getters. The channel event list is returned as given, not copied.
 */
package com.obdezo.gc1112.free.pushnotification.webservices.responses;

import com.obdezo.gc1112.free.pushnotification.webservices.model.ChannelEvent;

import java.util.List;

public class SubscriptionResponseWeb {

    private String id;
    private boolean canceled;
    private String campaignCode;
    private String os;
    private String guid;
    private String pushId;
    private List<ChannelEvent> channelEvents;

    /**
     * Argument order is id, canceled, campaignCode, os, guid, pushId, channelEvents; swapping two
     * of the string arguments still compiles, so check the order at call sites.
     */
    public SubscriptionResponseWeb(String id, boolean canceled, String campaignCode, String os, String guid, String pushId, List<ChannelEvent> channelEvents) {
        this.id = id;
        this.canceled = canceled;
        this.campaignCode = campaignCode;
        this.os = os;
        this.guid = guid;
        this.pushId = pushId;
        this.channelEvents = channelEvents;
    }

    public String getId() {
        return id;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getOs() {
        return os;
    }

    public String getGuid() {
        return guid;
    }

    public String getPushId() {
        return pushId;
    }

    public List<ChannelEvent> getChannelEvents() {
        return channelEvents;
    }

}
