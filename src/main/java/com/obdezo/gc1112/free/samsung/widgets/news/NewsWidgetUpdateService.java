/*
 * Runs news widget refreshes as queued background work, entered through startUpdate from the
 * provider. Each job takes its target widget ids from an intent extra, or else uses every placed
 * news widget. It shows those widgets loading while the shared data loader refreshes. It then lets
 * NewsWidgetRefresher handle a recognised refresh action, or redraws each widget. An exception
 * anywhere in that path is logged and dropped.
 */
package com.obdezo.gc1112.free.samsung.widgets.news;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.DataLoader;
import unnamed.Logger;

public class NewsWidgetUpdateService extends JobIntentService {
    /**
     * The ids go under the key that onHandleWork checks. An intent without this key makes the job
     * target every placed news widget instead.
     */
    static Intent createUpdateIntent(Context context, int[] widgetIds) {
        Intent newIntent = new Intent(context, NewsWidgetUpdateService.class);
        newIntent.putExtra("extraAppWidgetIds", widgetIds);
        return newIntent;
    }

    @Inject DataLoader dataLoader;

    public static boolean isWidgetUpdate(Intent intent) {
        return NewsWidgetRefresher.isRefreshAction(intent);
    }

    /**
     * The loading state is cleared in finally, so an exception from the loader still hides the
     * indicator before it reaches the catch in onHandleWork.
     */
    private void refreshWidgets(int[] ids) {
        updateWidgets(true, ids);
        try {
            dataLoader.getLoader().refresh();
        } finally {
            updateWidgets(false, ids);
        }
    }

    private void updateWidgets(boolean isLoading, int[] ids) {
        NewsWidgetRefresher widgetRefresher = new NewsWidgetRefresher(this);
        for(int appWidgetId : ids) {
            widgetRefresher.updateWidget(isLoading, appWidgetId);
        }
    }

    static void startUpdate(Context context, Intent intent) {
        Intent localIntent;
        // A null intent becomes a bare intent with no ids extra, which onHandleWork treats as a
        // request to update all placed news widgets.
        if (intent == null) {
            localIntent = new Intent(context, NewsWidgetUpdateService.class);
        } else {
            localIntent = intent;
        }

        // JobIntentService needs one fixed job id per service class. 5002 keeps this service apart
        // from the score service's 5000.
        enqueueWork(context, NewsWidgetUpdateService.class, 5002, localIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        long currentTime = System.currentTimeMillis();
        int[] appWidgetIds;

        if (intent.hasExtra("extraAppWidgetIds")) {
            appWidgetIds = intent.getIntArrayExtra("extraAppWidgetIds");
        } else {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            ComponentName thisWidget = new ComponentName(this, NewsWidgetProvider.class);
            appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        }

        try {
            // The data refresh runs before any action or redraw below, so those steps start only
            // after the refresh call returns.
            refreshWidgets(appWidgetIds);

            NewsWidgetRefresher refresher = new NewsWidgetRefresher(this);

            boolean shouldDoDefaultAction = true;

            if (NewsWidgetRefresher.isRefreshAction(intent)) {
                // A true result from handleAction means the action already dealt with the widgets,
                // so the default per-widget refresh is skipped.
                shouldDoDefaultAction = !refresher.handleAction(intent);
            }

            if (shouldDoDefaultAction) {
                for (int i : appWidgetIds) {
                    refresher.refreshWidget(i);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        currentTime = System.currentTimeMillis();
    }
}
