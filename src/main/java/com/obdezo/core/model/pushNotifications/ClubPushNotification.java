/*
 * Groups the push notifications offered for one club, identified by its TeamId. The list is
 * created lazily on the first add and handed out only as an immutable snapshot.
 */
package com.obdezo.core.model.pushNotifications;

import com.google.common.collect.ImmutableList;
import com.obdezo.core.model.club.TeamId;

import java.util.ArrayList;
import java.util.List;

public class ClubPushNotification {

    private TeamId teamId;

    private List<PushNotification> pushNotifications;

    public void addPushNotification(PushNotification pushNotification) {
        if (this.pushNotifications == null) {
            this.pushNotifications = new ArrayList<>();
        }
        this.pushNotifications.add(pushNotification);
    }

    public List<PushNotification> getPushNotifications() {
        // Guava's ImmutableList.copyOf throws NullPointerException on a null collection or a null
        // element, so calling this before any add throws. Each call returns a fresh copy that
        // later adds do not change.
        return ImmutableList.copyOf(this.pushNotifications);
    }

    public TeamId getTeamId() {
        return teamId;
    }

    public void setTeamId(final TeamId teamId) {
        this.teamId = teamId;
    }

    public ClubPushNotification() {
    }
}
