package com.obdezo.gc1112.free.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.nav.NavDestination;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities.VideoBrowsingActivity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The screens a deep link opens, each with the screens that lie beneath it (the news or video
 * tab, or the team's page) so that back leads there.
 */
public class DeepLinkRouter {

    private static final String SOURCE = "deeplink";

    private final Context context;
    private final ClubListManager clubListManager;

    @Inject
    public DeepLinkRouter(Context context, ClubListManager clubListManager) {
        this.context = context;
        this.clubListManager = clubListManager;
    }

    /** Links the route table does not name: a news or video item by the last part of its path. */
    public Intent[] resolveIntents(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() >= 2) {
            String section = segments.get(segments.size() - 2);
            String item = segments.get(segments.size() - 1);
            if ("news".equals(section)) {
                return createNewsIntents(null, item);
            } else if ("video".equals(section)) {
                return createVideoIntents(null, item);
            }
        }
        return new Intent[0];
    }

    public Intent[] createNewsIntents(Team team, String newsId) {
        return new Intent[]{
                MainActivity.createViewTypeIntent(context, NavDestination.News.INSTANCE),
                NewsArticleActivity.createIntent(context, newsId, null, team != null ? team.getId() : null, SOURCE)};
    }

    public Intent[] createVideoIntents(Team team, String videoId) {
        return new Intent[]{
                MainActivity.createViewTypeIntent(context, NavDestination.Videos.INSTANCE),
                VideoBrowsingActivity.buildIntent(context, team, videoId, SOURCE)};
    }

    public Intent createTeamIntent(int teamId) {
        return ClubPageActivity.createIntent(context, clubListManager.getTeamWithId(teamId));
    }

    public Intent[] createTeamNewsIntents(Team team, String newsId) {
        return new Intent[]{
                ClubPageActivity.createIntent(context, team),
                NewsArticleActivity.createIntent(context, newsId, null, team.getId(), SOURCE)};
    }

    public Intent[] createTeamLatestNewsIntents(Team team) {
        return new Intent[]{
                ClubPageActivity.createIntent(context, team),
                LatestActivity.createIntent(context, null, team)};
    }

    public Intent[] createTeamVideoIntents(Team team, String topic, String videoId) {
        return new Intent[]{
                ClubPageActivity.createIntent(context, team),
                VideoBrowsingActivity.buildIntent(context, team, topic != null ? topic : videoId, SOURCE)};
    }

    public Intent[] createTeamVideoBrowsingIntents(Team team) {
        return new Intent[]{
                ClubPageActivity.createIntent(context, team),
                VideoBrowsingActivity.buildIntent(context, team, null, SOURCE)};
    }

    /** A game's notification opens its game centre. */
    public Observable<Intent> loadGameStateIntent(String gamePk) {
        return Observable.fromCallable(() -> GameCenterActivity.createIntent(context, gamePk));
    }

    /** A game's video opens its game centre, where its feeds are offered. */
    public Observable<Intent> loadGameVideoIntent(String gamePk) {
        return loadGameStateIntent(gamePk);
    }

    public Observable<Intent> loadFeedVideoIntent(String site, String gamePk) {
        return loadGameStateIntent(gamePk);
    }
}
