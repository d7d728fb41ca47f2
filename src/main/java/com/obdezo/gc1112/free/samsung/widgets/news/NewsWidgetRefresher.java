/*
 * Renders the news widget and reacts to its arrow and refresh taps, with the news team id stored
 * in preferences as the state both paths share. updateWidget draws that team and wires the list
 * and buttons; handleAction moves the stored team on a nonzero step, then redraws and calls
 * refreshWidget so the list reloads for the new team.
 */
package com.obdezo.gc1112.free.samsung.widgets.news;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import unnamed.ImageLoader;

/**
 * Draws the news widget: the header of the team whose news it shows (chosen with the widget's
 * previous/next arrows among the widget teams), the article list served by
 * NewsWidgetRemoteService, the loading state and the refresh button.
 */
public class NewsWidgetRefresher {

    /**
     * Shared by all three buttons; EXTRA_STEP tells them apart (0 refresh, -1 previous, 1 next).
     */
    static final String ACTION_REFRESH = "com.obdezo.gc1112.free.samsung.widgets.news.REFRESH";
    static final String EXTRA_STEP = "newsWidgetTeamStep";
    static final String EXTRA_TEAM_ID = "newsWidgetTeamId";

    @Inject PreferencesHelper preferencesHelper;
    @Inject ClubListManager clubListManager;
    @Inject ImageLoader imageLoader;

    private final Context context;

    /**
     * Fields are injected here, so they are usable once the constructor returns; a context whose
     * application is not an NHLApplication fails the cast.
     */
    public NewsWidgetRefresher(Context context) {
        this.context = context;
        ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    public static boolean isRefreshAction(Intent intent) {
        return intent != null && ACTION_REFRESH.equals(intent.getAction());
    }

    public void updateWidget(boolean isLoading, int appWidgetId) {
        int teamId = preferencesHelper.getCurrentTeamForNews();
        Team team = clubListManager.getTeamWithId(teamId);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_news);
        views.setTextViewText(R.id.widget_news_team_name, team.getName());
        // The logo is set only when the team has an abbreviation and the loader's file exists on
        // disk; otherwise the layout's own image stays.
        File logo = team.getAbbreviation() != null ? imageLoader.getLogoFile(team.getAbbreviation()) : null;
        if (logo != null && logo.exists()) {
            views.setImageViewUri(R.id.widget_news_team_logo, Uri.fromFile(logo));
        }
        views.setViewVisibility(R.id.widget_news_progress, isLoading ? View.VISIBLE : View.GONE);

        // The data URI keeps one adapter per widget and team: the system caches factories by intent.
        Intent adapter = new Intent(context, NewsWidgetRemoteService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(EXTRA_TEAM_ID, teamId);
        // toUri runs before setData, so the URI encodes the component and both extras; widget 7
        // showing team 3 and widget 7 showing team 5 get different data and so separate adapters.
        adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.widget_news_list, adapter);
        views.setEmptyView(R.id.widget_news_list, R.id.widget_news_empty);
        // Each row fills in the splash intent that carries its article (NewsViewsFactory).
        views.setPendingIntentTemplate(R.id.widget_news_list, PendingIntent.getActivity(context, appWidgetId,
                new Intent(context, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));

        views.setOnClickPendingIntent(R.id.widget_news_refresh, actionIntent(appWidgetId, 0));
        views.setOnClickPendingIntent(R.id.widget_news_prev, actionIntent(appWidgetId, -1));
        views.setOnClickPendingIntent(R.id.widget_news_next, actionIntent(appWidgetId, 1));

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    /**
     * A previous/next tap moves the news team through the widget teams (wrapping around) and
     * redraws the widget; a plain refresh is left to the caller.
     */
    public boolean handleAction(Intent intent) {
        // A missing step reads as 0, which, like the refresh button, returns false and leaves the
        // refresh to the caller.
        int step = intent.getIntExtra(EXTRA_STEP, 0);
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (step == 0 || appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return false;
        }
        List<Team> teams = clubListManager.getWidgetTeamsObservable().blockingGet();
        if (teams.isEmpty()) {
            return false;
        }
        // If the stored id matches no team, current stays -1: step 1 then gives index 0, and step
        // -1 gives floorMod(-2, n), for example 3 with 5 teams.
        int current = -1;
        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).getId().getValue() == preferencesHelper.getCurrentTeamForNews()) {
                current = i;
            }
        }
        // floorMod keeps the index in range for negative sums: with 4 teams, index 0 and step -1
        // gives 3, while index 3 and step 1 wraps to 0.
        int next = Math.floorMod(current + step, teams.size());
        preferencesHelper.setCurrentTeamForNews(teams.get(next).getId().getValue());
        // Redraw first so the adapter intent carries the new team id, then notify so the list
        // reloads its articles.
        updateWidget(false, appWidgetId);
        refreshWidget(appWidgetId);
        return true;
    }

    /**
     * Asks the list's remote views factory to reload its data without rebuilding the rest of the
     * widget.
     */
    public void refreshWidget(int appWidgetId) {
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_news_list);
    }

    private PendingIntent actionIntent(int appWidgetId, int step) {
        Intent intent = new Intent(context, NewsWidgetProvider.class)
                .setAction(ACTION_REFRESH)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(EXTRA_STEP, step);
        // Request code 3 * id + step + 1 gives each widget three distinct codes, so
        // FLAG_UPDATE_CURRENT never overwrites another button's step: widget 7 gets 21 for
        // previous, 22 for refresh and 23 for next.
        return PendingIntent.getBroadcast(context, appWidgetId * 3 + step + 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
