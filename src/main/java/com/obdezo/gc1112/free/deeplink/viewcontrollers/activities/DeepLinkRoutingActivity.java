/*
 * Turns an incoming deep-link or app-link URI into one or more activity launches and then closes
 * itself. onCreate injects dependencies, records whether the launch came from a push notification,
 * and either routes right away or hands the URI to the splash screen when app config has not
 * loaded yet. routeIntentData matches the URI against a UriMatcher table whose codes are
 * DeepLinkRoute ordinals. respondToRoute then tries a chain of handlers, and falls back to the
 * router's own intent resolution, a web view or the main screen. Routes that need a network load
 * subscribe through the shared CompositeDisposable and finish the activity only when the result or
 * error arrives.
 */
package com.obdezo.gc1112.free.deeplink.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.TaskStackBuilder;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.adobe.mobile.Config;
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.deeplink.DeepLinkRouter;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.location.PermissionRequestActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.nav.NavDestination;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.PushNotificationClubActivity;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsPushNotificationsActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsMainFragment;
import com.obdezo.gc1112.free.ticketmaster.view.PresenceSdkHostActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import dagger.android.AndroidInjection;
import unnamed.AppStarter;
import unnamed.AxsTicketsHelper;
import unnamed.CategoryNames;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;
import io.reactivex.Observable;
import unnamed.PaywallIntentFactory;
import unnamed.LocationPermissionLaunchContext;
import unnamed.PushNotificationHandler;

public class DeepLinkRoutingActivity extends AppCompatActivity {

    @Inject AppStarter appStarter;
    @Inject StringProvider stringResources;
    @Inject ClubListManager clubListManager;
    @Inject Platform deviceType;
    @Inject ConfigManager configManager;
    @Inject DeepLinkRouter deepLinkRouter;
    @Inject CategoryNames statsRepository;
    @Inject PaywallIntentFactory paywallLauncher;
    @Inject AxsTicketsHelper axsTicketsHelper;

    @Inject protected PushNotificationHandler pushNotificationHandler;

    /**
     * App-link host read from string resources in onCreate; buildUriMatcher registers the web
     * paths under it, so it must be set before routeIntentData runs.
     */
    private String authority;
    /**
     * Holds the subscriptions of asynchronous routes; routeIntentData checks its size to decide
     * whether to finish at once or wait for a callback, and onDestroy disposes it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each constant's ordinal is the code registered with UriMatcher and turned back into a
     * constant via values()[code], so the mapping stays consistent whatever the order; ordinals
     * are never negative, which keeps them apart from UriMatcher.NO_MATCH (-1).
     */
    private enum DeepLinkRoute {
        ROUTE_TEAM,
        ROUTE_LOGIN,
        ROUTE_TEAM_SCHEDULE,
        ROUTE_TEAM_SETTINGS,
        ROUTE_WCH_SCHEDULE,
        ROUTE_ALL_STAR_FAN_VOTE,
        ROUTE_WEB_VIEW,
        ROUTE_LOCATION_PERM,
        ROUTE_STATS_SKATERS,
        ROUTE_STATS_GOALIES,
        ROUTE_STATS_TEAMS,
        ROUTE_STATS_SKATERS_CATEGORY,
        ROUTE_STATS_GOALIES_CATEGORY,
        ROUTE_STATS_TEAMS_CATEGORY,
        ROUTE_TICKETMASTER,
        ROUTE_APP_LINK_SCORES,
        ROUTE_APP_LINK_STANDINGS,
        ROUTE_PN_RESET,
        ROUTE_PAYWALL,
        ROUTE_NEWS,
        ROUTE_VIDEO,
        ROUTE_TEAM_LATEST,
        ROUTE_TEAM_NEWS,
        ROUTE_TEAM_VIDEO,
        ROUTE_TEAM_VIDEO_BROWSING,
        ROUTE_GAME_STATE_NOTIFICATION,
        ROUTE_AXS,
        ROUTE_VIDEO_PLAY,
        ROUTE_TV_FEED,
        ROUTE_GAME_CENTER,
        ROUTE_STATS
    }

    //==============================================================================================
    // Event Handlers
    //==============================================================================================

    private void onVideoPlayError(Throwable throwable) throws Exception {
        // Shared error path for the asynchronous loads: log the failure, open the main screen so
        // the user lands somewhere, and close this routing activity, which was left open waiting
        // for the result.
        Logger.error(throwable);
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    private void onStatsError(Throwable throwable) throws Exception {
        Logger.error(throwable);
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    /**
     * Used as the onNext callback of every asynchronous route, so the loaded intent is shown and
     * the activity that stayed open for the load is finished in one step.
     */
    private void startAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    private void onGameStateError(Throwable throwable) throws Exception {
        Logger.error(throwable);
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    private void onTvFeedError(Throwable throwable) throws Exception {
        Logger.error(throwable);
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    // stat types: 1 = skaters, 2 = goalies, 3 = teams
    private void showSkatersStats(StatFilter filter) throws Exception {
        // The integer is the stat type from the comment above (1 = skaters), paired with the
        // filter parsed from the URI, and the screen opens inside the navigation host on its Stats
        // destination.
        startActivity(NavViewActivity.createIntent(this, NavDestination.Stats.INSTANCE, StatsMainFragment.createArguments(1, filter)));
        finish();
    }

    private void showGoaliesStats(StatFilter filter) throws Exception {
        startActivity(NavViewActivity.createIntent(this, NavDestination.Stats.INSTANCE, StatsMainFragment.createArguments(2, filter)));
        finish();
    }

    private void showTeamsStats(StatFilter filter) throws Exception {
        startActivity(NavViewActivity.createIntent(this, NavDestination.Stats.INSTANCE, StatsMainFragment.createArguments(3, filter)));
        finish();
    }

    private void showSkatersCategory(Uri uri, StatFilter filter) throws Exception {
        launchStatsCategory(statsRepository.getSkaterCategories(), uri.getLastPathSegment(), 1, filter);
    }

    private void showGoaliesCategory(Uri uri, StatFilter filter) throws Exception {
        launchStatsCategory(statsRepository.getGoalieCategories(), uri.getLastPathSegment(), 2, filter);
    }

    private void showTeamsCategory(Uri uri, StatFilter filter) throws Exception {
        launchStatsCategory(statsRepository.getTeamCategories(), uri.getLastPathSegment(), 3, filter);
    }

    //==============================================================================================
    // Methods
    //==============================================================================================

    private void startIntentsWithBackStack(Intent... intents) {
        // The main screen is placed at the bottom of the synthetic stack so that pressing Back
        // from the deep-linked screen returns to it instead of leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder
                .create(this)
                .addNextIntent(MainActivity.createIntent(this));

        for (Intent intent : intents) {
            stackBuilder.addNextIntent(intent);
        }

        // Intents were added in argument order, so the last one passed ends up on top and is what
        // the user sees first.
        stackBuilder.startActivities();
    }

    private void launchStatsCategory(List<String> categories, String urlCategory, int statType, StatFilter filter) {
        // The stats main screen always goes into the stack, even when the category is unknown, so
        // the link still lands on the right stat type.
        Intent statsMainIntent = NavViewActivity.createIntent(this, NavDestination.Stats.INSTANCE, StatsMainFragment.createArguments(statType, filter));

        Intent categoryIntent = null;

        // Only names present in the list get a category screen; e.g. a last segment of "unknown"
        // leaves categoryIntent null and the stack ends at the stats main screen.
        if (categories.contains(urlCategory)) {
            // The tablet category screen takes no category list, while the phone version receives
            // the full list alongside the selected name.
            if (deviceType == Platform.Tablet) {
                categoryIntent = StatsTabletCategoryActivity.newIntent(this, urlCategory, statType, filter);
            } else {
                categoryIntent = StatsCategoryActivity.newIntent(this, urlCategory, categories, statType, filter);
            }
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder
                .create(this)
                .addNextIntent(MainActivity.createIntent(this))
                .addNextIntent(statsMainIntent);

        // Optional top layer: the stack is either main → stats, or main → stats → category.
        if (categoryIntent != null) {
            stackBuilder.addNextIntent(categoryIntent);
        }

        stackBuilder.startActivities();
        // Finishing here is what closes the activity for category routes, since they run from an
        // asynchronous callback after routeIntentData has returned.
        finish();
    }

    private UriMatcher buildUriMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // $scheme://team/#/schedule
        matcher.addURI("team", "/#/schedule", DeepLinkRoute.ROUTE_TEAM_SCHEDULE.ordinal());
        // team/#/ticketmaster
        matcher.addURI("team", "/#/ticketmaster", DeepLinkRoute.ROUTE_TICKETMASTER.ordinal());
        // team/#/axs
        matcher.addURI("team", "/#/axs", DeepLinkRoute.ROUTE_AXS.ordinal());
        // $scheme://settings/notifications/team/#
        matcher.addURI("settings", "/notifications/team/#", DeepLinkRoute.ROUTE_TEAM_SETTINGS.ordinal());
        // $scheme://team/#
        matcher.addURI("team", "/#", DeepLinkRoute.ROUTE_TEAM.ordinal());
        // $scheme://team/#/news/top-story
        matcher.addURI("team", "/#/news/*", DeepLinkRoute.ROUTE_TEAM_NEWS.ordinal());
        // $scheme://team/#/news
        matcher.addURI("team", "/#/news", DeepLinkRoute.ROUTE_TEAM_LATEST.ordinal());
        // $scheme://team/#/video/videoUuid
        matcher.addURI("team", "/#/video/*", DeepLinkRoute.ROUTE_TEAM_VIDEO.ordinal());
        // $scheme://team/#/video
        matcher.addURI("team", "/#/video", DeepLinkRoute.ROUTE_TEAM_VIDEO_BROWSING.ordinal());
        // $scheme://news?news=uuid
        matcher.addURI("news", null, DeepLinkRoute.ROUTE_NEWS.ordinal());
        // $scheme://video?video=uuid
        matcher.addURI("video", null, DeepLinkRoute.ROUTE_VIDEO.ordinal());
        // $scheme://video/play?game=81234
        matcher.addURI("video", "/play", DeepLinkRoute.ROUTE_VIDEO_PLAY.ordinal());
        // $scheme://stats/skaters
        matcher.addURI("stats", "/skaters", DeepLinkRoute.ROUTE_STATS_SKATERS.ordinal());
        // $scheme://stats/goalies
        matcher.addURI("stats", "/goalies", DeepLinkRoute.ROUTE_STATS_GOALIES.ordinal());
        // $scheme://stats/teams
        matcher.addURI("stats", "/teams", DeepLinkRoute.ROUTE_STATS_TEAMS.ordinal());
        // $scheme://stats/skaters/sCategory
        matcher.addURI("stats", "/skaters/*", DeepLinkRoute.ROUTE_STATS_SKATERS_CATEGORY.ordinal());
        // $scheme://stats/goalies/gCategory
        matcher.addURI("stats", "/goalies/*", DeepLinkRoute.ROUTE_STATS_GOALIES_CATEGORY.ordinal());
        // $scheme://stats/teams/tCategory
        matcher.addURI("stats", "/teams/*", DeepLinkRoute.ROUTE_STATS_TEAMS_CATEGORY.ordinal());
        // $scheme://login
        matcher.addURI("login", null, DeepLinkRoute.ROUTE_LOGIN.ordinal());
        // $scheme://wch/schedule
        matcher.addURI("wch", "/schedule", DeepLinkRoute.ROUTE_WCH_SCHEDULE.ordinal());
        // $scheme://allStarFanVote
        matcher.addURI("allStarFanVote", null, DeepLinkRoute.ROUTE_ALL_STAR_FAN_VOTE.ordinal());
        // $scheme://webview?url=someUrl
        matcher.addURI("webview", null, DeepLinkRoute.ROUTE_WEB_VIEW.ordinal());
        // $scheme://permission/location
        matcher.addURI("permission", "/location", DeepLinkRoute.ROUTE_LOCATION_PERM.ordinal());
        // $scheme://pushNotifications/reset
        matcher.addURI("pushNotifications", "/reset", DeepLinkRoute.ROUTE_PN_RESET.ordinal());
        // $scheme://paywall
        matcher.addURI("paywall", null, DeepLinkRoute.ROUTE_PAYWALL.ordinal());
        // app://scores
        matcher.addURI("scores", null, DeepLinkRoute.ROUTE_APP_LINK_SCORES.ordinal());
        // app://standings
        matcher.addURI("standings", null, DeepLinkRoute.ROUTE_APP_LINK_STANDINGS.ordinal());
        // app://news
        matcher.addURI("news", null, DeepLinkRoute.ROUTE_NEWS.ordinal());
        // app://video
        matcher.addURI("video", null, DeepLinkRoute.ROUTE_VIDEO.ordinal());
        // app://stats
        matcher.addURI("stats", null, DeepLinkRoute.ROUTE_STATS.ordinal());

        // $scheme://game/*
        matcher.addURI("game", "/*", DeepLinkRoute.ROUTE_GAME_STATE_NOTIFICATION.ordinal());
        // $scheme://game?gamePk=123456
        matcher.addURI("game", null, DeepLinkRoute.ROUTE_GAME_CENTER.ordinal());

        // $scheme://$host/scores
        matcher.addURI(authority, "/scores", DeepLinkRoute.ROUTE_APP_LINK_SCORES.ordinal());
        // The web host also serves a "fr"-prefixed path, and it is mapped to the same route code
        // as the unprefixed one.
        matcher.addURI(authority, "/fr/scores", DeepLinkRoute.ROUTE_APP_LINK_SCORES.ordinal());
        // $scheme://$host/standings
        matcher.addURI(authority, "/standings", DeepLinkRoute.ROUTE_APP_LINK_STANDINGS.ordinal());
        // Same prefixed-path mapping as scores, leading to the same standings route.
        matcher.addURI(authority, "/fr/standings", DeepLinkRoute.ROUTE_APP_LINK_STANDINGS.ordinal());
        // $scheme://$host/news
        matcher.addURI(authority, "/news", DeepLinkRoute.ROUTE_NEWS.ordinal());
        // $scheme://$host/video
        matcher.addURI(authority, "/video", DeepLinkRoute.ROUTE_VIDEO.ordinal());
        // $scheme://$host/tv/*/*/*
        matcher.addURI(authority, "/tv/*/*/*", DeepLinkRoute.ROUTE_TV_FEED.ordinal());
        // $scheme://$host/tv/*
        matcher.addURI(authority, "/tv/*", DeepLinkRoute.ROUTE_TV_FEED.ordinal());
        // For the host's tv paths, /tv/a gives segments [tv, a] and /tv/a/b/c gives [tv, a, b, c];
        // handleMiscRoute tells them apart by segment count.
        return matcher;
    }

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    public static Intent createIntent(Context context, Uri uri) {
        // The URI travels as the intent's data, which routeIntentData reads back through
        // getIntent().getData().
        Intent intent = new Intent(context, DeepLinkRoutingActivity.class);
        intent.setData(uri);

        return intent;
    }

    private void respondToRoute(Uri uri, int matchIntValue) {
        // Stays false unless a handler chain completes normally, so any exception below leads to
        // the fallback launch.
        boolean handledRoute = false;
        DeepLinkRoute route = null;

        try {
            // A non-matching URI would be -1 and must not index the enum array, so it goes to the
            // router's generic resolution instead.
            if (matchIntValue != UriMatcher.NO_MATCH) {
                route = DeepLinkRoute.values()[matchIntValue];

                // Each route constant is handled in exactly one of these methods and the rest
                // return false for it; short-circuit evaluation stops at the first handler that
                // claims the route.
                handledRoute = handleTeamRoute(uri, route)
                        || handleNewsVideoRoute(uri, route)
                        || handleStatsRoute(uri, route)
                        || handleTeamContentRoute(uri, route)
                        || handleMiscRoute(uri, route)
                        || handleAppLinkRoute(uri, route);
            } else {
                // URIs outside the matcher table are given to DeepLinkRouter, which may still
                // yield a stack of intents.
                handledRoute = handleIntentRoute(uri);
            }
        } catch (Exception ex) {
            // Parsing failures in handlers land here, e.g. NumberFormatException for a digit
            // segment too long for an int, an NPE from requireNonNull, or IllegalArgumentException
            // from an unknown paywall type.
            Logger.errorFormat(ex, "url = %s", uri.toString());
        }

        if (!handledRoute) {
            // Check if we should launch browser activity.
            // Could be that the app was launched with an http/https link.
            boolean launchedBrowser = false;
            String scheme = uri.getScheme();
            // Any scheme starting with "http" (http or https) is opened in the in-app web view
            // with the whole URI as its address.
            if (scheme != null && scheme.startsWith("http")) {
                startActivity(WebViewActivity.createIntent(this, uri.toString(), "", false, null));
                launchedBrowser = true;
            }

            if (!launchedBrowser) {
                // Last resort for unmatched or failed links: the main screen, so the user never
                // sees nothing at all.
                startActivity(MainActivity.createIntent(this));
            }
        }

        // The route name is "???" when nothing matched, since route is only set after a successful
        // match.
        Logger.debug("respondToRoute uri=%s route=%s handled=%s", uri.toString(), route != null ? route.name() : "???", handledRoute);
    }

    private boolean handleTeamRoute(Uri uri, DeepLinkRoute route) {
        final List<String> pathSegments = uri.getPathSegments();
        switch (route) {
            case ROUTE_TEAM_SCHEDULE:
                // The "#" wildcard guarantees digits, so parseInt fails here only on overflow,
                // which respondToRoute catches.
                startActivity(ClubScheduleActivity.createIntent(this, clubListManager.getTeamWithId(Integer.parseInt(pathSegments.get(0))), "calendar"));
                return true;
            case ROUTE_TICKETMASTER:
                startActivity(PresenceSdkHostActivity.createIntent(this, clubListManager.getTeamWithId(Integer.parseInt(pathSegments.get(0)))));
                return true;
            case ROUTE_AXS:
                // The ticket helper is initialized before its activity starts so that screen has
                // its setup in place when it opens.
                axsTicketsHelper.initialize();
                startActivity(new Intent(this, AXSYourTicketsActivity.class));
                return true;
            case ROUTE_TEAM_SETTINGS:
                String teamIdSegment = uri.getLastPathSegment();
                Objects.requireNonNull(teamIdSegment);
                startActivity(PushNotificationClubActivity.createIntent(this, clubListManager.getTeamWithId(Integer.parseInt(teamIdSegment)), false));
                return true;
        }
        return false;
    }

    private boolean handleIntentRoute(@NonNull Uri uri) {
        boolean handledRoute = false;
        // An empty array means the router could not resolve the URI, and the false return triggers
        // the fallback in respondToRoute.
        Intent[] intents = deepLinkRouter.resolveIntents(uri);
        if (intents.length > 0) {
            handledRoute = true;
            startIntentsWithBackStack(intents);
        }

        return handledRoute;
    }

    //==============================================================================================
    // Activity Overrides / Interfaces
    //==============================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes right after super.onCreate because the following line already reads
        // stringResources.
        AndroidInjection.inject(this);

        // string resource holding the app link host
        authority = stringResources.getString(R.string.app_link_authority);

        // App startup runs before any routing so that the screens launched from the link find the
        // app initialized.
        appStarter.start(getApplication());
        Config.collectLifecycleData(this);
        // A nested push bundle marks a launch from a notification; other launches are tracked as
        // normal launches in the else branch.
        if ((getIntent().getExtras() != null) && getIntent().getExtras().getBundle("KEY_ARG_LAUNCH_FROM_PUSH_BUNDLE") != null) {
            // The class loader is set before reading the nested bundle so any Team parcelables
            // inside it can be unmarshalled.
            getIntent().setExtrasClassLoader(Team.class.getClassLoader());
            final Bundle pushBundle = getIntent().getBundleExtra("KEY_ARG_LAUNCH_FROM_PUSH_BUNDLE");
            if (pushBundle != null) {
                // Absent keys default to "", so the push handler always receives non-null strings.
                String deepLink = pushBundle.getString("KEY_ARG_DEEP_LINK_URL", "");
                String pushBody = pushBundle.getString("KEY_ARG_PUSH_BODY", "");
                String pushChannel = pushBundle.getString("KEY_ARG_PUSH_CHANNEL", "");
                String pushEvent = pushBundle.getString("KEY_ARG_PUSH_EVENTS", "");
                pushNotificationHandler.onLaunchedFromPush(deepLink, pushBody, pushChannel, pushEvent);
            }
        } else {
            appStarter.trackLaunch(this);
        }


        // Routing needs the app config; without it the URI is passed to the splash screen, which
        // takes over the setup, and this activity closes right away.
        if (configManager.getAppConfig() != null) {
            routeIntentData();
        } else {
            Intent intent = getIntent();
            // A null intent passes a null URI rather than calling getData() on nothing.
            SplashActivity.startForDeepLinkSetup(
                    this,
                    intent != null ? intent.getData() : null);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels any pending route load so its callback cannot start an activity or finish after
        // this activity is gone.
        disposables.dispose();
    }

    private void routeIntentData() {
        // The URI comes from intent data, set by createIntent or by the system for a link launch.
        final Uri uri = getIntent().getData();
        final UriMatcher matcher = buildUriMatcher();
        // match returns a DeepLinkRoute ordinal or UriMatcher.NO_MATCH.
        final int matchIntValue = matcher.match(uri);

        respondToRoute(uri, matchIntValue);
        // Synchronous routes have already started their screen, so the activity closes now; a
        // non-empty set means a load is pending and startAndFinish or an error handler will finish
        // it later.
        if (disposables.size() == 0) {
            finish();
        }
    }

    private boolean handleNewsVideoRoute(Uri uri, DeepLinkRoute route) {
        boolean handledRoute = true;
        Disposable video;
        switch (route) {
            case ROUTE_NEWS:
                // The uuid is read from "news" first and then from "contentId"; e.g.
                // ?contentId=abc is used only when no "news" parameter exists.
                String newsUuid = uri.getQueryParameter("news");
                if (newsUuid == null) {
                    newsUuid = uri.getQueryParameter("contentId");
                }

                if (newsUuid != null) {
                    // With an id the router builds a stack leading to the article; without one the
                    // news tab of the main screen opens.
                    startIntentsWithBackStack(deepLinkRouter.createNewsIntents(null, newsUuid));
                } else {
                    startActivity(MainActivity.createViewTypeIntent(this, NavDestination.News.INSTANCE));
                }
                break;
            case ROUTE_VIDEO:
                String videoUuid = uri.getQueryParameter("video");
                if (videoUuid != null) {
                    startIntentsWithBackStack(deepLinkRouter.createVideoIntents(null, videoUuid));
                } else {
                    startActivity(MainActivity.createViewTypeIntent(this, NavDestination.Videos.INSTANCE));
                }
                break;
            case ROUTE_VIDEO_PLAY:
                final String gamePkString = uri.getQueryParameter("game");
                // The game id may be null if the "game" parameter is missing; the router's
                // observable decides the result, and failure goes to onVideoPlayError.
                video = deepLinkRouter.loadGameVideoIntent(gamePkString)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::startAndFinish, this::onVideoPlayError);

                // Adding the subscription makes the set non-empty, which keeps routeIntentData
                // from finishing before the video intent arrives.
                disposables.add(video);
                break;
            default:
                handledRoute = false;
                break;
        }

        return handledRoute;
    }

    private boolean handleMiscRoute(Uri uri, DeepLinkRoute route) {
        switch (route) {
            case ROUTE_LOGIN:
                startActivity(LoginActivity.createLoginIntent(DeepLinkRoutingActivity.this, null, false));
                return true;
            case ROUTE_WCH_SCHEDULE:
                startActivity(WchScheduleActivity.createIntentForTeam(
                        DeepLinkRoutingActivity.this,
                        clubListManager.getTeamWithId(Integer.parseInt("3"))));
                return true;
            case ROUTE_ALL_STAR_FAN_VOTE:
                startActivity(NavViewActivity.createIntent(DeepLinkRoutingActivity.this, NavDestination.AllStarFanVote.INSTANCE, null));
                return true;
            case ROUTE_WEB_VIEW:
                // The url must be present and match Patterns.WEB_URL; either failure only logs,
                // yet the route still counts as handled, so no fallback screen opens.
                final String url = uri.getQueryParameter("url");
                if (url != null) {
                    if (Patterns.WEB_URL.matcher(url).matches()) {
                        startActivity(WebViewActivity.createIntent(DeepLinkRoutingActivity.this, url, "", false, null));
                    } else {
                        Logger.warn("webview deeplink: url is invalid: %s", url);
                    }
                } else {
                    Logger.warn("webview deeplink: no url data provided");
                }
                return true;
            case ROUTE_LOCATION_PERM:
                startActivity(PermissionRequestActivity.buildLaunchIntent(this, LocationPermissionLaunchContext.Default.INSTANCE));
                return true;
            case ROUTE_PN_RESET:
                startActivity(SettingsPushNotificationsActivity.createIntent(this, true));
                return true;
            case ROUTE_PAYWALL:
                final String paywallContext = uri.getQueryParameter("type");
                final String launchSource = uri.getQueryParameter("launchSource");
                // Both query parameters must be non-empty. valueOf throws for a type that is not a
                // UIContext constant name, and respondToRoute catches that and opens the main
                // screen.
                if (!TextUtils.isEmpty(paywallContext) && !TextUtils.isEmpty(launchSource)) {
                    startActivity(paywallLauncher.createIntent(this, PayWallPresenter.UIContext.valueOf(paywallContext), null, launchSource, false));
                }
                return true;
            case ROUTE_GAME_STATE_NOTIFICATION:
                final List<String> paths = uri.getPathSegments();
                if (paths.size() == 1) {
                    final Disposable gameStateDisposable = deepLinkRouter.loadGameStateIntent(paths.get(0))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::startAndFinish, this::onGameStateError);
                    disposables.add(gameStateDisposable);
                }
                return true;
            case ROUTE_GAME_CENTER:
                // Without gamePk nothing is launched, but the route is still claimed, so the
                // activity simply closes.
                String gamePk = uri.getQueryParameter("gamePk");
                if (gamePk != null) {
                    startActivity(GameCenterActivity.createIntent(this, gamePk));
                }
                return true;
            case ROUTE_TV_FEED:
                final List<String> pathSegments = uri.getPathSegments();
                // Segment 0 is "tv" and segment 1 the site value, e.g. /tv/a/b/c gives site "a".
                final String siteString = pathSegments.get(1);
                Observable<Intent> intentObservable;
                // Two segments (/tv/a) load the game video from the site value alone; the longer
                // form uses the last segment as the second argument, e.g. "c" for /tv/a/b/c.
                if (pathSegments.size() == 2) {
                    intentObservable = deepLinkRouter.loadGameVideoIntent(siteString);
                } else {
                    final String gamePKString = uri.getLastPathSegment();
                    intentObservable = deepLinkRouter.loadFeedVideoIntent(siteString, gamePKString);
                }
                // Results come back on the main thread because startAndFinish starts an activity.
                final Disposable disposable = intentObservable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::startAndFinish, this::onTvFeedError);
                disposables.add(disposable);
                return true;
        }
        return false;
    }

    private boolean handleStatsRoute(Uri uri, DeepLinkRoute route) {
        boolean handledRoute = true;

        Disposable statsDisposable = null;

        switch (route) {
            case ROUTE_STATS:
                startActivity(MainActivity.createViewTypeIntent(this, NavDestination.Stats.INSTANCE));
                break;
            case ROUTE_STATS_SKATERS:
                // Each stats route first loads a StatFilter from the URI with the stat type (1
                // skaters, 2 goalies, 3 teams) and launches in the callback; a failed load ends in
                // onStatsError.
                statsDisposable = statsRepository.loadStatFilter(uri, 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showSkatersStats, this::onStatsError);
                break;
            case ROUTE_STATS_GOALIES:
                statsDisposable = statsRepository.loadStatFilter(uri, 2)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showGoaliesStats, this::onStatsError);
                break;
            case ROUTE_STATS_TEAMS:
                statsDisposable = statsRepository.loadStatFilter(uri, 3)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showTeamsStats, this::onStatsError);
                break;
            case ROUTE_STATS_SKATERS_CATEGORY:
                statsDisposable = statsRepository.loadStatFilter(uri, 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filter -> showSkatersCategory(uri, filter), this::onStatsError);
                break;
            case ROUTE_STATS_GOALIES_CATEGORY:
                statsDisposable = statsRepository.loadStatFilter(uri, 2)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filter -> showGoaliesCategory(uri, filter), this::onStatsError);
                break;
            case ROUTE_STATS_TEAMS_CATEGORY:
                statsDisposable = statsRepository.loadStatFilter(uri, 3)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filter -> showTeamsCategory(uri, filter), this::onStatsError);
                break;
            default:
                handledRoute = false;
                break;
        }

        // Only the filter-loading cases produce a subscription; ROUTE_STATS and unclaimed routes
        // leave it null.
        if (statsDisposable != null) {
            disposables.add(statsDisposable);
        }

        return handledRoute;
    }

    private boolean handleTeamContentRoute(Uri uri, DeepLinkRoute route) {
        final List<String> pathSegments = uri.getPathSegments();
        switch (route) {
            case ROUTE_TEAM:
                final String teamIdSegment = uri.getLastPathSegment();
                Objects.requireNonNull(teamIdSegment);
                final int teamId = Integer.parseInt(teamIdSegment);
                startActivity(deepLinkRouter.createTeamIntent(teamId));
                return true;
            case ROUTE_TEAM_NEWS:
                final String newsUuid = uri.getLastPathSegment();
                // The team is looked up before the null check, so an unparsable id throws even
                // when the news id is missing.
                Team team = clubListManager.getTeamWithId(Integer.parseInt(pathSegments.get(0)));

                if (newsUuid != null) {
                    startIntentsWithBackStack(deepLinkRouter.createTeamNewsIntents(team, newsUuid));
                }
                return true;
            case ROUTE_TEAM_LATEST:
                team = clubListManager.getTeamWithId(Integer.parseInt(pathSegments.get(0)));
                startIntentsWithBackStack(deepLinkRouter.createTeamLatestNewsIntents(team));
                return true;
            case ROUTE_TEAM_VIDEO:
                final String videoId = uri.getLastPathSegment();
                team = clubListManager.getTeamWithId(Integer.parseInt(pathSegments.get(0)));

                if (videoId != null) {
                    startIntentsWithBackStack(deepLinkRouter.createTeamVideoIntents(team, null, videoId));
                }
                return true;
            case ROUTE_TEAM_VIDEO_BROWSING:
                team = clubListManager.getTeamWithId(Integer.parseInt(pathSegments.get(0)));
                startIntentsWithBackStack(deepLinkRouter.createTeamVideoBrowsingIntents(team));
                return true;
        }
        return false;
    }

    private boolean handleAppLinkRoute(Uri uri, DeepLinkRoute route) {
        boolean handledRoute = true;
        switch (route) {
            case ROUTE_APP_LINK_SCORES:
                startActivity(MainActivity.createViewTypeIntent(this, NavDestination.Scores.INSTANCE));
                break;
            case ROUTE_APP_LINK_STANDINGS:
                startActivity(MainActivity.createViewTypeIntent(this, NavDestination.Standings.INSTANCE));
                break;
            default:
                handledRoute = false;
                break;
        }

        return handledRoute;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static void launch(@NonNull Context context, @NonNull Uri deepLinkUri) {
        // The caller's context starts the activity, so a non-activity context may need a new-task
        // flag, which this intent does not set.
        context.startActivity(createIntent(context, deepLinkUri));
    }
}
