/*
 * Refreshes TV recommendations in the background through an injected interactor. The nested
 * AlarmReceiver sets an hourly inexact wakeup alarm. Each time that alarm's broadcast returns to
 * AlarmReceiver.onReceive, it enqueues work on this service. onHandleWork runs a team-specific
 * update when the intent carries a team action type, and a full update otherwise. Injection in
 * onCreate must finish before any work is handled, and stopping the work cancels the interactor.
 */
package com.obdezo.tv.recommendations.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import javax.inject.Inject;

import unnamed.Logger;
import unnamed.RecommendationsInteractor;
import dagger.android.AndroidInjection;
import unnamed.TeamActionType;

public class RecommendationsService extends JobIntentService {

    @Inject
    RecommendationsInteractor interactor;

    /**
     * Set on the first handled work item. It becomes the return value of onStopCurrentWork, so
     * only work that has already begun is asked to be rescheduled.
     */
    private boolean started;

    /**
     * Expects extras to be present, which holds because it is only called after hasExtra succeeds.
     * A value of another type throws ClassCastException, and the catch in onHandleWork absorbs it.
     */
    private TeamActionType getTeamActionType(Intent i) {
        return (TeamActionType) i.getExtras().get("teamActionTypeKey");
    }

    /**
     * An absent id becomes 0, and an absent name becomes an empty string in getTeamName.
     */
    private int getTeamId(Intent i) {
        return i.getExtras().getInt("teamIdKey", 0);
    }

    private String getTeamName(Intent i) {
        return i.getExtras().getString("teamNameKey", "");
    }

    static public void scheduleRefresh(Context context) {
        AlarmReceiver.scheduleAlarm(context);
    }

    static void launchService(Context context) {
        enqueueService(context);
    }

    static private void enqueueService(Context context) {
        // Every enqueue for this class uses job id 3000, as JobIntentService requires for one
        // class. The empty Intent has no extras, so these runs take the full-update branch.
        enqueueWork(context, RecommendationsService.class, 3000, new Intent());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        started = true;
        try {
            if (intent.hasExtra("teamActionTypeKey")) {
                interactor.updateTeamRecommendations(getTeamActionType(intent), getTeamName(intent), getTeamId(intent));
            } else {
                interactor.updateRecommendations();
            }
        } catch (Exception e) {
            Logger.error(e, "Error starting recommendations.");
        }
    }

    @Override
    public boolean onStopCurrentWork() {
        try {
            interactor.cancel();
        } catch (Exception e) {
            Logger.error(e, "Error stopping recommendations.");

        }
        // For JobIntentService, returning true asks for the stopped work to be rescheduled.
        return started;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills the interactor field, which is null until this line runs.
        AndroidInjection.inject(this);
    }

    /**
     * A {@link BroadcastReceiver} that schedules the interval alarm and starts the service when it fires.
     */
    public static class AlarmReceiver extends BroadcastReceiver {

        /**
         * Request code 501 and FLAG_CANCEL_CURRENT cancel any earlier matching PendingIntent and
         * replace it, so each scheduling call yields a fresh intent.
         */
        private static PendingIntent createAlarmIntent(Context context) {
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.setAction("com.obdezo.tv.recommendations.service.ALARM");

            return PendingIntent.getBroadcast(context, 501, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        private static void setAlarm(Context context) {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The trigger is absolute elapsed time INTERVAL_HOUR / 3600 = 3600000 / 3600 = 1000 ms
            // after boot. That time is normally already past, so the alarm fires right away and
            // then roughly every hour.
            am.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    AlarmManager.INTERVAL_HOUR / 3600,
                    AlarmManager.INTERVAL_HOUR,
                    createAlarmIntent(context));
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every alarm firing enqueues one refresh.
            launchService(context);
        }

        static void scheduleAlarm(Context context) {
            setAlarm(context);
        }
    }
}
