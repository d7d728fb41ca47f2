/*
 * Holds the settings for one kind of push notification: an event id and channel, title, subtitle
 * and preference keys, an action name, gating, and flags for automatic enrollment. Every field is
 * set and read independently, with no validation or derived values.
 */
package com.obdezo.core.model.pushNotifications;

public class PushNotification {

    private String actionName;

    private boolean autoEnrollFavorite;

    /**
     * The three auto-enroll flags for favorite, following and league are independent, so any
     * combination of them, including all true, can be stored.
     */
    private boolean autoEnrollFollowing;

    private boolean autoEnrollLeague;

    private String channel;

    private String eventId;

    /**
     * Gate type and gated are separate fields; setting one leaves the other unchanged.
     */
    private String gateType;

    private boolean gated;

    /**
     * Stored as given; resolving this key and the title keys to actual values happens outside this
     * class.
     */
    private String preferenceKey;

    /**
     * Explicitly false, which matches the default value for a boolean field.
     */
    private boolean singleAutoEventEnroll = false;

    private String subTitleKey;

    private String titleKey;

    public String getActionName() {
        return this.actionName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getEventId() {
        return eventId;
    }

    public String getGateType() {
        return this.gateType;
    }

    public String getPreferenceKey() {
        return preferenceKey;
    }

    public String getSubTitleKey() {
        return this.subTitleKey;
    }

    public String getTitleKey() {
        return this.titleKey;
    }

    public boolean isAutoEnrollFavorite() {
        return autoEnrollFavorite;
    }

    public boolean isAutoEnrollFollowing() {
        return autoEnrollFollowing;
    }

    public boolean isAutoEnrollLeague() {
        return autoEnrollLeague;
    }

    public boolean isGated() {
        return gated;
    }

    public boolean isSingleAutoEventEnroll() {
        return singleAutoEventEnroll;
    }

    public void setActionName(final String actionName) {
        this.actionName = actionName;
    }

    public void setAutoEnrollFavorite(final boolean autoEnrollFavorite) {
        this.autoEnrollFavorite = autoEnrollFavorite;
    }

    public void setAutoEnrollFollowing(final boolean autoEnrollFollowing) {
        this.autoEnrollFollowing = autoEnrollFollowing;
    }

    public void setAutoEnrollLeague(final boolean autoEnrollLeague) {
        this.autoEnrollLeague = autoEnrollLeague;
    }

    public void setChannel(final String channel) {
        this.channel = channel;
    }

    public void setEventId(final String eventId) {
        this.eventId = eventId;
    }

    public void setGateType(final String gateType) {
        this.gateType = gateType;
    }

    public void setGated(final boolean gated) {
        this.gated = gated;
    }

    public void setPreferenceKey(final String preferenceKey) {
        this.preferenceKey = preferenceKey;
    }

    public void setSingleAutoEventEnroll(final boolean singleAutoEventEnroll) {
        this.singleAutoEventEnroll = singleAutoEventEnroll;
    }

    public void setSubTitleKey(final String subTitleKey) {
        this.subTitleKey = subTitleKey;
    }

    public void setTitleKey(final String titleKey) {
        this.titleKey = titleKey;
    }

    public PushNotification() {
    }

    /**
     * Includes only the event id, so two notifications with the same id print identically, and an
     * unset id prints as "EventId: null".
     */
    @Override
    public String toString() {
        return "EventId: " + eventId;
    }
}
