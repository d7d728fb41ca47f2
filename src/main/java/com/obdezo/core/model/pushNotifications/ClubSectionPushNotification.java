/*
 * Groups per-club notification sets under one section key, with a gated flag for the whole
 * section. Clubs are appended lazily on the first add and found again by comparing TeamId values.
 */
package com.obdezo.core.model.pushNotifications;

import com.google.common.collect.ImmutableList;
import com.obdezo.core.model.club.TeamId;

import java.util.ArrayList;
import java.util.List;

public class ClubSectionPushNotification {

    private String sectionNameKey;

    private List<ClubPushNotification> clubPushNotifications;

    private boolean gated;

    public void addClubPushNotification(ClubPushNotification clubPushNotification) {
        if (this.clubPushNotifications == null) {
            this.clubPushNotifications = new ArrayList<>();
        }
        this.clubPushNotifications.add(clubPushNotification);
    }

    public ClubPushNotification getClubPushNotification(TeamId teamId) {
        // Returns null when no club has been added yet, because the list is only
        // created on the first add.
        if (this.clubPushNotifications == null) {
            return null;
        }
        for (ClubPushNotification clubPushNotification : this.clubPushNotifications) {
            // Scans in insertion order and returns the first club whose TeamId value matches, so a
            // later duplicate for the same team is never returned. A stored club with a null
            // TeamId, or a null teamId argument, throws NullPointerException here.
            if (clubPushNotification.getTeamId().getValue() == teamId.getValue()) {
                return clubPushNotification;
            }
        }
        return null;
    }

    public List<ClubPushNotification> getClubPushNotifications() {
        // Throws NullPointerException if no club was ever added, because Guava's copyOf rejects a
        // null collection; otherwise returns an immutable snapshot.
        return ImmutableList.copyOf(this.clubPushNotifications);
    }

    public String getSectionNameKey() {
        return this.sectionNameKey;
    }

    public void setSectionNameKey(final String sectionNameKey) {
        this.sectionNameKey = sectionNameKey;
    }

    public boolean isGated() {
        return gated;
    }

    public void setGated(final boolean gated) {
        this.gated = gated;
    }

    public ClubSectionPushNotification() {
    }
}
