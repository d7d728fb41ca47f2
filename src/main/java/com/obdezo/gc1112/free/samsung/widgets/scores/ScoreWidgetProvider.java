/*
 * Handles the score widget's lifecycle broadcasts and leaves all drawing to
 * ScoreWidgetUpdateService. Enabling tells the controller and the access policy that the widget is
 * active. Disabling does the same in reverse and also cancels the refresh alarm the service
 * schedules. Button taps arrive carrying a scoreAction extra and are enqueued with their extras.
 * Plain system updates enqueue a job with no extras.
 */
package com.obdezo.gc1112.free.samsung.widgets.scores;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import unnamed.AccessPolicy;
import dagger.android.AndroidInjection;
import unnamed.WidgetController;

/**
 * Provider for loading widget data for the score widget.
 */
public class ScoreWidgetProvider extends AppWidgetProvider {

    @Inject WidgetController widgetController;
    @Inject ScoreWidgetAlarm alarmScheduler;
    @Inject AccessPolicy configProvider;

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AndroidInjection.inject(this, context.getApplicationContext());
        // This intent must match the one the service schedules (same receiver, action and request
        // code 364721) for the cancel to find that alarm. Extras play no part in that match.
        Intent scoreIntent = new Intent(context, ScoreWidgetUpdateReceiver.class);
        scoreIntent.setAction("ScoreWidgetUpdateService");
        alarmScheduler.cancel(context, scoreIntent, 364721);
        widgetController.disableScores();
        configProvider.setWidgetEnabled(false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AndroidInjection.inject(this, context.getApplicationContext());
        widgetController.enableScores();
        configProvider.setWidgetEnabled(true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Taps from bindNavigation carry the single-id extra, not the id array, so super.onReceive
        // does not route them into onUpdate. They reach the service only through this call.
        if (ScoreWidgetUpdateService.isScoreAction(intent)) {
            ScoreWidgetUpdateService.enqueueUpdate(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // With null the job has no scoreAction, so the service reloads games and redraws every
        // placed score widget at its saved position.
        ScoreWidgetUpdateService.enqueueUpdate(context, null);
    }
}
