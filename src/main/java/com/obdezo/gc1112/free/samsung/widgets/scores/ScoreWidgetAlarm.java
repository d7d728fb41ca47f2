/*
 * Arms a one-shot alarm that rebroadcasts the given intent after one minute if any game in the
 * list is live, and after thirty minutes otherwise; cancel removes it when given an equal intent
 * and the same request code.
 */
package com.obdezo.gc1112.free.samsung.widgets.scores;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.games.Game;

import java.util.List;

import javax.inject.Inject;

/**
 * Schedules the score widget's next refresh as a broadcast alarm: soon while a shown game is live,
 * otherwise at a slower pace. Cancelling needs the same intent action and request code.
 */
public class ScoreWidgetAlarm {

    /**
     * 60 * 1000 = 60,000 ms; the idle value is 30 * 60 * 1000 = 1,800,000 ms.
     */
    static final long LIVE_REFRESH_MS = 60 * 1000L;
    static final long IDLE_REFRESH_MS = 30 * 60 * 1000L;

    @Inject
    public ScoreWidgetAlarm() {
    }

    public void schedule(Context context, Intent intent, int requestCode, List<Game> games) {
        long delay = hasLiveGame(games) ? LIVE_REFRESH_MS : IDLE_REFRESH_MS;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake a sleeping device, and set replaces any pending alarm with an equal
        // PendingIntent, so rescheduling with the same intent and code replaces the alarm rather
        // than adding one.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delay, pendingIntent(context, intent, requestCode));
    }

    public void cancel(Context context, Intent intent, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context, intent, requestCode));
    }

    private static PendingIntent pendingIntent(Context context, Intent intent, int requestCode) {
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static boolean hasLiveGame(List<Game> games) {
        // A null or empty list, or games whose status is null, count as not live and give the idle
        // delay.
        if (games != null) {
            for (Game game : games) {
                if (game.getStatus() != null && game.getStatus().isLive()) {
                    return true;
                }
            }
        }
        return false;
    }
}
