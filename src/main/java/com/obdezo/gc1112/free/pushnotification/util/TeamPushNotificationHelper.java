/*
 * Turns a team's push notification preferences on or off in the shared PushNotificationSettings.
 * Both public methods call one routine and differ only in whether the team counts as favorite or
 * followed. That routine walks every notification stored for the team. When disabling, it switches
 * every one of them off. When enabling, it switches on only those that pass their gate and, if
 * auto-enroll is obeyed, are flagged for auto-enroll in the matching role. Gates are checked
 * against the injected device helper and the user's paid status.
 */
package com.obdezo.gc1112.free.pushnotification.util;

import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.GateType;
import com.obdezo.core.model.pushNotifications.ClubPushNotification;
import com.obdezo.core.model.pushNotifications.PushNotification;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

public class TeamPushNotificationHelper {

    private User user;
    private NHLSamsungHelper samsungHelper;
    private PushNotificationSettings pushNotificationSettings;

    public TeamPushNotificationHelper(PushNotificationSettings pushNotificationSettings, NHLSamsungHelper samsungHelper,
                                      User user) {
        this.pushNotificationSettings = pushNotificationSettings;
        this.samsungHelper = samsungHelper;
        this.user = user;
    }

    public void setPushNotificationsForFavoriteTeam(TeamId teamId, boolean enabled, boolean isObeyAutoEnroll) {
        doTheSet(teamId, enabled, isObeyAutoEnroll, true);
    }

    public void setPushNotificationsForFollowedTeam(TeamId teamId, boolean enabled, boolean isObeyAutoEnroll) {
        doTheSet(teamId, enabled, isObeyAutoEnroll, false);
    }

    /**
     * When enabling, a notification that fails its gate, or that lacks the auto-enroll flag for
     * the current role while auto-enroll is obeyed, keeps whatever value it already had and is
     * never switched off. Example: favorite team, isObeyAutoEnroll true, and an ungated
     * notification flagged only for auto-enroll following, so it is skipped.
     */
    private void doTheSet(TeamId teamId, boolean enabled, boolean isObeyAutoEnroll, boolean isFavorite) {
        // get club records
        ClubPushNotification cps = pushNotificationSettings.getClubSectionPushNotification()
                .getClubPushNotification(teamId);
        // If no club record comes back for the team, nothing changes.
        if (cps != null) {
            for (PushNotification n : cps.getPushNotifications()) {
                // if turning on, check gate
                if (enabled) {
                    if (passesGate(n)) {
                        if (isObeyAutoEnroll && isFavorite && n.isAutoEnrollFavorite()) {
                            pushNotificationSettings.setPushNotificationByKey(n.getPreferenceKey(), true);
                        }
                        else if (isObeyAutoEnroll && !isFavorite && n.isAutoEnrollFollowing()) {
                            pushNotificationSettings.setPushNotificationByKey(n.getPreferenceKey(), true);
                        }
                        else if (!isObeyAutoEnroll) {
                            pushNotificationSettings.setPushNotificationByKey(n.getPreferenceKey(), true);
                        }
                    }
                }

                // If setting off, set this flag
                else {
                    // enabled is false in this branch, so every key is written false whatever its
                    // gate or auto-enroll flags.
                    pushNotificationSettings.setPushNotificationByKey(n.getPreferenceKey(), enabled);
                }
            }
        }
    }


    /**
     * An ungated notification always passes. A gated one fails only for the device-exclusive gate
     * on a non-matching device, or for the paid gate with an unpaid user; any other gate type
     * passes.
     */
    private boolean passesGate(PushNotification pn) {
        if (!pn.isGated()) {
            return true;
        }
        if (GateType.SAMSUNG_EXCLUSIVE.equals(pn.getGateType()) && !samsungHelper.isSamsungDevice()) {
            return false;
        }
        if (GateType.PAID_USER.equals(pn.getGateType()) && !user.isPaidUser()) {
            return false;
        }
        return true;
    }

}
