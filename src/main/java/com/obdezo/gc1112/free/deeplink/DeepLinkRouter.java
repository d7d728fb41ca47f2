package com.obdezo.gc1112.free.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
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
                VideoBrowsingActivity.buildIntent(context, team, videoId, SOURCE)};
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

    /** The content id a link names: its last path segment that begins with the prefix ("c-"), or null. */
    public static String findContentId(Uri uri, String prefix) {
        List<String> segments = uri.getPathSegments();
        for (int i = segments.size() - 1; i >= 0; i--) {
            if (segments.get(i).startsWith(prefix)) {
                return segments.get(i);
            }
        }
        return null;
    }

    /** The content id without its prefix ("c-123" is "123"); null stays null. */
    public static String normalizeContentId(String contentId, String prefix) {
        if (contentId != null && contentId.startsWith(prefix)) {
            return contentId.substring(prefix.length());
        }
        return contentId;
    }

    public static String getContentId(Uri uri) {
        return normalizeContentId(findContentId(uri, "c-"), "c-");
    }

    /** The team a link's "tid" query names. */
    public static String getTeamId(Uri uri) {
        return uri.getQueryParameter("tid");
    }

    /** The team of a team link ($scheme://team/#/...): its first path segment. */
    public Team getTeam(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty() || !TextUtils.isDigitsOnly(segments.get(0))) {
            return null;
        }
        return clubListManager.getTeamWithId(Integer.parseInt(segments.get(0)));
    }

    /** An article by its id; null without one. */
    public Intent createArticleIntent(String contentId, String teamId) {
        if (contentId == null) {
            return null;
        }
        TeamId team = !TextUtils.isEmpty(teamId) && TextUtils.isDigitsOnly(teamId) ? new TeamId(Integer.parseInt(teamId)) : null;
        return NewsArticleActivity.createIntent(context, contentId, null, team, SOURCE);
    }

    /** A video by its id, the screen told the launch source; null without one. */
    public Intent createVideoIntent(String contentId, String source, String teamId) {
        if (contentId == null) {
            return null;
        }
        Team team = !TextUtils.isEmpty(teamId) && TextUtils.isDigitsOnly(teamId) ? clubListManager.getTeamWithId(Integer.parseInt(teamId)) : null;
        return VideoBrowsingActivity.buildIntent(context, team, contentId, source);
    }

    /** A team's article, or the team's latest news without an id. */
    public Intent createTeamArticleIntent(String contentId, Team team) {
        if (contentId == null) {
            return LatestActivity.createIntent(context, null, team);
        }
        return NewsArticleActivity.createIntent(context, contentId, null, team != null ? team.getId() : null, SOURCE);
    }

    /** A team's video, or the team's videos without an id. */
    public Intent createTeamVideoIntent(String contentId, String source, String teamId, Team team) {
        if (team == null && !TextUtils.isEmpty(teamId) && TextUtils.isDigitsOnly(teamId)) {
            team = clubListManager.getTeamWithId(Integer.parseInt(teamId));
        }
        return VideoBrowsingActivity.buildIntent(context, team, contentId, source);
    }
}
