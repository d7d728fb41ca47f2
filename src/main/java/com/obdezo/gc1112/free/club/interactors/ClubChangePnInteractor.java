/*
 * Reacts to a team being favorited, followed or dismissed by changing that team's push
 * notification preferences in the shared PushNotificationSettings, then enqueues one command to
 * PushNotificationIntentService. Favoriting and following only switch entries on, and only those
 * that pass the gate check and opt into auto-enrollment for that action. Dismissing switches every
 * entry of the team off, regardless of gates. The command builder is configured once in the
 * constructor and built again for each update.
 */
package com.obdezo.gc1112.free.club.interactors;

import android.content.Context;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.GateType;
import com.obdezo.core.model.pushNotifications.ClubPushNotification;
import com.obdezo.core.model.pushNotifications.PushNotification;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

public class ClubChangePnInteractor {

    private PushNotificationSettings pushNotificationSettings;
    private PushNotificationCommand.Builder pnCommandBuilder;
    private User user;
    private NHLSamsungHelper nhlSamsungHelper;

    public ClubChangePnInteractor(PushNotificationSettings pushNotificationSettings,
            PushNotificationCommand.Builder pnCommandBuilder, User deprecatedUser, NHLSamsungHelper nhlSamsungHelper) {
        this.pushNotificationSettings = pushNotificationSettings;
        this.pnCommandBuilder = pnCommandBuilder;
        this.user = deprecatedUser;
        this.nhlSamsungHelper = nhlSamsungHelper;
        // Set once here, so every command built by sendPnUpdate carries the same command value.
        this.pnCommandBuilder.setCommand(5);
    }

    public void onTeamFavorited(Context context, Team team) {
        ClubPushNotification clubPushNotification = this.pushNotificationSettings.getClubSectionPushNotification().getClubPushNotification(team.getId());
        // A team with no club push configuration skips the loop but still sends an update.
        if (clubPushNotification != null) {
            for (PushNotification pushNotification : clubPushNotification.getPushNotifications()) {
                // Entries that fail the gate or do not auto-enroll on favorite keep their current
                // value; nothing is switched off here.
                if (checkGate(pushNotification) && pushNotification.isAutoEnrollFavorite()) {
                    this.pushNotificationSettings.setPushNotificationByKey(pushNotification.getPreferenceKey(), true);
                }
            }
        }
        sendPnUpdate(context);
    }

    public void onTeamFollowed(Context context, Team team) {
        ClubPushNotification clubPushNotification = this.pushNotificationSettings.getClubSectionPushNotification().getClubPushNotification(team.getId());
        if (clubPushNotification != null) {
            for (PushNotification pushNotification : clubPushNotification.getPushNotifications()) {
                if (checkGate(pushNotification) && pushNotification.isAutoEnrollFollowing()) {
                    this.pushNotificationSettings.setPushNotificationByKey(pushNotification.getPreferenceKey(), true);
                }
            }
        }
        sendPnUpdate(context);
    }

    public void onTeamDismissed(Context context, Team team) {
        ClubPushNotification clubPushNotification = this.pushNotificationSettings.getClubSectionPushNotification().getClubPushNotification(team.getId());
        if (clubPushNotification != null) {
            for (PushNotification pushNotification : clubPushNotification.getPushNotifications()) {
                // No gate check here, so locked entries are turned off as well.
                this.pushNotificationSettings.setPushNotificationByKey(pushNotification.getPreferenceKey(), false);
            }
        }
        sendPnUpdate(context);
    }

    private void sendPnUpdate(Context context) {
        PushNotificationIntentService.enqueueCommand(context, pnCommandBuilder.build());
    }
    
    /**
     * Only two gate types can lock an entry: SAMSUNG_EXCLUSIVE on a non-Samsung device, and
     * PAID_USER for a user who is not paid. Ungated entries and any other gate type count as
     * unlocked.
     */
    private boolean checkGate(PushNotification pushNotification) {
        boolean unlocked = true;

        if (!pushNotification.isGated()) {
            unlocked = true;
        } else if (GateType.SAMSUNG_EXCLUSIVE.equals(pushNotification.getGateType()) && !nhlSamsungHelper.isSamsungDevice()) {
            unlocked = false;
        } else if (GateType.PAID_USER.equals(pushNotification.getGateType()) && !user.isPaidUser()) {
            unlocked = false;
        }

        return unlocked;
    }
}
