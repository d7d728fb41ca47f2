/*
 * Builds and drives a video player: createPlayer makes an ExoPlaybackEngine through the factory
 * and wires an IMA ads observer to the same view config, and startPlayback then opens a watch
 * session and Conviva tracking on that engine. Unless the asset blocks it, an Rx chain loads the
 * ad marketing config, may configure the ad API client with Conviva tracking values, builds an ad
 * request and waits for the first ad event before playMedia sets the content URI. playMedia also
 * mirrors player events into the shared PlayerManager. createPlayer must run before startPlayback,
 * getPlayerEvents and getPlaybackControls, and destroy clears the engine and every subscription.
 */
package com.obdezo.core.media.video;

import android.app.Activity;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherX;
import com.fentatia.player.ads.ima.ImaAdsLifecycleObserver;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.R;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.obdezo.core.mf.request.Conviva;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.media.MediaAsset;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.AdRequestBuilder;
import unnamed.AdStream;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import unnamed.ApiClient;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.LifecycleObserver;
import unnamed.ConfigProvider;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;
import unnamed.MediaFlowCallback;
import unnamed.PlaybackCallback;
import unnamed.PlaybackEvents;
import unnamed.PlayerConfig;
import unnamed.PlayerManager;
import unnamed.SessionHelper;
import io.reactivex.Single;
import io.reactivex.Single;
import kotlin.Unit;
import unnamed.VideoPlayer;
import unnamed.VideoUrlHelper;

/**
 * When this presenter is added to a Lifecycle, the annotated start, stop and destroy methods
 * follow the host; subclasses supply only the PlayerConfig from createView.
 */
public abstract class VideoPlayerPresenterBase implements LifecycleObserver {

    protected final ConfigManager configManager;
    protected final ApiClient apiClient;
    protected final User user;
    /**
     * Handed to each new SessionHelper in startSession and exposed through getWatchTracker.
     */
    private final ConfigProvider watchTracker;
    /**
     * Given a session and the engine in startConvivaTracking and released in releaseResources.
     */
    private final VideoTracker convivaTracker;
    private final MediaFlow mediaFlow;
    protected final StringProvider stringProvider;
    private final MediaFlowCallback deviceInfoProvider;
    private final AnalyticsListener analyticsListener;
    protected final MediaUrlHelper videoUrlSelector;
    /**
     * Used once per createPlayer call, with configureEngine as the builder callback.
     */
    private final ExoPlaybackEngine.Factory engineFactory;

    /**
     * Kept between requests: an asset without its own PrerollHelper reuses the one stored by an
     * earlier buildAdRequest.
     */
    private PrerollHelper prerollHelper;
    /**
     * Subscription from SessionHelper.attach; replaced on every startSession and disposed by
     * releaseSession.
     */
    private Disposable playerDisposable;
    /**
     * Subscriptions that mirror playing changes and playback events into PlayerManager; both are
     * set together and disposed together.
     */
    private Disposable urlDisposable;
    private Disposable eventDisposable;

    /**
     * Null until createPlayer and again after destroy, which is why setMuted, start, stop and
     * handleKeyEvent check it.
     */
    private ExoPlaybackEngine playbackEngine;
    /**
     * Set in createPlayer; resolveAdStream asks it for ad events, so ads need createPlayer first.
     */
    private ImaAdsLifecycleObserver adsObserver;
    private SessionHelper sessionHelper;
    /**
     * The ad pipeline subscription; disposed at the start of every startPlayback so only the
     * newest request can start playback.
     */
    private Disposable playbackDisposable;

    /**
     * Only stores collaborators; no engine exists until createPlayer.
     */
    public VideoPlayerPresenterBase(final ConfigManager configManager,
                                    final ApiClient apiClient, final ConfigProvider watchTracker,
                                    final VideoTracker convivaTracker,
                                    final User user,
                                    final MediaFlow mediaFlow, final StringProvider stringProvider,
                                    final MediaFlowCallback deviceInfoProvider,
                                    final AnalyticsListener analyticsListener,
                                    final MediaUrlHelper videoUrlSelector,
                                    final ExoPlaybackEngine.Factory engineFactory) {
        this.configManager = configManager;
        this.apiClient = apiClient;
        this.user = user;
        this.watchTracker = watchTracker;
        this.convivaTracker = convivaTracker;
        this.mediaFlow = mediaFlow;
        this.stringProvider = stringProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsListener = analyticsListener;
        this.videoUrlSelector = videoUrlSelector;
        this.engineFactory = engineFactory;
    }

    /**
     * Adapter for the flatMap step in startPlayback; declaring throws Exception lets it sit in an
     * RxJava lambda.
     */
    private Single<AdMarketingConfig> createMarketingSource(final VideoAssetBundle videoAssetBundle,
            AdMarketingConfig config) throws Exception {
        return createConvivaSingle(videoAssetBundle, config);
    }

    private AdStream createAdRequest(VideoAssetBundle mediaBundle, AdMarketingConfig config) throws Exception {
        return buildAdRequest(mediaBundle, config);
    }

    private Observable<Object> toAdStream(AdStream adStream) throws Exception {
        return resolveAdStream(adStream, playbackEngine);
    }

    /**
     * The emitted value is ignored: whatever the first ad event is, content playback starts.
     */
    private void onPlaySuccess(VideoAssetBundle mediaBundle, PlaybackCallback callback, Object result) throws Exception {
        playMedia(mediaBundle, callback);
    }

    /**
     * An error anywhere in the ad pipeline is logged and content still plays, so ad failures never
     * block the video.
     */
    private void onPlayError(VideoAssetBundle mediaBundle, PlaybackCallback callback, Throwable e) throws Exception {
        Logger.error(e, "playVideo Error");
        playMedia(mediaBundle, callback);
    }

    /**
     * Pixel, CDN and affiliate stay empty strings when no Conviva data exists; the config is
     * returned unchanged so the Rx chain can pass it on.
     */
    private AdMarketingConfig applyAdTracking(Conviva conviva, AdMarketingConfig config) throws Exception {
        String pixel = "";
        String cdn = "";
        String affiliate = "";
        String platformType;

        if (conviva != null) {
            if (conviva.getLocationName() != null) {
                // Keeps the text before the first underscore, e.g. a location name "abc_east"
                // gives affiliate "abc".
                affiliate = conviva.getLocationName().split("_")[0];
            }

            pixel = conviva.getFguid();
            cdn = conviva.getCdnName();
        }

        platformType = stringProvider.getString(R.string.videoMidrollPlatform);

        // Configures the ad API client with the engine config, tracking values, device info and
        // the user's IP country before the ad request is built.
        apiClient.configure(config.getAdEngineConfig(),
                pixel,
                platformType,
                cdn,
                affiliate,
                deviceInfoProvider.getDeviceInfo(),
                user.getIpLocationCountry());

        return config;
    }

    /**
     * Any error on either PlayerManager mirror stream releases the shared PlayerManager.
     */
    private static void onPrerollError(Throwable throwable) throws Exception {
        PlayerManager.getInstance().release();
    }

    /**
     * A true value makes PlayerManager play the asset's media URL, which playMedia stored on the
     * asset beforehand; false pauses it.
     */
    private static void onAdStateChanged(VideoAsset videoAsset, Boolean muted) throws Exception {
        if (muted) {
            PlayerManager.getInstance().play(
                    videoAsset.getMediaUrl(),
                    null,
                    VideoUrlHelper.getStreamInfo(videoAsset),
                    null);
        } else {
            PlayerManager.getInstance().pause();
        }
    }

    /**
     * Every playback event emitted by the player pauses PlayerManager.
     */
    private static void onPlayerEvent(PlaybackEvents.Event event) throws Exception {
        PlayerManager.getInstance().pause();
    }

    /**
     * When prerolls are disabled one EMPTY_EVENT is emitted, so take(1) in startPlayback completes
     * at once and playback starts; otherwise the first event from the ads observer starts it.
     */
    private Observable<Object> resolveAdStream(final AdStream adStream,
            final ExoPlaybackEngine playbackEngine) {
        adStream.getAdRequest();
        if (adStream.isPrerollDisabled()) {
            // no ads to request: emit a placeholder event so playback can start
            return Observable.just(PlaybackEvents.EMPTY_EVENT);
        } else {
            return adsObserver.requestAdEvents(adStream.getAdRequest());
        }
    }

    /**
     * Drops the session subscription and the helper; startSession calls this before making a new
     * one.
     */
    private void releaseSession() {
        disposePlaybackSubscription();
        if (sessionHelper != null) {
            sessionHelper = null;
        }
    }

    /**
     * Nulling after dispose makes repeated calls no-ops; the other dispose helpers follow the same
     * rule.
     */
    private void disposePlaybackSubscription() {
        if (playerDisposable != null) {
            playerDisposable.dispose();
            playerDisposable = null;
        }
    }

    private void disposeEventSubscriptions() {
        if (urlDisposable != null) {
            urlDisposable.dispose();
            urlDisposable = null;
        }
        if (eventDisposable != null) {
            eventDisposable.dispose();
            eventDisposable = null;
        }
    }

    private void disposeRequestSubscription() {
        if (playbackDisposable != null) {
            playbackDisposable.dispose();
            playbackDisposable = null;
        }
    }

    /**
     * Releases the session and Conviva only; the ad and mirror subscriptions are disposed
     * separately in destroy.
     */
    private void releaseResources() {
        releaseSession();
        convivaTracker.release();
    }

    /**
     * Failures are logged and swallowed, so tracking problems cannot stop playback.
     */
    private void startConvivaTracking(final ExoPlaybackEngine podEngine, final VideoAssetBundle mediaBundle) {
        try {
            convivaTracker.createSession(podEngine, mediaBundle);
            convivaTracker.attachPlayer(podEngine);
        } catch (Exception e) {
            Logger.error(e, "Can't create Conviva");
        }
    }

    /**
     * The old session is released first so only one session subscription listens to the engine's
     * events.
     */
    private void startSession(final VideoAssetBundle videoAssetBundle, final PlaybackEvents playerEvents) {
        releaseSession();

        sessionHelper = new SessionHelper(watchTracker);
        sessionHelper.setVideoAssetBundle(videoAssetBundle);

        subscribeSession(playerEvents);
    }

    /**
     * Tracking is applied only when midrolls are enabled and the media supports them; otherwise
     * the config passes through untouched.
     */
    private Single<AdMarketingConfig> createConvivaSingle(final VideoAssetBundle videoAssetBundle,
            final AdMarketingConfig config) {
        boolean freemiumMidroll = isMidrollEnabled() && isMediaEligible(videoAssetBundle.getMediaData());
        if (freemiumMidroll) {
            Conviva conviva = videoAssetBundle.getVideoAssetToPlay().getResponse()
                    .getUserVerifiedEvent().getUserVerifiedContent().getTracking().getConviva();

            // fromCallable defers the apiClient configuration until the chain is subscribed.
            return Single.fromCallable(() -> applyAdTracking(conviva, config));
        } else {
            return Single.just(config);
        }
    }

    private void subscribeSession(final PlaybackEvents playerEvents) {
        playerDisposable = sessionHelper.attach(playerEvents);
    }

    /**
     * Old mirror subscriptions are disposed first so a new asset does not leave earlier ones
     * feeding PlayerManager.
     */
    private void subscribeToPlayerEvents(final VideoAsset videoAsset, Observable<Boolean> playerUrlEvents, Observable<PlaybackEvents.Event> playerQualityEvents) {
        disposeEventSubscriptions();

        // One handler serves both streams, so an error in either releases PlayerManager.
        Consumer<Throwable> env = VideoPlayerPresenterBase::onPrerollError;

        urlDisposable = playerUrlEvents.subscribe(muted -> onAdStateChanged(videoAsset, muted), env);
        eventDisposable = playerQualityEvents.subscribe(VideoPlayerPresenterBase::onPlayerEvent, env);
    }

    /**
     * Combines IMA config, device info, content and topic ids, paid status, and the preroll ad
     * unit and team into an AdStream carrying the preroll-disabled flag.
     */
    private AdStream buildAdRequest(final VideoAssetBundle videoAssetBundle,
                                               AdMarketingConfig config) {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(stringProvider,
                deviceInfoProvider.getDeviceInfo(),
                config.getImaAdsConfig())
                .setContentId(videoAssetBundle.getVideoAssetToPlay().getContentId())
                .setVideoTopicId(videoAssetBundle.getVideoAssetToPlay().getVideoTopicId());

        adRequestBuilder.setPaidUser(user.isPaidUser());

        PrerollHelper videoPrerollHelper = videoAssetBundle.getVideoAssetToPlay().getPrerollHelper();
        // An asset's own helper replaces the stored one; without one, the previous asset's helper
        // still drives the ad unit and team.
        if (videoPrerollHelper != null) {
            prerollHelper = videoPrerollHelper;
        }

        if (prerollHelper != null) {
            adRequestBuilder.setAdUnitName(prerollHelper.getPrerollSource().getAdUnitName());

            final Team team = prerollHelper.getTeam();
            if (team != null) {
                // The team abbreviation is lower-cased with the default locale.
                adRequestBuilder.setTeamAbbreviation(team.getAbbreviation().toLowerCase());
            }
        }

        return new AdStream(adRequestBuilder.build(), config.isPrerollDisabled());
    }

    /**
     * Null media data is never eligible for midrolls.
     */
    private boolean isMediaEligible(MediaData mediaData) {
        return mediaData != null && (mediaFlow.supportsMidrolls(mediaData));
    }

    /**
     * True when the asset exists with playback controls disabled, or media data exists and is a
     * live look-in; a null asset or null media data counts as not disabled.
     */
    private boolean isPlaybackDisabled(VideoAssetBundle videoAssetBundle) {
        final MediaAsset mediaAsset = videoAssetBundle.getVideoAssetToPlay();
        final MediaData mediaData = videoAssetBundle.getMediaData();

        // check if the playback controls are disabled or the media is a live look-in
        return !(mediaAsset == null || !mediaAsset.isDisablePlaybackControls()) || !(mediaData == null || !mediaData.isLiveLookIn());
    }

    /**
     * A missing app config counts as midrolls enabled.
     */
    private boolean isMidrollEnabled() {
        return configManager.getAppConfig() == null || configManager.getAppConfig().isMidrollEnabled();
    }

    /**
     * Returns Unit so it fits the Kotlin function type the engine factory expects.
     */
    private Unit configureEngine(ExoPlaybackEngine.Builder builder) {
        builder.setCookieManager(DataFetcherX.getCookieManager());
        builder.setAnalyticsListener(analyticsListener);
        return Unit.INSTANCE;
    }

    /**
     * Needs createPlayer first: attachEngine reads events from playbackEngine.
     */
    public void startPlayback(VideoAssetBundle assetBundle, boolean muted, PlaybackCallback callback) {
        disposeRequestSubscription();

        // attach the engine to the asset
        attachEngine(playbackEngine, assetBundle);
        // Muted playback only hides the controls here; audio muting goes through setMuted.
        if (muted) playbackEngine.getEvents().setControlsVisible(false);

        boolean isPlaybackDisabled = isPlaybackDisabled(assetBundle);
        // The ad chain below runs config work on the io scheduler, resolves the ad stream on the
        // main thread and keeps only its first emission.
        boolean enableAdsTask = !isPlaybackDisabled;

        // request ads unless playback controls are disabled
        if (enableAdsTask) {

            // get the ad marketing config and build the ad request
            Observable<Object> midrolls = configManager.getAdMarketingConfig()
                    .flatMap(mktConfig -> createMarketingSource(assetBundle, mktConfig))
                    .map(config -> createAdRequest(assetBundle, config))

                    // work in the background, deliver on the main thread
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    // resolve the ad stream
                    .flatMapObservable(adStream -> toAdStream(adStream))
                    .take(1);

            // start playback once resolved, or on error
            playbackDisposable = midrolls.subscribe(result -> onPlaySuccess(assetBundle, callback, result),
                    e -> onPlayError(assetBundle, callback, e));

        } else {
            // With no ad step, content starts at once on the calling thread.
            playMedia(assetBundle, callback);
        }
    }

    /**
     * Chooses the asset URL for the preferred quality and stores it on the asset, so the
     * PlayerManager mirror replays that same URL.
     */
    protected void playMedia(final VideoAssetBundle videoAssetBundle, PlaybackCallback callback) {
        VideoAsset videoAssetToPlay = videoAssetBundle.getVideoAssetToPlay();
        String videoUrl = videoAssetToPlay.getPreferredVideoUrl(videoUrlSelector.getPreferredQuality());
        videoAssetToPlay.setMediaUrl(videoUrl);

        // set up the URL for the content asset
        VideoPlayer playbackControls = playbackEngine.getVideoPlayer();

        // Autoplay is set before the content URI so playback starts as soon as the URI loads.
        playbackControls.setAutoPlay(true);
        playbackControls.setContentUri(Uri.parse(videoAssetToPlay.getMediaUrl()));

        // The callback is optional; a null one is skipped.
        if (callback != null) {
            callback.onPlaybackReady();
        }

        // mirror the player state to the PlayerManager, if there is one
        if (PlayerManager.getInstance() != null) {
            subscribeToPlayerEvents(videoAssetToPlay,
                    playbackControls.getEvents().playingChanges(),
                    playbackControls.getEvents().playbackEvents());
        }
    }

    /**
     * A no-op before createPlayer or after destroy.
     */
    public void setMuted(boolean muted) {
        if (playbackEngine != null) {
            playbackEngine.setMuted(muted);
        }
    }

    /**
     * startPlayback passes its own engine, but any engine can be given to open a session and
     * Conviva tracking on it.
     */
    public void attachEngine(ExoPlaybackEngine podEngine, final VideoAssetBundle videoAssetBundle) {
        // start a user session
        startSession(videoAssetBundle, podEngine.getEvents());

        // start Conviva tracking for the engine
        startConvivaTracking(podEngine, videoAssetBundle);
    }

    /**
     * The engine is destroyed first, then sessions, tracking, ad and mirror subscriptions, and
     * finally PlayerManager.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        if (playbackEngine != null) {
            playbackEngine.lifecycleDestroy();
            playbackEngine = null;
        }
        releaseResources();
        disposeRequestSubscription();
        disposeEventSubscriptions();
        // Like playMedia, this checks the PlayerManager instance for null.
        if (PlayerManager.getInstance() != null) {
            PlayerManager.getInstance().release();
        }
    }

    /**
     * The same PlayerConfig from createView goes to both the engine and the ads observer, which is
     * added to the lifecycle so it follows the host.
     */
    public void createPlayer(Activity activity, Lifecycle lifecycle, String appName,
                             com.fentatia.player.PlayerView eventQueue) {
        playbackEngine =
                engineFactory.create(appName, builder -> configureEngine(builder));

        PlayerConfig playerConfig = createView();

        playbackEngine.attach(activity, playerConfig, eventQueue);

        adsObserver = new ImaAdsLifecycleObserver(activity, eventQueue, playbackEngine, playerConfig);
        lifecycle.addObserver(adsObserver);
    }

    /**
     * The tracker handed to each SessionHelper.
     */
    public ConfigProvider getWatchTracker() {
        return watchTracker;
    }

    /**
     * Throws after destroy as well, since destroy nulls the engine.
     */
    public PlaybackEvents getPlayerEvents() {
        if (playbackEngine == null) throw new IllegalStateException("You must call createPlayer prior to subscribing to events.");
        return playbackEngine.getEvents();
    }

    /**
     * Forwards the host's start to the engine if one exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        if (playbackEngine != null) {
            playbackEngine.lifecycleStart();
        }
    }

    /**
     * Forwards the host's stop to the engine if one exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {

        if (playbackEngine != null) {
            playbackEngine.lifecycleStop();
        }
    }

    /**
     * Produces yyyyMMdd_HHmmss for the content start time shifted by the player position.
     */
    public String buildTimestampId(VideoAssetBundle videoAssetBundle, long playerPositionMs) {
        DateTime currentStartTime;

        if (videoAssetBundle.isGameRelatedContent()) {
            // Game content starts at the game date converted to GMT; other content uses the
            // current time in the default zone.
            currentStartTime = videoAssetBundle.getMediaData().getGameDate().withZone(DateTimeZone.forID("GMT"));
        } else {
            // handle not-game-related content
            currentStartTime = new DateTime();
        }

        // offset the start time by the playhead time of the media content
        currentStartTime = currentStartTime.plusMillis((int) playerPositionMs);

        // Hours, minutes and seconds come from the DateTime's own zone, the same zone as the date
        // part. For example, a GMT start of 19:40:00 on 2016-04-26 plus 369000 ms gives
        // 20160426_194609.
        String hours = String.format(Locale.getDefault(), "%02d", currentStartTime.getHourOfDay());
        String minutes = String.format(Locale.getDefault(), "%02d", currentStartTime.getMinuteOfHour());
        String seconds = String.format(Locale.getDefault(), "%02d", currentStartTime.getSecondOfMinute());

        // e.g. 20160426_194609
        return String.format("%s_%s%s%s", currentStartTime.toString("yyyyMMdd"), hours, minutes, seconds);
    }

    /**
     * Same precondition as getPlayerEvents: createPlayer must have run and destroy must not have.
     */
    public VideoPlayer getPlaybackControls() {
        if (playbackEngine == null) throw new IllegalStateException("You must call createPlayer prior to subscribing to events.");
        return playbackEngine.getVideoPlayer();
    }

    /** A TV remote's key, for the engine's controls; false when the engine leaves it to the screen. */
    public boolean handleKeyEvent(android.view.KeyEvent keyEvent) {
        // Also false when no engine exists, leaving the key to the screen.
        return playbackEngine != null && playbackEngine.handleKeyEvent(keyEvent);
    }

    /**
     * True between createPlayer and destroy.
     */
    public boolean isPlayerCreated() {
        return this.playbackEngine != null;
    }

    /**
     * Called once per createPlayer; the returned config is shared by the engine and the ads
     * observer.
     */
    protected abstract PlayerConfig createView();
}
