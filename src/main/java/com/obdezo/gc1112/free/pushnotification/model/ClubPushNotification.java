/*
 * Holds one team's push notification entries in a list that is created on the first add.
 */
package com.obdezo.gc1112.free.pushnotification.model;

import com.google.common.collect.ImmutableList;
import com.obdezo.gc1112.free.club.model.TeamId;

import java.util.ArrayList;
import java.util.List;

public class ClubPushNotification {
    private TeamId teamId;

    private List<PushNotification> pushNotifications;

    public TeamId getTeamId() {
        return teamId;
    }

    public void setTeamId(final TeamId teamId) {
        this.teamId = teamId;
    }

    /**
     * copyOf rejects a null list, so addPushNotification must be called at least once first. The
     * copy is immutable and does not change with later adds.
     */
    public List<PushNotification> getPushNotifications() {
        return ImmutableList.copyOf(pushNotifications);
    }

    public void addPushNotification(final PushNotification pushNotification) {
        if(pushNotifications == null) {
            pushNotifications = new ArrayList<>(); //Initialize if notif list does not exist
        }

        pushNotifications.add(pushNotification);
    }
}
