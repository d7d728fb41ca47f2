/*
 * Handles the system's widget lifecycle broadcasts for the news widget and hands update work to
 * NewsWidgetUpdateService, which runs it as queued background work. Enabling and disabling report
 * to the injected WidgetController whether news widgets exist. Update broadcasts pass the widget
 * ids to the service. Static helpers push small partial changes to every placed news widget, or
 * ask for a full refresh through the standard update broadcast.
 */
package com.obdezo.gc1112.free.samsung.widgets.news;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.WidgetController;

/**
 * Provider for loading data.
 */
public class NewsWidgetProvider extends AppWidgetProvider {

    @Inject WidgetController widgetController;

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Injection runs inside each callback because a manifest receiver may be a new instance
        // for every broadcast, so the field is null until this line runs.
        AndroidInjection.inject(this, context.getApplicationContext());
        widgetController.disableNews();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AndroidInjection.inject(this, context.getApplicationContext());
        widgetController.enableNews();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass first routes standard widget actions to onUpdate and the other callbacks.
        // Refresh actions that NewsWidgetRefresher recognises are then enqueued with the intent as
        // received, so their extras reach the service.
        super.onReceive(context, intent);

        if (NewsWidgetUpdateService.isWidgetUpdate(intent)) {
            NewsWidgetUpdateService.startUpdate(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intent intent = NewsWidgetUpdateService.createUpdateIntent(context, appWidgetIds);
        NewsWidgetUpdateService.startUpdate(context, intent);
    }

    /** The favourite or followed teams changed: every placed news widget is updated. */
    public static void sendTeamUpdateBroadcast(Context context) {
        // The system sends this standard update action, with every current id, to this provider.
        // The superclass then routes it into onUpdate, which enqueues a refresh for all of those
        // widgets.
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, NewsWidgetProvider.class));
        context.sendBroadcast(new Intent(context, NewsWidgetProvider.class)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
    }

    /** Shows or hides the loading indicator of every placed news widget. */
    static void showLoadingProgressBar(Context context, boolean visible) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_news);
        views.setViewVisibility(R.id.widget_news_progress, visible ? View.VISIBLE : View.GONE);
        updateAll(context, views);
    }

    /** Puts a message where the news widgets show that they have no articles. */
    static void showMessage(Context context, String message) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_news);
        views.setTextViewText(R.id.widget_news_empty, message);
        updateAll(context, views);
    }

    private static void updateAll(Context context, RemoteViews views) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // partiallyUpdateAppWidget merges the given view changes into what each widget already
        // shows, so the progress bar or message changes without redrawing the list.
        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(new ComponentName(context, NewsWidgetProvider.class)), views);
    }
}
