/*
 * Fills the rows of the news widget's list from a news list cached on the factory. Each data
 * refresh fetches news for the team carried in the adapter intent, in the access policy's
 * language, and reports loading, error and empty states through NewsWidgetProvider. getCount and
 * getViewAt read only that cached list, so before the first refresh the widget has zero rows. Each
 * row shows a title, an age such as "3 d ago", and a click that opens the article through the
 * splash screen.
 */
package com.obdezo.gc1112.free.samsung.widgets.news;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import unnamed.AccessPolicy;
import unnamed.ApiClient;

public class NewsViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static final String TAG = NewsViewsFactory.class.getSimpleName();
    /**
     * Suffixes go right after the printed number, so a three-day gap prints "3 d ago".
     */
    private static final String AGO = " d ago";
    private static final String HOURS_AGO = " h ago";
    private static final String MINUTES_AGO = " m ago";
    private int appWidgetId;
    private Context context;
    private List<NewsItemModel> newsItemModelList;
    private ApiClient contentApi;
    private StringProvider overrideStrings;
    private AccessPolicy accessPolicy;
    private int teamId;

    public NewsViewsFactory(Context context, Intent intent, ApiClient contentApi, StringProvider
            overrideStrings, AccessPolicy accessPolicy) {
        this.context = context;
        // Falls back to INVALID_APPWIDGET_ID when the intent has no widget id extra.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        this.contentApi = contentApi;
        newsItemModelList = new ArrayList<NewsItemModel>();
        this.overrideStrings = overrideStrings;
        this.accessPolicy = accessPolicy;
        // With no team extra, the value of Team.NHL_CLUB_ID is used, so news for that id is
        // fetched.
        teamId = intent.getIntExtra(NewsWidgetRefresher.EXTRA_TEAM_ID, Team.NHL_CLUB_ID.getValue());
    }

    @Override
    public void onCreate() {
        LogHelper.d(TAG, "On Create Called");
    }

    @Override
    public void onDataSetChanged() {
        // The spinner is hidden again only after a fetch that succeeds; the error path leaves it
        // to the error message.
        NewsWidgetProvider.showLoadingProgressBar(context, true);

        try {
            // The team comes with the adapter's intent: the widget asks for a new adapter when its
            // team changes.
            newsItemModelList = contentApi.getNewsList(new TeamId(teamId), accessPolicy.getLanguage()).getList();
        } catch (Exception err) {
            //Return something to screen
            LogHelper.d(TAG, "Error occured trying to get news data");
            NewsWidgetProvider.showMessage(context, overrideStrings
                    .getString(R.string.newsWidgetError));
            return;
        }
        NewsWidgetProvider.showLoadingProgressBar(context, false);

        // Null is checked along with empty because getList's result is stored as is; getCount
        // guards null for the same reason.
        if (newsItemModelList == null || newsItemModelList.size() == 0) {
            NewsWidgetProvider.showMessage(context, overrideStrings
                    .getString(R.string.newsWidgetNoArticles));
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the host never calls getViewAt.
        return (newsItemModelList == null) ? 0 : newsItemModelList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.newswidget_item_layout);
        NewsItemModel newsItem;

        try {
            // A position outside the list gives a blank row instead of an exception reaching the
            // widget host.
            newsItem = newsItemModelList.get(position);
        } catch (IndexOutOfBoundsException err) {
            LogHelper.e(TAG, "Index out of bounds while trying to get new item");
            row.setTextViewText(R.id.widgetNewsItemTitleTextView, "");
            row.setTextViewText(R.id.widgetNewsItemTimeTextView, "");
            return row;
        }
        row.setTextViewText(R.id.widgetNewsItemTitleTextView, newsItem.getTitle());
        row.setTextViewText(R.id.widgetNewsItemTimeTextView, getElapsedDisplayTime(newsItem));

        final TeamId currentTeamId = new TeamId(teamId);
        Intent itemIntent = NewsArticleActivity.createIntent(
                context,
                newsItem.getContentId(),
                null,
                currentTeamId,
                TAG);
        itemIntent.putExtra("fromWidget", true);

        // A fill-in intent only takes effect when merged into the pending-intent template of the
        // collection view the row sits in.
        row.setOnClickFillInIntent(R.id.newsWidgetItemContainer, SplashActivity.createIntentOverride
                (context, itemIntent));

        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Shown by the host in place of a row until getViewAt returns it.
        return new RemoteViews(context.getPackageName(), R.layout.newswidget_loading);
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct row layouts returned, which here is the single item
        // layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it changes when a refresh reorders the list; hence
        // hasStableIds is false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Builds the row's age from the item date to now, choosing one unit. Example: an item from 26
     * h 10 m ago gives days 1, so "1 d ago"; one from 3 h 20 m ago gives hours 3, so "3 h ago".
     */
    private String getElapsedDisplayTime(NewsItemModel newsItemModel) {
        DateTime todayDateTime = new DateTime();

        // The period runs from the item date to now, so an item dated in the future gives negative
        // fields.
        Period diff = new Period(newsItemModel.getDate(), todayDateTime, PeriodType.dayTime());

        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();

        // Whole-field checks, not total time: at 1 h 50 m getHours is 1, so minutes alone print as
        // "50 m ago"; a diff of a day or more prints whole days.
        if (diff.getDays() >= 1) {
            builder.appendDays().appendSuffix(AGO);
        } else if (diff.getHours() <= 1) {
            builder.appendMinutes().appendSuffix(MINUTES_AGO);
        } else {
            builder.appendHours().appendSuffix(HOURS_AGO);
        }

        PeriodFormatter formatter = builder.toFormatter();

        // The day-time period type carries no weeks, so the days field holds the whole gap.
        return formatter.print(diff);

    }
}
