/*
 * League-wide section of push notifications with gating, gate type, single-notification and
 * sub-message settings; its list is created on the first add.
 */
package com.obdezo.gc1112.free.pushnotification.model;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class LeaguePushNotification {
    private String sectionNameKey;
    private boolean gated;
    private boolean singleNotification;

    /**
     * Gate type is stored as free text; nothing in this class checks it against the gated flag.
     */
    private String gateType;
    private String displaySubMessage;

    private List<PushNotification> pushNotifications;

    public String getSectionNameKey() {
        return sectionNameKey;
    }

    public void setSectionNameKey(String sectionNameKey) {
        this.sectionNameKey = sectionNameKey;
    }

    public boolean isGated() {
        return gated;
    }

    public void setGated(boolean gated) {
        this.gated = gated;
    }

    public boolean isSingleNotification() {
        return singleNotification;
    }

    public void setSingleNotification(boolean singleNotification) {
        this.singleNotification = singleNotification;
    }

    /**
     * Reads and writes the displaySubMessage field under the shorter sub-message name.
     */
    public String getSubMessage() {
        return displaySubMessage;
    }

    public void setSubMessage(String subMessage) {
        this.displaySubMessage = subMessage;
    }

    public String getGateType() {
        return gateType;
    }

    public void setGateType(final String gateType) {
        this.gateType = gateType;
    }

    public void addPushNotification(final PushNotification pushNotification) {
        if(pushNotifications == null){
            pushNotifications = new ArrayList<>(); //Initialize if notif list does not exist
        }

        pushNotifications.add(pushNotification);
    }

    /**
     * As with the club list, copyOf fails while nothing has been added, because the list is still
     * null; the result is an immutable snapshot.
     */
    public List<PushNotification> getPushNotifications() {
        return ImmutableList.copyOf(pushNotifications);
    }
}
