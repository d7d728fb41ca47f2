/*
 * Groups per-team push notification entries under a section name key with a gated flag, and looks
 * a team up by id.
 */
package com.obdezo.gc1112.free.pushnotification.model;

import com.google.common.collect.ImmutableList;
import com.obdezo.gc1112.free.club.model.TeamId;

import java.util.ArrayList;
import java.util.List;

public class ClubSectionPushNotification {
    private String sectionNameKey;
    private boolean gated;

    private List<ClubPushNotification> clubPushNotifications;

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

    /**
     * There is no duplicate check, so the same team can be added twice.
     */
    public void addClubPushNotification(final ClubPushNotification clubPushNotification) {
        if(clubPushNotifications == null) {
            clubPushNotifications = new ArrayList<>(); //Initialize if notif list does not exist
        }

        clubPushNotifications.add(clubPushNotification);
    }

    /**
     * copyOf throws while no club has been added, because the list is still null; later adds do
     * not change a copy already returned.
     */
    public List<ClubPushNotification> getClubPushNotifications() {
        return ImmutableList.copyOf(clubPushNotifications);
    }

    /**
     * Matches on TeamId.getValue() with ==; returns null when no team matches or no club was ever
     * added.
     */
    public ClubPushNotification getClubPushNotification(final TeamId teamId) {
        if(clubPushNotifications == null) {
            return null;
        }
        // Linear scan in insertion order, so with duplicate team ids the first entry added wins.
        for(ClubPushNotification clubPushNotification: clubPushNotifications) {
            if(clubPushNotification.getTeamId().getValue() == teamId.getValue()) {
                return clubPushNotification;
            }
        }

        return null;
    }
}
