/*
 * Resolves a deep-link URI into an activity intent and starts it. onCreate injects dependencies
 * and then calls routeDeepLink. routeDeepLink builds a UriMatcher whose codes 0, 1 and 2 make
 * resolveIntent pick a recommendation, main-screen or playback intent. When no app config is
 * loaded, setup runs first and the resolved intent is wrapped so that SplashActivity starts it;
 * otherwise the intent is started directly. The pending chain is held in a CompositeDisposable
 * that onDestroy disposes.
 */
package com.obdezo.tv.deeplinks;

import com.obdezo.tv.R;

import android.app.Activity;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Bundle;

import com.obdezo.core.content.GameRepository;
import com.obdezo.core.games.util.ContentItemResolver;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.tv.appstart.model.setupManager.SetupManager;
import com.obdezo.tv.core.viewcontrollers.MainActivity;
import com.obdezo.tv.launch.viewcontrollers.SplashActivity;
import com.obdezo.tv.media.loading.MediaLoadingController;
import com.obdezo.tv.recommendations.model.Recommendation;
import com.obdezo.tv.recommendations.util.RecommendationsStorageHelper;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import dagger.android.AndroidInjection;
import unnamed.Logger;
import unnamed.RecommendationUriParser;
import com.calvetra.config.strings.StringProvider;
import unnamed.SubscriptionChecker;

/**
 * Turns an incoming deep-link URI into a target screen, running app setup first when no config is
 * loaded yet, and finishes itself once the target is started or the link cannot be resolved.
 */
public class DeepLinkRoutingActivity extends Activity {
    /**
     * Each * matches exactly one path segment. A URI with authority app and path /playback/a/b/c
     * matches, but /playback/a/b does not.
     */
    private static final String PLAY_PATH = "/playback/*/*/*";
    private static final String BROWSE_PATH = "/browse/*";
    private static final String DEEPLINK_PATH = "/play";

    @Inject
    RecommendationsStorageHelper recommendationsStorageHelper;

    @Inject
    ConfigManager configManager;

    @Inject
    StringProvider stringProvider;

    @Inject
    GameRepository gameRepository;

    @Inject
    SetupManager setupManager;

    @Inject
    ContentItemResolver contentItemResolver;

    @Inject
    SubscriptionChecker subscriptionChecker;

    @Inject
    MediaLoadingController mediaLoadingController;

    /**
     * Holds the routing subscription so onDestroy can cancel it; it is created in the constructor,
     * before injection runs.
     */
    private CompositeDisposable disposables;

    public DeepLinkRoutingActivity() {
        this.disposables = new CompositeDisposable();
    }

    /**
     * Returns the first loaded game whose getGamePk value equals gamePk, and throws when none
     * does; the throw sends routing to the error path, which logs and finishes.
     */
    private Game findGame(String gamePk) throws Exception {
        String skuId = this.stringProvider.getString(R.string.game_sku_id);

        for (Game game : this.gameRepository.loadGames(gamePk, skuId).getGameList()) {
            if (game.getGamePk().getValue().equals(gamePk)) {
                return game;
            }
        }

        throw new IllegalArgumentException("Error looking for gamePk=" + gamePk);
    }

    /**
     * Maps the UriMatcher code to an intent. UriMatcher.NO_MATCH (-1) returns null, and so does a
     * recommendation with no matching entry; Completable.toSingle turns null into a
     * NullPointerException, so the error path logs and finishes instead of starting anything.
     */
    private Intent resolveIntent(Uri uri, int match) throws Exception {
        switch (match) {
            case 0:
                return createRecommendationIntent(uri);
            case 1:
                return createMainIntent(2);
            case 2:
                // A missing game parameter gives null, which String.equals never matches, so
                // findGame ends in an exception.
                return createPlaybackIntent(uri.getQueryParameter("game"));
            default:
                return null;
        }
    }

    private Intent createMainIntent(final int page) {
        Intent main = MainActivity.createIntent(this, page);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return main;
    }

    private Intent createPlaybackIntent(final String gamePk) throws Exception {
        final Game game = findGame(gamePk);

        ContentItem contentItem = contentItemResolver.findContentItem(game);
        if (contentItem == null) {
            throw new Exception("ContentItem Not found id");
        }

        MediaData media = MediaData.fromGame(game);
        media.setContentToPlay(contentItem);
        // Position 1 is used only when the game's TV media state is MEDIA_ON and the user is not
        // subscribed; for example, MEDIA_ON with a subscription gives 0.
        media.setPlaybackPosition(game.getTvMediaState() == MediaState.MEDIA_ON && !subscriptionChecker.isSubscribed() ? 1 : 0);
        return mediaLoadingController.newIntentBuilder("NHLPaywallSourceUnkown").setMediaData(media).setGame(game).build();
    }

    private Intent createRecommendationIntent(final Uri uri) {
        final RecommendationUriParser.ParsedUri recommendationUri = RecommendationUriParser.parse(uri);

        // Searches only the channel named in the URI and returns the first recommendation whose id
        // equals the parsed id.
        for (final Recommendation recommendation : recommendationsStorageHelper.getRecommendations(recommendationUri.getChannelId())) {
            if (recommendation.getId() == recommendationUri.getRecommendationId()) {
                return mediaLoadingController.newIntentBuilder("NHLPaywallSourceUnkown").setVideoAsset(recommendation.getVideoAsset()).build();
            }
        }

        return null;
    }

    private Intent matchIntent(final Uri uri, final UriMatcher matcher) throws Exception {
        return resolveIntent(uri, matcher.match(uri));
    }

    private void launchIntent(final boolean appAlreadyConfigured, final Intent resolvedIntent) throws Exception {
        // An unconfigured app is sent through SplashActivity with the resolved intent carried as
        // an extra, which SplashActivity.handleLaunchPageOverride starts. That splash intent
        // carries FLAG_ACTIVITY_CLEAR_TASK, so the existing task is cleared first.
        final Intent intent = appAlreadyConfigured ? resolvedIntent : SplashActivity.createLaunchOverrideIntent(this, resolvedIntent);
        startActivity(intent);
        finish();
    }

    private static void logBackgroundStartError(final Throwable t) throws Exception {
        Logger.error(t, "FAILED TO Background Start app for PN");
    }

    private UriMatcher buildUriMatcher() {
        // The codes given to addURI must stay in step with the cases in resolveIntent; any other
        // URI yields NO_MATCH.
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI("app", PLAY_PATH, 0);

        matcher.addURI("app", BROWSE_PATH, 1);

        matcher.addURI("video", DEEPLINK_PATH, 2);
        return matcher;
    }

    private void routeDeepLink() {
        final Uri uri = getIntent().getData();
        final UriMatcher matcher = buildUriMatcher();
        // Computed once, before setup runs, so launchIntent still routes through SplashActivity
        // even after this chain's setup has loaded a config.
        final boolean appAlreadyConfigured = (configManager.getAppConfig() != null);
        // Without a loaded config the app setup has to run before the link can be resolved.
        final Completable setup = appAlreadyConfigured ? Completable.complete() : setupManager.runAppSetup();
        // Resolution does blocking lookups, so it runs off the main thread; starting the activity
        // is moved back to the main thread. Any thrown exception reaches the logger, nothing is
        // launched and this activity finishes.
        this.disposables.add(setup.toSingle(() -> matchIntent(uri, matcher)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((resolvedIntent) -> launchIntent(appAlreadyConfigured, resolvedIntent), (t) -> {
                    logBackgroundStartError(t);
                    finish();
                }));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deep_linking_activity);
        // Injection must come before routeDeepLink, which reads the injected fields directly and
        // through its helpers.
        AndroidInjection.inject(this);
        routeDeepLink();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a resolution still in flight, so its result is not delivered and no
        // activity is started from a destroyed instance.
        this.disposables.dispose();
    }
}
