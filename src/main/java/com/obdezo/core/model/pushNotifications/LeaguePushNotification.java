/*
 * Describes a league-wide notification section: its section key, gating flag and gate type,
 * whether it offers a single notification, a sub-message, and the notifications it contains. The
 * notification list is created lazily on the first add and returned only as an immutable copy.
 */
package com.obdezo.core.model.pushNotifications;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class LeaguePushNotification {

    private boolean gated;

    /**
     * Stored independently of gated; nothing here requires a gate type when gated is true or
     * clears it when gated is false.
     */
    private String gateType;

    private String sectionNameKey;

    private boolean singleNotification;

    /**
     * Read and written through getSubMessage and setSubMessage, whose names differ from this
     * field's.
     */
    private String displaySubMessage;

    private List<PushNotification> pushNotifications;

    public void addPushNotification(PushNotification pushNotification) {
        if (this.pushNotifications == null) {
            this.pushNotifications = new ArrayList<>();
        }
        this.pushNotifications.add(pushNotification);
    }

    public String getGateType() {
        return this.gateType;
    }

    public List<PushNotification> getPushNotifications() {
        // Guava's ImmutableList.copyOf throws NullPointerException on null, so this throws if no
        // notification was ever added; each call returns a fresh snapshot.
        return ImmutableList.copyOf(this.pushNotifications);
    }

    public String getSectionNameKey() {
        return sectionNameKey;
    }

    public String getSubMessage() {
        return displaySubMessage;
    }

    public boolean isGated() {
        return gated;
    }

    public boolean isSingleNotification() {
        return singleNotification;
    }

    public void setGateType(final String gateType) {
        this.gateType = gateType;
    }

    public void setGated(final boolean gated) {
        this.gated = gated;
    }

    /**
     * The parameter name differs from the field's, but the value is stored as the section name key
     * unchanged.
     */
    public void setSectionNameKey(final String sectionName) {
        this.sectionNameKey = sectionName;
    }

    public void setSingleNotification(final boolean singleNotification) {
        this.singleNotification = singleNotification;
    }

    public void setSubMessage(final String subMessage) {
        this.displaySubMessage = subMessage;
    }

    public LeaguePushNotification() {
    }
}
