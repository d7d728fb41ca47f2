/*
 * Bean describing one push notification toggle: display title keys, event and action names, gating
 * and gate type, channel, three auto-enroll flags, and the preference key for its toggle. It has
 * no logic beyond getters, setters and toString, and every field starts as null or false. Nothing
 * in the class checks that fields agree with each other, such as a gate type being set only when
 * gated is true.
 */
package com.obdezo.gc1112.free.pushnotification.model;

public class PushNotification {
    /*
        General details about the notification
     */
    private String titleKey;
    /**
     * The sub-title key may stay null; no getter here substitutes a default.
     */
    private String subTitleKey;
    private String eventId;
    private String actionName;
    private boolean gated; //Is this notification gated?
    private String gateType; //Gate type of notification
    private String channel;

    /**
     * Three independent flags; nothing here stops more than one of them being true at once.
     */
    private boolean autoEnrollLeague;
    private boolean autoEnrollFavorite;
    private boolean autoEnrollFollowing;

    /*
        Details in regards to toggle state
     */
    private String preferenceKey;
    /**
     * The explicit false matches the default that every other boolean field already gets.
     */
    private boolean singleAutoEventEnroll = false;

    //Title key encapsulation
    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(final String titleKey) {
        this.titleKey = titleKey;
    }

    public String getSubTitleKey() {
        return subTitleKey;
    }

    public void setSubTitleKey(final String subTitleKey) {
        this.subTitleKey = subTitleKey;
    }

    //EventId encapsulation
    public String getEventId() {
        return eventId;
    }

    public void setEventId(final String eventId) {
        this.eventId = eventId;
    }

    //Action name for subscriptions encapsulation
    public String getActionName() {
        return actionName;
    }

    public void setActionName(final String actionName) {
        this.actionName = actionName;
    }

    //Gated encapsulation
    public boolean isGated() {
        return gated;
    }

    public void setGated(final boolean gated) {
        this.gated = gated;
    }

    public String getGateType() {
        return gateType;
    }

    public void setGateType(final String gateType) {
        this.gateType = gateType;
    }

    public boolean isAutoEnrollLeague() {
        return autoEnrollLeague;
    }

    public void setAutoEnrollLeague(final boolean autoEnrollLeague) {
        this.autoEnrollLeague = autoEnrollLeague;
    }

    public boolean isAutoEnrollFavorite() {
        return autoEnrollFavorite;
    }

    public void setAutoEnrollFavorite(final boolean autoEnrollFavorite) {
        this.autoEnrollFavorite = autoEnrollFavorite;
    }

    public boolean isAutoEnrollFollowing() {
        return autoEnrollFollowing;
    }

    public void setAutoEnrollFollowing(final boolean autoEnrollFollowing) {
        this.autoEnrollFollowing = autoEnrollFollowing;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(final String channel) {
        this.channel = channel;
    }

    //PreferenceKey encapsulation
    public String getPreferenceKey() {
        return preferenceKey;
    }

    public void setPreferenceKey(final String preferenceKey) {
        this.preferenceKey = preferenceKey;
    }

    //SingleAutoEventEnroll encapsulation
    public boolean isSingleAutoEventEnroll() {
        return singleAutoEventEnroll;
    }

    public void setSingleAutoEventEnroll(final boolean singleAutoEventEnroll) {
        this.singleAutoEventEnroll = singleAutoEventEnroll;
    }

    @Override
    public String toString() {
        // Prints only the event id, so log lines identify a notification by that field alone, and
        // a null id prints as null.
        return "EventId: " + eventId;
    }
}
