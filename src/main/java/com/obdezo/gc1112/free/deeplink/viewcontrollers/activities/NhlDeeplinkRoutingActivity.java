/*
 * Receives deep-link and push-notification launches, waits for app setup, then maps the incoming
 * URI to one destination screen and finishes. onCreate records whether the app was stopped and
 * forwards the push payload to the push handler. It then builds a UriMatcher of custom-authority
 * routes and web app-link routes, and calls respondToRoute on the main thread once setupManager's
 * setup completes. respondToRoute switches on the matched code. App-link codes first pass
 * validateRoute, which may start its own fallback, and team app links resolve their team
 * asynchronously through getTeamFromAppLink. Asynchronous lookups are kept in compositeDisposable,
 * and most destinations open through SplashActivity so startup work runs first.
 */
package com.obdezo.gc1112.free.deeplink.viewcontrollers.activities;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;

import com.adobe.mobile.Config;
import com.belrelia.sdk.ui.presentation.myevents.EventsActivity;
import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ClubPageConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ContentMedia;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GameContent;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.deeplink.DeepLinkRouter;
import com.obdezo.gc1112.free.location.PermissionRequestActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.PushNotificationClubActivity;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsPushNotificationsActivity;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.ticketmaster.view.TicketMasterHostActivity;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities.VideoBrowsingActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity;
import com.obdezo.gc1112.free.web.model.WebIntegrationModelFactory;
import com.obdezo.gc1112.free.web.viewcontrollers.NhlWebIntegrationActivity;
import com.obdezo.gc1112.free.video.intents.VideoIntentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import com.obdezo.gc1112.free.core.content.ContentApi;
import unnamed.GameContentHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import unnamed.DateFormats;
import unnamed.AppSessionManager;
import unnamed.CategoryNames;
import unnamed.PushNotificationHandler;
import unnamed.LocationPermissionLaunchContext;
import unnamed.GameIntentFactory;
import unnamed.ClubPageIntentFactory;
import dagger.android.AndroidInjection;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;

/**
 * This Activity is a routing activity whose sole purpose is to open
 * us up into the rest of our application. Instead of always opening
 * us up into the Splash Activity directly, opening us into this activity
 * lets us route the user directly into the part of the app they want to go to.
 */
public class NhlDeeplinkRoutingActivity extends AppCompatActivity {

    /**
     * Copied from the application's wasStopped flag in onCreate. When true, startWithSplash wraps
     * each destination in the splash override instead of starting it directly.
     */
    private boolean launchedFromStopped = false;

    @Inject
    public ConfigManager configManager;

    @Inject
    public OverrideStrings overrideStrings;

    @Inject
    public Platform platform;

    @Inject
    public SetupManager setupManager;

    @Inject
    public ClubListManager clubListManager;

    /**
     * Builds team page intents, used both as destinations and as the bottom entry of the team back
     * stacks.
     */
    @Inject
    public ClubPageIntentFactory clubPageIntentFactory;

    @Inject
    public VideoIntentFactory videoIntentFactory;

    @Inject
    public PushNotificationHandler pushNotificationHandler;

    /**
     * Builds the article and video intents for the news, video and app-link routes, and resolves
     * teams from a URI.
     */
    @Inject
    public DeepLinkRouter deepLinkRouter;

    /**
     * Supplies the skater, goalie and team category lists and loads the StatFilter that gates
     * routes 9 to 14.
     */
    @Inject
    public CategoryNames statsLoader;

    /**
     * Only read by route 38, for its clubListManager when ordering feeds.
     */
    @Inject
    public GameContentHelper gameContentHelper;

    @Inject
    public ContentApi contentApi;

    @Inject
    public User user;

    @Inject
    public GameIntentFactory gameIntentFactory;

    @Inject
    public AppSessionManager appSessionHelper;

    /**
     * Supplies the start-from-beginning and power-play preferences used when choosing what to
     * play.
     */
    @Inject
    public PreferencesHelper preferencesHelper;

    /**
     * Default preferences. onCreate writes "deepLinkFromStopped" as true here when the launch
     * follows a stopped app.
     */
    @Inject
    @Named("default")
    SharedPreferences sharedPreferences;

    /**
     * Holds every asynchronous subscription started while routing: setup completion, game lookups,
     * stat filters and app-link team resolution.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    // Set once a route is taken: its pending work then outlives the finished router until it delivers.
    private boolean routed = false;

    /**
     * Builds the routing intent and starts it from the given context.
     */
    public static void launchRouting(Context context, Uri uri, boolean useNewStack) {
        Intent intent = createRoutingIntent(context, uri, useNewStack);
        context.startActivity(intent);
    }

    /**
     * With useNewStack, NEW_TASK plus CLEAR_TASK make the router the root of a fresh task and
     * discard the existing one. Otherwise the router is pushed onto the caller's task. The uri
     * becomes the intent data that onCreate matches.
     */
    public static Intent createRoutingIntent(Context context, Uri uri, boolean useNewStack) {
        Intent intent = new Intent(context, NhlDeeplinkRoutingActivity.class);
        intent.setData(uri);
        if (useNewStack) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nhl_deep_link_routing);
        // Injection must happen before any @Inject field is read; the first such read is
        // sharedPreferences a few lines below.
        AndroidInjection.inject(this);

        NHLApplication nhlApp = (NHLApplication) getApplication();
        // The application flag is reset once read, so only this launch is treated as coming from a
        // stopped state.
        if (nhlApp.wasStopped) {
            launchedFromStopped = true;
            sharedPreferences.edit().putBoolean("deepLinkFromStopped", true).apply();
            nhlApp.wasStopped = false;
        }

        Config.collectLifecycleData(this);

        // check if we were launched from push notifications
        if (getIntent().getExtras() != null && getIntent().getExtras().getBundle("KEY_ARG_LAUNCH_FROM_PUSH_BUNDLE") != null) { // PN route
            // The class loader is set before the nested bundle is read, so Parcelable values in
            // the extras can be unparceled.
            getIntent().setExtrasClassLoader(Team.class.getClassLoader()); // register extras classes
            Bundle bundleWithKey = getIntent().getBundleExtra("KEY_ARG_LAUNCH_FROM_PUSH_BUNDLE");
            if (bundleWithKey != null) {
                String deepLink = bundleWithKey.getString("KEY_ARG_DEEP_LINK_URL");
                String pushMessage = bundleWithKey.getString("KEY_ARG_PUSH_BODY");
                String pushChannel = bundleWithKey.getString("KEY_ARG_PUSH_CHANNEL");
                String pushEvent = bundleWithKey.getString("KEY_ARG_PUSH_EVENTS");
                // Only the four strings are forwarded here; routing itself still uses the intent's
                // data URI below.
                pushNotificationHandler.onLaunchedFromPush(deepLink, pushMessage, pushChannel, pushEvent);
            }
        } else { // non PN route
            Config.collectLifecycleData(this);
        }


        final AppConfig appConfig = configManager.getAppConfig();
        // Without an app config no route can be resolved yet, so the else branch hands the URI to
        // the splash's deep-link setup instead.
        if (appConfig != null) {

            final Intent baseIntent = getIntent();
            final Uri baseUri = baseIntent.getData();


            // Authority of the web app links. The same path patterns are registered under it again
            // with a leading fr segment.
            final String appLinkAuthority = overrideStrings.getString(R.string.app_link_authority);
            // setup a uri matcher that handles all the routes.
            final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            // Simple Routes
            uriMatcher.addURI("team", "/#", 0);
            // UriMatcher ignores the scheme, compares the authority, then walks the path one
            // segment at a time. A # fits a digits-only segment, a * fits any single segment, and
            // a null path fits a URI with no path. For example, authority team with path
            // /12/schedule gives 3, while /12 alone gives 0.
            uriMatcher.addURI("team", "/#/news/*", 30);
            uriMatcher.addURI("team", "/#/news", 29);
            uriMatcher.addURI("team", "/#/schedule", 3);
            uriMatcher.addURI("team", "/#/ticketmaster", 15);
            uriMatcher.addURI("team", "/#/axs", 37);
            uriMatcher.addURI("team", "/#/video/*", 31);
            uriMatcher.addURI("team", "/#/video", 32);
            uriMatcher.addURI("settings", "/notifications/team/#", 4);
            // Both spellings give code 1, which respondToRoute handles like an unmatched URI by
            // opening the splash.
            uriMatcher.addURI("samsungExclusive", null, 1);
            uriMatcher.addURI("samsungExclusives", null, 1);
            uriMatcher.addURI("login", null, 2);
            uriMatcher.addURI("wch", "/schedule", 5);
            uriMatcher.addURI("allStarFanVote", null, 6);
            uriMatcher.addURI("webview", null, 7);
            uriMatcher.addURI("permission", "/location", 8);
            // The bare form gives the list (9). The form with one more segment gives a category
            // detail (12), whose last segment later names the category.
            uriMatcher.addURI("stats", "/skaters", 9);
            uriMatcher.addURI("stats", "/goalies", 10);
            uriMatcher.addURI("stats", "/teams", 11);
            uriMatcher.addURI("stats", "/skaters/*", 12);
            uriMatcher.addURI("stats", "/goalies/*", 13);
            uriMatcher.addURI("stats", "/teams/*", 14);
            uriMatcher.addURI("pushNotifications", "/reset", 25);
            uriMatcher.addURI("paywall", null, 26);
            uriMatcher.addURI("open", null, 35);
            // Any single segment after game is taken as the game id by route 36.
            uriMatcher.addURI("game", "/*", 36);

            // /news specials
            uriMatcher.addURI("news", null, 27);

            // /video specials
            uriMatcher.addURI("video", null, 28);

            // AppLinks
            uriMatcher.addURI(appLinkAuthority, "/news/*/*", 16);
            // The fr variant adds one leading segment, and validateRoute raises its segment
            // minimum by one for such paths.
            uriMatcher.addURI(appLinkAuthority, "/fr/news/*/*", 16);
            uriMatcher.addURI(appLinkAuthority, "/schedule", 17);
            uriMatcher.addURI(appLinkAuthority, "/fr/schedule", 17);
            uriMatcher.addURI(appLinkAuthority, "/schedule/*/*", 17);
            uriMatcher.addURI(appLinkAuthority, "/fr/schedule/*/*", 17);
            uriMatcher.addURI(appLinkAuthority, "/scores", 18);
            uriMatcher.addURI(appLinkAuthority, "/fr/scores", 18);
            uriMatcher.addURI(appLinkAuthority, "/standings", 19);
            uriMatcher.addURI(appLinkAuthority, "/fr/standings", 19);
            uriMatcher.addURI(appLinkAuthority, "/video/*/*", 20);
            uriMatcher.addURI(appLinkAuthority, "/fr/video/*/*", 20);
            uriMatcher.addURI(appLinkAuthority, "/video/*/*/*", 20);
            uriMatcher.addURI(appLinkAuthority, "/fr/video/*/*/*", 20);
            uriMatcher.addURI(appLinkAuthority, "/app/video/*/*/*", 20);
            uriMatcher.addURI(appLinkAuthority, "/app/fr/video/*/*/*", 20);
            // At each level the first registered pattern that fits wins, so the exact news,
            // schedule and video segments registered above take precedence over this *. A lone
            // segment such as /<team> therefore means a team page.
            uriMatcher.addURI(appLinkAuthority, "/*", 21);
            uriMatcher.addURI(appLinkAuthority, "/fr/*", 21);
            uriMatcher.addURI(appLinkAuthority, "/*/news/*/*", 22);
            uriMatcher.addURI(appLinkAuthority, "/fr/*/news/*/*", 22);
            uriMatcher.addURI(appLinkAuthority, "/*/schedule", 23);
            uriMatcher.addURI(appLinkAuthority, "/fr/*/schedule", 23);
            uriMatcher.addURI(appLinkAuthority, "/*/schedule/*/*", 23);
            uriMatcher.addURI(appLinkAuthority, "/fr/*/schedule/*/*", 23);
            uriMatcher.addURI(appLinkAuthority, "/*/video/*/*", 24);
            uriMatcher.addURI(appLinkAuthority, "/fr/*/video/*/*", 24);
            uriMatcher.addURI(appLinkAuthority, "/*/video/*/*/*", 24);
            uriMatcher.addURI(appLinkAuthority, "/fr/*/video/*/*/*", 24);

            // Base URI routing
            uriMatcher.addURI(appLinkAuthority, "/news", 33);
            uriMatcher.addURI(appLinkAuthority, "/video", 34);

            // Two- and three-segment paths that no more specific pattern claims are treated as
            // team pages. The team is again taken from the first segment after any fr prefix.
            uriMatcher.addURI(appLinkAuthority, "/fr/*/*", 21);
            uriMatcher.addURI(appLinkAuthority, "/fr/*/*/*", 21);
            uriMatcher.addURI(appLinkAuthority, "/*/*", 21);
            uriMatcher.addURI(appLinkAuthority, "/*/*/*", 21);

            // Authority video with path /play gives 38, while video with no path stays 28.
            uriMatcher.addURI("video", "/play", 38);

            // Routing waits for runAppSetupIfNeeded to complete. Delivery moves to the main thread
            // because respondToRoute starts activities. A setup error is only logged, so no route
            // is taken and the router stays open.
            if (setupManager != null) {
                //make sure the setup manager is done with its work, and then route the user appropriately

                Disposable disposable = setupManager.runAppSetupIfNeeded()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> respondToRoute(baseUri, uriMatcher),
                        NhlDeeplinkRoutingActivity::logBackgroundStartError);
                compositeDisposable.add(disposable);
            }
        } else {
            Intent splash = getIntent();
            // A null intent passes a null URI to the splash setup.
            SplashActivity.startForDeepLinkSetup(this, splash != null ? splash.getData() : null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Before a route is taken, for example while setup is still running, leaving the screen
        // cancels the pending setup wait.
        if (!routed) {
            compositeDisposable.clear();
        }
    }

    /**
     * Error consumer for the setup wait; it only logs.
     */
    private static void logBackgroundStartError(Throwable throwable) throws Exception {
        Logger.e(throwable, "FAILED TO Background Start app for PN");
    }

    /**
     * Detail type 1 is the value the skater routes pass. The loaded filter is not used here, and
     * the screen opens through startWithSplash.
     */
    private void openSkaterStats() throws Exception {
        Intent skater = StatsActivity.createIntent(this, 1);
        startWithSplash(skater);
    }

    /**
     * Same as openSkaterStats, with detail type 2 as the goalie routes use.
     */
    private void openGoalieStats() throws Exception {
        Intent goalie = StatsActivity.createIntent(this, 2);
        startWithSplash(goalie);
    }

    /**
     * Same as openSkaterStats, with detail type 3 as the team routes use.
     */
    private void openTeamStats() throws Exception {
        Intent teams = StatsActivity.createIntent(this, 3);
        startWithSplash(teams);
    }

    /**
     * The URI's last segment is the requested category. For example, /skaters/<category> yields
     * <category>, which is checked against the skater list.
     */
    private void routeSkaterDetail(Uri baseUri, StatFilter filter) throws Exception {
        openStatsCategory(statsLoader.getSkaterCategories(), baseUri.getLastPathSegment(), 1, filter);
    }

    private void routeGoalieDetail(Uri baseUri, StatFilter filter) throws Exception {
        openStatsCategory(statsLoader.getGoalieCategories(), baseUri.getLastPathSegment(), 2, filter);
    }

    private void routeTeamDetail(Uri baseUri, StatFilter filter) throws Exception {
        openStatsCategory(statsLoader.getTeamCategories(), baseUri.getLastPathSegment(), 3, filter);
    }

    /**
     * Only after a launch from a stopped app does the destination go through
     * SplashActivity.createIntentOverride. A warm launch opens it directly.
     */
    private void startWithSplash(final Intent furtherLaunch) {
        if (launchedFromStopped) {
            startActivity(SplashActivity.createIntentOverride(this, furtherLaunch));
        } else {
            startActivity(furtherLaunch);
        }
    }

    /**
     * Goes to the correct location for this route and uri.
     */
    private void respondToRoute(Uri baseUri, UriMatcher uriMatcher) throws Exception {
        // Set before any branch runs, so subscriptions started below survive onDestroy after the
        // finish() at the end.
        routed = true;
        // An unmatched URI gives UriMatcher.NO_MATCH, which the switch sends to the default
        // splash.
        final int route = uriMatcher.match(baseUri);
        final List<String> pathSegments = baseUri.getPathSegments();

        Logger.i("respondToRoute uri=%s route=%d", baseUri.toString(), route);

        switch (route) {
            case 35: { // open
                // The whole URI is handed to BranchActivity unchanged.
                BranchActivity.start(this, baseUri);
                break;
            }

            case 36: { // game in background
                // Only a single-segment path is handled. Any other size starts nothing before
                // finish().
                if (pathSegments.size() == 1) {
                    final String gameId = pathSegments.get(0);
                    // The schedule lookup runs on the io scheduler. Because findGameOrThrow turns
                    // a missing game into an error, openGameFallback still opens the game screen
                    // by its raw id.
                    Disposable disposable = Maybe.fromCallable(() -> findGameOrThrow(gameId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::openGameFromPush, throwable -> openGameFallback(gameId, throwable));
                    compositeDisposable.add(disposable);
                }
                break;
            }

            case 0: { // team page
                final AppConfig appConfig = configManager.getAppConfig();
                if (appConfig != null) {
                    // Phones always get the team page. Tablets get it only when the config's
                    // showTeamTablet is set; otherwise this route starts nothing.
                    if (platform == Platform.Phone || appConfig.getShowTeamTablet()) {
                        // The # pattern ensures the last segment is digits, so path /12 gives team
                        // id 12.
                        final Team team = clubListManager.getTeamWithId(Integer.valueOf(baseUri.getLastPathSegment()));
                        startActivity(SplashActivity.createIntentOverride(this, clubPageIntentFactory.createIntent(team)));
                    }
                } else {
                    SplashActivity.start(this);
                }
                break;
            }
            case 3: { // team schedule
                // Segment 0 is the # segment, the team id.
                final Team team = clubListManager.getTeamWithId(Integer.valueOf(pathSegments.get(0)));
                final Intent builderIntent = clubPageIntentFactory.createIntent(team);
                final Intent intent = ClubScheduleActivity.createIntent(this, team, "calendar");
                // The team page goes first on the stack so going back from the schedule lands on
                // it. The PendingIntent is handed to the splash, which fires it after its startup
                // work.
                final PendingIntent gotoSchedule = TaskStackBuilder.create(this)
                        .addNextIntent(builderIntent)
                        .addNextIntent(intent)
                        .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                startActivity(SplashActivity.createPendingIntent(this, gotoSchedule));
                break;
            }
            case 4: { // team notification settings
                final Team team = clubListManager.getTeamWithId(Integer.valueOf(baseUri.getLastPathSegment()));
                // Opened directly, not through the splash. The last segment is the # team id after
                // /notifications/team.
                startActivity(PushNotificationClubActivity.createIntent(this, team, false));
                break;
            }
            case 2: { // login
                startActivity(SplashActivity.createIntentOverride(this, LoginActivity.createLoginIntent(this, UserLocationType.UNKNOWN, false)));
                break;
            }
            case 5: { // wch schedule
                final Team team = clubListManager.getTeamWithId(Integer.valueOf("3"));
                startWithSplash(WchScheduleActivity.createIntentForTeam(this, team));
                break;
            }
            case 6: { // all star fan vote
                // The web integration screen receives the enum constant's name as a string.
                startWithSplash(NhlWebIntegrationActivity.createIntent(this,
                        WebIntegrationModelFactory.IntegrationModelType.AllStarFanVote.toString()));
                break;
            }
            case 15: { // team tickets
                final Team team = clubListManager.getTeamWithId(Integer.valueOf(pathSegments.get(0)));
                final Intent builderIntent = clubPageIntentFactory.createIntent(team);
                final Intent intent = TicketMasterHostActivity.createIntent(this, team);
                // Same two-entry stack as the team schedule: team page below, tickets screen on
                // top, fired by the splash.
                final PendingIntent gotoTab = TaskStackBuilder.create(this)
                        .addNextIntent(builderIntent)
                        .addNextIntent(intent)
                        .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                startActivity(SplashActivity.createPendingIntent(this, gotoTab));
                break;
            }
            case 37: { // axs
                // Started directly, with no splash and no team passed.
                startActivity(new Intent(this, EventsActivity.class));
                break;
            }

            case 9: { // skater stats
                // The filter value is ignored by the list screen; loading only gates opening. A
                // failed load is logged and opens nothing.
                Disposable disposable = statsLoader.loadStatFilter(baseUri, 1).subscribe(filter -> openSkaterStats(), Logger::logError);
                compositeDisposable.add(disposable);
                break;
            }
            case 10: { // goalie stats
                Disposable disposable = statsLoader.loadStatFilter(baseUri, 2).subscribe(filter -> openGoalieStats(), Logger::logError);
                compositeDisposable.add(disposable);
                break;
            }
            case 11: { // team stats
                Disposable disposable = statsLoader.loadStatFilter(baseUri, 3).subscribe(filter -> openTeamStats(), Logger::logError);
                compositeDisposable.add(disposable);
                break;
            }
            case 12: { // skater stats category
                // Unlike the list routes, the loaded filter is passed on to the category screen.
                Disposable disposable = statsLoader.loadStatFilter(baseUri, 1).subscribe(filter -> routeSkaterDetail(baseUri, filter), Logger::logError);
                compositeDisposable.add(disposable);
                break;
            }
            case 13: { // goalie stats category
                Disposable disposable = statsLoader.loadStatFilter(baseUri, 2).subscribe(filter -> routeGoalieDetail(baseUri, filter), Logger::logError);
                compositeDisposable.add(disposable);
                break;
            }
            case 14: { // team stats category
                Disposable disposable = statsLoader.loadStatFilter(baseUri, 3).subscribe(filter -> routeTeamDetail(baseUri, filter), Logger::logError);
                compositeDisposable.add(disposable);
                break;
            }
            case 7: { // webview
                // The url query value must match Patterns.WEB_URL. A missing or non-matching value
                // is only logged, so nothing opens for this route.
                final String url = baseUri.getQueryParameter("url");

                if (url != null) {
                    if (Patterns.WEB_URL.matcher(url).matches()) {
                        startActivity(SplashActivity.createIntentOverride(this,
                                WebViewActivity.createIntent(this, url, "", false, null)));
                    } else {
                        Logger.w("webview deeplink: url is invalid: %s", url);
                    }
                } else {
                    Logger.w("webview deeplink: no url data provided");
                }
                break;
            }
            case 8: { // location permission
                startWithSplash(PermissionRequestActivity.buildLaunchIntent(this, LocationPermissionLaunchContext.Default.INSTANCE));
                break;
            }
            case 27: { // news
                Intent resume = null;
                if (baseUri != null) {
                    // The contentId query value is normalized with the "c-" prefix argument, and
                    // tid passes through as is, possibly null. If the router returns no intent,
                    // the plain splash opens.
                    String contentId = DeepLinkRouter.normalizeContentId(baseUri.getQueryParameter("contentId"), "c-");
                    String teamId = baseUri.getQueryParameter("tid");
                    resume = deepLinkRouter.createArticleIntent(contentId, teamId);
                }

                startActivity(resume == null ? SplashActivity.createIntent(this) : resume);
                break;
            }
            case 28: { // video
                Intent resume = null;
                if (baseUri != null) {
                    // The video query value names the content, and push notification is given as
                    // the paywall source.
                    String video = DeepLinkRouter.normalizeContentId(baseUri.getQueryParameter("video"), "c-");
                    String teamId = baseUri.getQueryParameter("tid");
                    resume = deepLinkRouter.createVideoIntent(video,
                            "NHLPaywallSourcePushNotification",
                            teamId);
                }
                startActivity(resume == null ? SplashActivity.createIntent(this) : resume);
                break;
            }
            case 29: { // team news
                Intent resume = null;
                if (baseUri != null) {
                    baseUri.getQueryParameter("tid");
                    // No article id is given: the router receives null content plus the team it
                    // derives from the whole URI.
                    resume = deepLinkRouter.createTeamArticleIntent(null, deepLinkRouter.getTeam(baseUri));
                }

                startActivity(resume == null ? SplashActivity.createIntent(this) : resume);
                break;
            }
            case 30: { // team article
                Intent resume = null;
                if (baseUri != null) {
                    // The last segment after /news is the article id.
                    String contentId = DeepLinkRouter.normalizeContentId(baseUri.getLastPathSegment(), "c-");
                    baseUri.getQueryParameter("tid");
                    resume = deepLinkRouter.createTeamArticleIntent(contentId, deepLinkRouter.getTeam(baseUri));
                }

                startActivity(resume == null ? SplashActivity.createIntent(this) : resume);
                break;
            }
            case 31: { // team video
                Intent resume = null;
                if (baseUri != null) {
                    // The last segment after /video is the content id. The team goes both as the
                    // tid query value and as resolved from the URI.
                    String contentId = DeepLinkRouter.normalizeContentId(baseUri.getLastPathSegment(), "c-");
                    String source = "NHLPaywallSourcePushNotification";
                    String teamId = baseUri.getQueryParameter("tid");
                    resume = deepLinkRouter.createTeamVideoIntent(contentId, source, teamId,
                            deepLinkRouter.getTeam(baseUri));
                }
                startActivity(resume == null ? SplashActivity.createIntent(this) : resume);
                break;
            }
            case 32: { // team videos
                Intent resume = null;
                if (baseUri != null) {
                    String source = "NHLPaywallSourcePushNotification";
                    String teamId = baseUri.getQueryParameter("tid");
                    Team team = deepLinkRouter.getTeam(baseUri);
                    // Same call as route 31, but with a null content id.
                    resume = deepLinkRouter.createTeamVideoIntent(null, source, teamId, team);
                }
                startActivity(resume == null ? SplashActivity.createIntent(this) : resume);
                break;
            }
            case 26: { // paywall
                String uiContext = baseUri.getQueryParameter("type");
                String launchSource = baseUri.getQueryParameter("launchSource");
                // Both type and launchSource must be non-empty. type must also exactly name a
                // PayWallPresenter.UIContext constant, since Enum.valueOf throws for any other
                // string.
                if (!TextUtils.isEmpty(uiContext) && !TextUtils.isEmpty(launchSource)) {
                    startWithSplash(PayWallActivity.createLaunchIntent(this,
                            PayWallPresenter.UIContext.valueOf(uiContext),
                            null,
                            launchSource,
                            false));
                }
                break;
            }
            case 16: { // app link article
                // When validateRoute returns false it may already have started a fallback, so
                // nothing more is done here.
                if (validateRoute(baseUri, route)) {
                    String contentId = DeepLinkRouter.getContentId(baseUri);
                    startActivity(deepLinkRouter.createArticleIntent(contentId, null));
                }
                break;
            }
            case 17: { // app link schedule
                if (validateRoute(baseUri, route)) {
                    List<String> schedulePathSegments = baseUri.getPathSegments();
                    // Offset 1 skips schedule and offset 2 skips fr/schedule. For example,
                    // /fr/schedule/<date>/<x> reads its date at index 2.
                    int restOfPathOffset = isFrenchPath(baseUri) ? 2 : 1;
                    Intent intent;
                    // A bare /schedule or /fr/schedule has no date segment, so the date picker
                    // opens with null.
                    if (schedulePathSegments.size() > restOfPathOffset) {
                        String schedulePathDate = schedulePathSegments.get(restOfPathOffset);
                        intent = ScoreboardActivity.createDatePickerIntent(this, schedulePathDate);
                    } else {
                        intent = ScoreboardActivity.createDatePickerIntent(this, null);
                    }
                    startActivity(SplashActivity.createIntentOverride(this, intent));
                }
                break;
            }
            case 33: { // app link news feed
                // Reached only for the exact /news path and not validated; it opens the news feed
                // through the splash.
                startActivity(SplashActivity.createIntentOverride(this, LatestActivity.createIntent(this, null, null)));
                break;
            }
            case 34: { // app link video feed
                startActivity(SplashActivity.createIntentOverride(this, VideoBrowsingActivity.createIntent(this)));
                break;
            }

            case 18: { // app link scores
                if (validateRoute(baseUri, route)) {
                    // validateRoute always accepts routes 18 and 19, so these two always open.
                    startActivity(SplashActivity.createIntentOverride(this, ScoreboardActivity.createIntent(this)));
                }
                break;
            }
            case 19: { // app link standings
                if (validateRoute(baseUri, route)) {
                    startActivity(SplashActivity.createIntentOverride(this, StandingsActivity.createIntent(this)));
                }
                break;
            }
            case 20: { // app link video
                if (validateRoute(baseUri, route)) {
                    String contentId = DeepLinkRouter.getContentId(baseUri);
                    String teamId = DeepLinkRouter.getTeamId(baseUri);
                    // Video app links use the launch paywall source rather than the
                    // push-notification one.
                    startActivity(deepLinkRouter.createVideoIntent(contentId,
                            "NHLPaywallSourceLaunch",
                            teamId));
                }
                break;
            }
            case 21: { // app link team
                if (validateRoute(baseUri, route)) {
                    // Team resolution and opening happen asynchronously in handleAppLinkTeamPage.
                    handleAppLinkTeamPage(baseUri);
                }
                break;
            }
            case 22: { // app link team news
                if (validateRoute(baseUri, route)) {
                    final String contentId = DeepLinkRouter.getContentId(baseUri);
                    // contentId is read before the async team lookup. A resolved team opens the
                    // article, an error is logged with the id, and an empty result opens nothing.
                    Disposable disposable = getTeamFromAppLink(baseUri).subscribeOn(Schedulers.computation()).subscribe(team -> openTeamNews(contentId, team), throwable -> logTeamNewsError(contentId, throwable));
                    compositeDisposable.add(disposable);
                }
                break;
            }
            case 23: { // app link team schedule
                if (validateRoute(baseUri, route)) {
                    // The path size is captured so openTeamSchedule can tell /<team>/schedule from
                    // the dated form.
                    final int pathSize = baseUri.getPathSegments().size();
                    Disposable disposable = getTeamFromAppLink(baseUri).subscribeOn(Schedulers.computation()).subscribe(team -> openTeamSchedule(baseUri, pathSize, team), throwable -> logTeamScheduleError(baseUri, throwable));
                    compositeDisposable.add(disposable);
                }
                break;
            }
            case 24: { // app link team video
                if (validateRoute(baseUri, route)) {
                    final String contentId = DeepLinkRouter.getContentId(baseUri);
                    final String teamId = DeepLinkRouter.getTeamId(baseUri);
                    // A resolved team opens the team video with both the path team id and the
                    // team. An empty result opens nothing, and an error is logged with the content
                    // id.
                    Disposable disposable = getTeamFromAppLink(baseUri).subscribeOn(Schedulers.computation()).subscribe(team -> openVideoForTeam(contentId, teamId, team), throwable -> logTeamVideoError(contentId, throwable));
                    compositeDisposable.add(disposable);
                }
                break;
            }

            case 25: // push notification settings
                // Opened through the splash override even on a warm launch.
                startActivity(SplashActivity.createIntentOverride(this, SettingsPushNotificationsActivity.createIntent(this, true)));
                break;

            case 38: { // play the game's NHL.TV feed
                // the schedule is fetched off the main thread; no game opens the splash
                Disposable disposable = Maybe.fromCallable(() -> findGame(baseUri.getQueryParameter("game")))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(game -> {
                            // Runs on the main thread. game is non-null here because a null from
                            // findGame completes the Maybe empty, which runs the third callback
                            // instead.
                            GameContentHelper helper = gameContentHelper;
                            GameContent content = game.getContent();
                            ContentMedia media = content == null ? null : content.getMedia();
                            // Each step turns a missing content, media or guide into null, leaving
                            // items empty.
                            ElectronicProgramGuide guide = media == null ? null : media.getEpgFromType(EPGType.NHLTV);
                            List<ContentItem> items = new ArrayList<>();
                            if (guide != null) {
                                items.addAll(guide.getItems());
                            }
                            if (!items.isEmpty()) {
                                // favorite and followed teams' feeds come first
                                List<String> favoriteTeamAbbreviations = helper.clubListManager.getFavoriteTeamAbbreviations();
                                List<String> followedTeamAbbreviations = helper.clubListManager.getFollowedTeamAbbreviations();
                                String homeAbbreviation = game.getHomeTeam().getTeam().getAbbreviation();
                                String awayAbbreviation = game.getAwayTeam().getTeam().getAbbreviation();
                                // The comparator receives four flags in order: home favorite, home
                                // followed, away favorite, away followed. The first item after
                                // sorting is the one played.
                                Collections.sort(items, new GameContentHelper.EpgItemComparator(
                                        favoriteTeamAbbreviations.contains(homeAbbreviation),
                                        followedTeamAbbreviations.contains(homeAbbreviation),
                                        favoriteTeamAbbreviations.contains(awayAbbreviation),
                                        followedTeamAbbreviations.contains(awayAbbreviation)));
                            }
                            ContentItem item = !items.isEmpty() ? items.get(0) : null;
                            Intent playIntent;
                            // No guide items means no playable feed, so the generic splash opens
                            // instead.
                            if (item == null) {
                                playIntent = SplashActivity.createIntent(this);
                            } else {
                                MediaData mediaData = MediaData.fromGame(game);
                                mediaData.setContentToPlay(item);
                                // A game whose TV media state is MEDIA_ON starts at position 1
                                // unless the user prefers starting from the beginning. Every other
                                // case uses 0.
                                mediaData.setPlaybackPosition(game.getTvMediaState() == MediaState.MEDIA_ON
                                        && !preferencesHelper.shouldStartFromBeginning() ? 1 : 0);
                                playIntent = videoIntentFactory.createIntent(mediaData, "NHLPaywallSourcePushNotification", null);
                            }
                            startWithSplash(playIntent);
                        }, Logger::logError, () -> startWithSplash(SplashActivity.createIntent(this)));
                compositeDisposable.add(disposable);
                break;
            }

            case 1:
            default:
                // Code 1 and every unmatched URI, including NO_MATCH, open the splash.
                SplashActivity.start(this);
                break;
        }

        // Runs for every route, including those still waiting on async work. Their callbacks start
        // activities later from this finished instance.
        finish();
    }

    /**
     * Checks that an app-link URI has enough well-formed path for its route. On false it has
     * usually already started a fallback (a feed, the team page or the splash), so callers just
     * stop. Route codes not listed below return false with no fallback.
     */
    private boolean validateRoute(Uri baseUri, int route) {
        if (baseUri == null || TextUtils.isEmpty(baseUri.getPath())) {
            return false;
        }

        final List<String> pathSegments = baseUri.getPathSegments();
        if (pathSegments == null || pathSegments.isEmpty()) {
            return false;
        }

        // Minimum segment counts per route, counted without an fr prefix. For example, route 16
        // /news/<a>/<b> needs 3 and route 23 /<team>/schedule needs 2.
        Integer minimumNumberOfSegments = null;
        switch (route) {
            case 16:
            case 20:
                minimumNumberOfSegments = 3;
                break;
            case 17:
                minimumNumberOfSegments = 1;
                break;
            case 21:
                minimumNumberOfSegments = 1;
                break;
            case 22:
            case 24:
                minimumNumberOfSegments = 4;
                break;
            case 23:
                minimumNumberOfSegments = 2;
                break;
        }

        if (minimumNumberOfSegments != null) {
            // A leading fr segment adds one, so /fr/news/<a>/<b> needs 4.
            if (isFrenchPath(baseUri)) {
                minimumNumberOfSegments++;
            }
        }

        Intent next;
        switch (route) {
            case 16:
            case 20:
                // Besides the length, findContentId must find an id for the "c-" prefix. If either
                // check fails, routes 16 and 20 both fall back to the latest news feed.
                if (minimumNumberOfSegments != null && pathSegments.size() >= minimumNumberOfSegments
                        && DeepLinkRouter.findContentId(baseUri, "c-") != null) {
                    return true;
                }
                next = LatestActivity.createIntent(this, null, null);
                break;
            case 17:
                if (minimumNumberOfSegments != null && pathSegments.size() >= minimumNumberOfSegments) {
                    if (pathSegments.size() == minimumNumberOfSegments) {
                        // nothing after "schedule", falls back to the schedule
                        return true;
                    }
                    // The segment after schedule must parse as yyyy-MM-dd. Otherwise the splash
                    // opens and the route is rejected.
                    int restOfPathOffset = isFrenchPath(baseUri) ? 2 : 1;
                    String schedulePathDate = pathSegments.get(restOfPathOffset);
                    if (DateFormats.isValidDate(schedulePathDate, "yyyy-MM-dd")) {
                        return true;
                    }
                }
                SplashActivity.start(this);
                return false;
            case 18:
            case 19:
                return true;
            case 21:
                if (minimumNumberOfSegments != null && pathSegments.size() >= minimumNumberOfSegments && getTeamFromAppLink(baseUri) != null) {
                    return true;
                }
                // Too few segments for a team page send the user to the splash.
                SplashActivity.start(this);
                return false;
            case 22:
            case 24:
                if (minimumNumberOfSegments != null && pathSegments.size() >= minimumNumberOfSegments
                        && DeepLinkRouter.findContentId(baseUri, "c-") != null && getTeamFromAppLink(baseUri) != null) {
                    return true;
                }
                if (getTeamFromAppLink(baseUri) != null) {
                    handleAppLinkTeamPage(baseUri);
                    return false;
                }
                next = (route == 22) ? LatestActivity.createIntent(this, null, null) : VideoBrowsingActivity.createIntent(this);
                break;
            case 23:
                if (minimumNumberOfSegments != null && pathSegments.size() >= minimumNumberOfSegments && getTeamFromAppLink(baseUri) != null) {
                    if (pathSegments.size() == minimumNumberOfSegments) {
                        // nothing after "schedule", go to the team schedule
                        return true;
                    }

                    // The date follows the team and schedule segments: /<team>/schedule/<date>
                    // reads index 2, and /fr/<team>/schedule/<date> reads index 3.
                    int teamScheduleDateOffset = isFrenchPath(baseUri) ? 3 : 2;
                    String teamSchedulePathDate = pathSegments.get(teamScheduleDateOffset);
                    if (DateFormats.isValidDate(teamSchedulePathDate, "yyyy-MM-dd")) {
                        return true;
                    }
                }
                if (getTeamFromAppLink(baseUri) != null) {
                    handleAppLinkTeamPage(baseUri);
                    return false;
                }
                SplashActivity.start(this);
                return false;
            default:
                return false;
        }

        // The feed fallback prepared above opens through the splash override.
        startActivity(SplashActivity.createIntentOverride(this, next));
        return false;
    }

    /**
     * The team identifier is the first segment, or the second after fr; /fr/<team>/news/... reads
     * <team>. Missing segments or an empty identifier give an empty Maybe. Otherwise the club page
     * config is fetched and mapped, and an error is logged before it reaches the subscriber.
     */
    private Maybe<Team> getTeamFromAppLink(Uri baseUri) {
        List<String> pathSegments = null;
        if (baseUri != null) {
            pathSegments = baseUri.getPathSegments();
        }

        int teamAbbrOffset = isFrenchPath(baseUri) ? 1 : 0;
        if (pathSegments == null || pathSegments.size() <= teamAbbrOffset) {
            return Maybe.empty();
        }

        String teamIdentifier = pathSegments.get(teamAbbrOffset);
        if (TextUtils.isEmpty(teamIdentifier)) {
            return Maybe.empty();
        }

        return configManager.getClubPageConfig().flatMapMaybe(clubPageConfig -> resolveAppLinkTeam(teamIdentifier, clubPageConfig)).doOnError(throwable -> logTeamFromAppLinkError(teamIdentifier, throwable));
    }

    /**
     * Looks the identifier up in the config's app-link team map, and only a non-empty, all-digit
     * value is parsed to a team id. An unknown identifier or a non-numeric value yields an empty
     * Maybe, which subscribers ignore, so nothing opens.
     */
    private MaybeSource<Team> resolveAppLinkTeam(String teamIdentifier, ClubPageConfig clubPageConfig) throws Exception {
        final Map<String, String> appLinkTeamMap = clubPageConfig.getAppLinkTeamMap();
        if (appLinkTeamMap != null && appLinkTeamMap.containsKey(teamIdentifier)) {
            String teamId = appLinkTeamMap.get(teamIdentifier);
            if (!TextUtils.isEmpty(teamId) && TextUtils.isDigitsOnly(teamId)) {
                Team team = clubListManager.getTeamWithId(Integer.valueOf(teamId));
                return Maybe.just(team);
            }
        }

        return Maybe.empty();
    }

    private static void logTeamFromAppLinkError(String teamIdentifier, Throwable throwable) throws Exception {
        Logger.e(throwable, "getTeamFromAppLinkUri Error: %s", teamIdentifier);
    }

    /**
     * Delivered from the team lookup of route 24, with the content and team id read before it
     * started.
     */
    private void openVideoForTeam(String contentId, String teamId, Team team) throws Exception {
        startActivity(deepLinkRouter.createTeamVideoIntent(contentId,
                "NHLPaywallSourceLaunch",
                teamId,
                team));
    }

    private static void logTeamVideoError(String contentId, Throwable throwable) throws Exception {
        Logger.e(throwable, "handleAppLinkTeamVideo error: contentId=%s", contentId);
    }

    /**
     * Subscribes on the computation scheduler. A resolved team opens the club page through the
     * splash, an error is logged with the URI, and an empty result opens nothing.
     */
    private void handleAppLinkTeamPage(Uri baseUri) {
        Disposable disposable = getTeamFromAppLink(baseUri).subscribeOn(Schedulers.computation()).subscribe(this::openTeamPage, throwable -> logTeamPageError(baseUri, throwable));
        compositeDisposable.add(disposable);
    }

    private void openTeamPage(Team team) throws Exception {
        startActivity(SplashActivity.createIntentOverride(this, clubPageIntentFactory.createIntent(team)));
    }

    private static void logTeamPageError(Uri baseUri, Throwable throwable) throws Exception {
        Logger.e(throwable, "handleAppLinkTeamPage error: uri=%s", baseUri);
    }

    /**
     * pathFromHost is the segment count of the undated form, 2 or 3 with fr. An equal size opens a
     * team page plus schedule stack. A larger size reads the date at that index, which
     * validateRoute has already checked as yyyy-MM-dd.
     */
    private void openTeamSchedule(Uri baseUri, int pathSize, Team team) throws Exception {
        int pathFromHost = isFrenchPath(baseUri) ? 3 : 2;
        if (pathSize == pathFromHost) {
            // /<team>/schedule
            final Intent teamPage = clubPageIntentFactory.createIntent(team);
            final Intent schedule = ClubScheduleActivity.createIntent(this, team, "calendar");

            // put the schedule and team into a pending intent with the team first so the user can navigate backward
            final PendingIntent startLink = TaskStackBuilder.create(this)
                    .addNextIntent(teamPage)
                    .addNextIntent(schedule)
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            startActivity(SplashActivity.createPendingIntent(this, startLink));

        } else {
            // /<team>/schedule/<date>
            String teamSchedulePathDate = baseUri.getPathSegments().get(pathFromHost);
            startActivity(SplashActivity.createIntentOverride(this, ClubScheduleActivity.createIntentWithDate(this,
                    team,
                    "calendar",
                    teamSchedulePathDate)));
        }
    }

    private static void logTeamScheduleError(Uri baseUri, Throwable throwable) throws Exception {
        Logger.e(throwable, "handleAppLinkTeamSchedule error: uri=%s", baseUri);
    }

    private void openTeamNews(String contentId, Team team) throws Exception {
        startActivity(deepLinkRouter.createTeamArticleIntent(contentId, team));
    }

    private static void logTeamNewsError(String contentId, Throwable throwable) throws Exception {
        Logger.e(throwable, "handleAppLinkTeamNews error: contentId=%s", contentId);
    }

    /**
     * Will return true if this uri is French
     */
    private static boolean isFrenchPath(Uri baseUri) {
        List<String> pathSegments = null;
        if (baseUri != null) {
            pathSegments = baseUri.getPathSegments();
        }
        // An exact, case-sensitive match on the first segment. A null URI or an empty path counts
        // as not French.
        if (pathSegments != null && pathSegments.size() > 0) {
            return "fr".equals(pathSegments.get(0));
        } else {
            return false;
        }
    }

    /**
     * Unknown categories open only the stats list for the detail type. Known ones push a category
     * screen on top: tablets get the single-category view, while other platforms also receive the
     * full category list. The whole stack reaches the splash as one PendingIntent.
     */
    private void openStatsCategory(List<String> categories, String category, int detailType, StatFilter filter) {
        Intent gotoStats = StatsActivity.createIntent(this, detailType);
        Intent gotoStatDetail = null;
        if (categories.contains(category)) {
            // this is a category we know about lets try and route the user to it
            if (platform == Platform.Tablet) {
                gotoStatDetail = StatsTabletCategoryActivity.newIntent(this, category, detailType, filter);
            } else {
                gotoStatDetail = StatsCategoryActivity.newIntent(this, category, categories, detailType, filter);
            }
        }
        // now put the intents together so its back navigable
        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this).addNextIntent(gotoStats);
        if (gotoStatDetail != null) {
            taskStackBuilder.addNextIntent(gotoStatDetail);
        }

        final PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        // open it up
        startActivity(SplashActivity.createPendingIntent(this, pendingIntent));
    }

    /**
     * Turns a missing game into an error so the subscription's error path runs openGameFallback.
     */
    private Game findGameOrThrow(String gameId) throws Exception {
        final Game game = findGame(gameId);
        if (game == null) {
            throw new Exception("Game Not found id = " + gameId);
        }
        return game;
    }

    /**
     * The error is logged first, then the generic game screen opens with the raw id in the GAME_PK
     * extra.
     */
    private void openGameFallback(String gameId, Throwable throwable) throws Exception {
        Logger.logError(throwable);
        final Intent intent = gameIntentFactory.createIntent();
        intent.putExtra("GAME_PK", gameId);
        startWithSplash(intent);
    }

    /**
     * Fetches one game through the schedule API, using a template string from overrideStrings,
     * then picks it out by id. Callers treat a null result as not found.
     */
    private Game findGame(String gameId) throws Exception {
        final String scheduleDateTemplate = overrideStrings.getString(R.string.schedule_from_push_notification_hydrate);
        return contentApi.getSingleGameOnSchedule(gameId, scheduleDateTemplate).findGame(gameId);
    }

    private void openGameFromPush(Game game) {
        // with power play enabled, a pre-game or live game with a power play feed plays that feed directly
        if (preferencesHelper.isPowerPlayEnabled() && game.getStatus() != null && game.getStatus().isPreGameOrLive()
                &&  game.getPowerPlayEPG() != null && game.getPowerPlayEPGCount() > 0) { // power play

            // The media data is built from the power-play guide, and the first item of that guide
            // is played.
            MediaData mediaData = MediaData.fromGame(game, game.getPowerPlayEPG());
            mediaData.setContentToPlay(game.getPowerPlayEPG().getItems().get(0));
            startWithSplash(videoIntentFactory.createIntent(mediaData,
                    "NHLPaywallSourcePushNotification",
                    null));
        } else { // open up the game
            // Otherwise the game screen opens, through the splash only after a stopped launch.
            startWithSplash(gameIntentFactory.createGameIntent(game));
        }
    }
}
