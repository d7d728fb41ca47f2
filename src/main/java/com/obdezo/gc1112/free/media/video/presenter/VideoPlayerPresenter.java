/*
 * Runs the video player screen: it resolves a chosen content item into a playable VideoAssetBundle
 * through MediaFlow and hands it to the view, or builds a paywall error bundle on failure.
 * Alongside playback it keeps RxJava pollers that fetch the schedule and game milestones every 10
 * seconds on the io scheduler and deliver to the main thread, and, when the feature toggle allows,
 * reports the playback position every 10 seconds until the player signals a stop. Each kind of
 * request owns one Disposable that is disposed before it is replaced, and destroy disposes them
 * all before the base class tears down. startPlayback must run before the player config is built,
 * because createView reads the live-stream flag it stores.
 */
package com.obdezo.gc1112.free.media.video.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.fentatia.player.PlayerView;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.media.video.VideoPlayerPresenterBase;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.obdezo.core.mf.exception.MediaBlackoutException;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.WchConfig;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MileStones;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;

import com.obdezo.gc1112.free.R;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.MediaFlowCallback;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import unnamed.ApiClient;
import unnamed.ScheduleRepository;
import io.reactivex.ObservableSource;
import unnamed.VideoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import unnamed.ConfigProvider;
import unnamed.Analytics;
import com.obdezo.gc1112.free.media.MediaErrorHelper;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import unnamed.GameService;
import unnamed.Logger;
import unnamed.PlaybackCallback;
import unnamed.PlayerConfig;
import unnamed.PresenterListener;
import io.reactivex.SingleSource;
import unnamed.StringHelper;
import unnamed.VideoControllerListener;
import unnamed.ConfigRepository;

@ActivityScope
public class VideoPlayerPresenter extends VideoPlayerPresenterBase implements PresenterListener {

    private final MediaErrorHelper errorMapper;
    private final Analytics analytics;
    private final ScheduleRepository scheduleService;
    private final ScoreboardGameComparator gameComparator;
    private final VideoControllerListener view;
    private final GameService gameService;
    private final StringHelper stringHelper;
    private final ConfigRepository featureToggle;
    private final MediaFlow mediaFlow;
    private final StringProvider strings;
    /**
     * Set to true only for the duration of the synchronous analytics.sendPosition call in
     * sendPlaybackPosition.
     */
    private boolean isReportingPosition = false;

    /**
     * Read by buildScheduleRequest on every poll tick, so it is the date each schedule request
     * asks for; it stays null until updateSelectedDate gets a date or media data.
     */
    private LocalDate selectedDate;
    /**
     * Set by requestMediaAsset and read later by buildAssetBundle and onMediaLoadError; it is null
     * before the first asset request.
     */
    private MediaData mediaData;
    /**
     * Set by startPlayback and read by createView to choose between a 30 and a 10 second buffer.
     */
    private boolean useLongBuffer = false;

    private Disposable gamePkRequestDisposable;
    private Disposable assetRequestDisposable;
    private Disposable milestoneRequestDisposable;
    /**
     * Package-private, like milestonePollDisposable, so code in the same package can read the poll
     * state; null means no schedule poll is running.
     */
    Disposable scheduleDisposable;
    Disposable milestonePollDisposable;
    private Disposable positionReportDisposable;
    private Disposable playbackStopDisposable;

    /**
     * Two MediaFlow arguments arrive: mediaFlow is kept here for asset requests, while
     * mediaFlowConfig goes to the base class; stringProvider is both passed up and kept as
     * strings.
     */
    @Inject
    public VideoPlayerPresenter(VideoControllerListener view, ScheduleRepository scheduleService, ScoreboardGameComparator gameComparator, MediaErrorHelper errorMapper, MediaFlow mediaFlow, StringProvider stringProvider, ConfigRepository featureToggle, ConfigManager configManager, MediaUrlHelper mediaUrlHelper, ApiClient apiManager, ConfigProvider config, VideoTracker convivaTracker, User user, GameService gameService, StringHelper stringHelper, MediaFlow mediaFlowConfig, MediaFlowCallback mediaFlowCallback, AnalyticsListener analyticsTracker, Analytics analytics, ExoPlaybackEngine.Factory playbackEngineFactory) {
        super(configManager, apiManager, config, convivaTracker, user, mediaFlowConfig, stringProvider, mediaFlowCallback, analyticsTracker, mediaUrlHelper, playbackEngineFactory);
        this.view = view;
        this.scheduleService = scheduleService;
        this.gameComparator = gameComparator;
        this.errorMapper = errorMapper;
        this.mediaFlow = mediaFlow;
        this.strings = stringProvider;
        this.gameService = gameService;
        this.stringHelper = stringHelper;
        this.analytics = analytics;
        this.featureToggle = featureToggle;
    }

    @Override
    protected void playMedia(VideoAssetBundle asset, PlaybackCallback callback) {
        // Position reporting is set up before the base class starts playback, so its playback-stop
        // subscription is in place before any stop event can be emitted.
        startPositionReporting(asset);
        super.playMedia(asset, callback);
    }

    public void stopSchedulePolling() {
        disposeSchedulePoll();
    }

    public void startMilestonesForMedia(MediaData mediaData, boolean isLiveStream) {
        GamePk gamePk = null;
        // Milestones are polled only for live streams; in any other case a null id reaches
        // startMilestonePolling, which then just cancels a running poll.
        if (isLiveStream && mediaData != null) {
            gamePk = mediaData.getGamePk();
        }
        startMilestonePolling(gamePk);
    }

    void startMilestonePolling(final GamePk gamePk) {
        disposeMilestonePoll();
        if (gamePk != null) {
            // interval(0, 10000) fires at once and then every 10 seconds; on an error, retryWhen
            // resubscribes the whole interval, so after a retry the ticks restart with an
            // immediate fetch.
            milestonePollDisposable = io.reactivex.Observable.interval(0L, 10000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .flatMapSingle(aLong -> fetchGameById(gamePk, aLong))
                    .retryWhen(observable -> retryOnError(observable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::applyMilestones, Logger::e);
        }
    }

    public void updateSelectedDate(MediaData mediaData, LocalDate date) {
        // An explicit date wins over the game date; if both are null the previous selectedDate is
        // kept and polling restarts with it, or stops if it is still null.
        if (date != null) {
            selectedDate = date;
        } else if (mediaData != null) {
            selectedDate = mediaData.getGameDate().toLocalDate();
        }
        startSchedulePolling(selectedDate);
    }

    void startSchedulePolling(LocalDate baseDate) {
        disposeSchedulePoll();
        // baseDate only gates whether polling starts; each request reads the selectedDate field,
        // not this argument.
        if (baseDate != null) {
            scheduleDisposable = io.reactivex.Observable.interval(0L, 10000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .flatMapSingle(aLong -> fetchScheduleForPoll(aLong))
                    .retryWhen(observable -> retryOnError(observable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(gameList -> onScheduleLoaded(gameList), Logger::e);
        }
    }

    /**
     * Reports the playback position every 10 seconds while playing and stops reporting when the
     * player signals a stop.
     */
    @SuppressLint("CheckResult")
    private void startPositionReporting(final VideoAssetBundle videoAssetBundle) {
        // The toggle check comes before the dispose below, so with reporting off this call leaves
        // any earlier report session as it is.
        if (!featureToggle.isPositionReportingEnabled()) {
            return;
        }

        // Replaces any earlier session, interval and stop listener together, so only one report
        // session exists at a time.
        disposePositionReport();

        String gamePk = null;

        if (videoAssetBundle.getMediaData() != null) {
            gamePk = videoAssetBundle.getMediaData().getGame().getGamePk().getValue();
        }
        // Without a game id there is nothing to report against; the earlier session has already
        // been disposed by this point.
        if (gamePk == null) {
            return;
        }
        final String finalGamePk = gamePk;
        // Unlike the pollers, this interval has no zero initial delay, so the first report goes
        // out 10 seconds after playback starts.
        positionReportDisposable = io.reactivex.Observable.interval(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> reportPlaybackPosition(finalGamePk, videoAssetBundle, aLong));

        // Any playback stop ends the report session and disposes the interval, so a later playback
        // needs startPositionReporting to run again. The subscription returned here is kept so it
        // is disposed together with the interval.
        playbackStopDisposable = getPlayerEvents().playbackStops()
                .subscribe(
                        o -> onPollTick(o)
                );
    }

    @Override
    public void onMediaVerified(final UserVerifiedMediaResponse response) {
        // A null or empty URL leaves the view untouched, so no URL is selected for this response.
        final String valueToUse = videoUrlSelector.getMediaUrl(response);
        if (!TextUtils.isEmpty(valueToUse)) {
            view.onVideoUrlSelected(valueToUse, videoUrlSelector.getPreferredQuality());
        }
    }

    @Override
    public void destroy() {
        // Every presenter-owned subscription is disposed before super.destroy, so no pending
        // callback reaches the view after teardown.
        disposePositionReport();
        disposeMilestoneRequest();
        disposeGamePkRequest();
        disposeAssetRequest();
        disposeSchedulePoll();
        disposeMilestonePoll();
        super.destroy();
    }

    private void disposeMilestonePoll() {
        if (milestonePollDisposable != null) {
            // Nulling the field after dispose lets the null check make repeated dispose calls, as
            // from destroy after a stop, do nothing.
            milestonePollDisposable.dispose();
            milestonePollDisposable = null;
        }
    }

    private void disposeSchedulePoll() {
        if (scheduleDisposable != null) {
            scheduleDisposable.dispose();
            scheduleDisposable = null;
        }
    }

    private void disposeAssetRequest() {
        if (assetRequestDisposable != null) {
            assetRequestDisposable.dispose();
            assetRequestDisposable = null;
        }
    }

    private void disposeMilestoneRequest() {
        if (milestoneRequestDisposable != null) {
            milestoneRequestDisposable.dispose();
            milestoneRequestDisposable = null;
        }
    }

    private void disposeGamePkRequest() {
        if (gamePkRequestDisposable != null) {
            gamePkRequestDisposable.dispose();
            gamePkRequestDisposable = null;
        }
    }

    /**
     * The interval and the playback-stop listener are disposed together so neither outlives the
     * other.
     */
    private void disposePositionReport() {
        if (positionReportDisposable != null) {
            positionReportDisposable.dispose();
            positionReportDisposable = null;
        }
        if (playbackStopDisposable != null) {
            playbackStopDisposable.dispose();
            playbackStopDisposable = null;
        }
    }

    // Retries up to 10 times, waiting 10 seconds before each attempt.
    private ObservableSource<?> retryOnError(io.reactivex.Observable<Throwable> onError) {
        int maxRetry = 10;
        // Each error is zipped with the next number from 1 to 10; logRetry logs it and retryDelay
        // waits 10 seconds before the resubscription. For example, the third error logs "retry 3
        // of 10". The counter never resets, so the ten retries are shared across the whole life of
        // the poll, not counted per run of errors.
        return onError.zipWith(io.reactivex.Observable.range(1, maxRetry), (throwable, integer) -> logRetry(throwable, integer))
                .flatMap(integer -> retryDelay(integer));
    }


    public void startGamePkTracking(final GamePk gamePk) {
        disposeGamePkRequest();
        // gamePk must be non-null; this one-shot fetch sets the overtime and shootout markers
        // through applyMilestones.
        String gamePkValue = gamePk.getValue();
        gamePkRequestDisposable = gameService.getMilestones(gamePkValue)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyMilestones, Logger::e);
    }

    public void startMilestoneTracking(final VideoAssetBundle asset) {
        disposeMilestoneRequest();
        final MediaData mediaData = asset.getMediaData();
        // The bundle must carry MediaData with a game id. No subscribeOn is applied, so the
        // request is subscribed on the calling thread.
        String gamePkValue = mediaData.getGamePk().getValue();
        milestoneRequestDisposable = gameService.getMilestones(gamePkValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> onMilestonesLoaded(mediaData, asset, items), error -> logMilestonesError(error));
    }

    private static void logMilestonesError(Throwable error) throws Exception {
        Logger.logError(error, "Unexpected error while retrieving game milestones: ");
    }

    private void onMediaLoadError(Throwable error) throws Exception {
        Logger.e(error);
        CalvetraException exception;
        // The CalvetraException check decides whether the error is used as it is or wrapped below.
        if (error instanceof CalvetraException) {
            exception = (CalvetraException) error;
        } else {
            // Any error that is not a CalvetraException is wrapped, so the error mapper always
            // receives a CalvetraException.
            exception = new CalvetraException("Unknown Exception", error);
        }
        final MediaLoadingErrorBundle errorBundle = new MediaLoadingErrorBundle();
        errorBundle.setErrorMessage(errorMapper.getErrorMessage(exception));
        errorBundle.setNetworkOverride(errorMapper.getNetworkOverride(exception));
        errorBundle.setBroadcasters(errorMapper.getBrodcasters(exception));
        errorBundle.setCallLetters(errorMapper.getCallLetters(exception));
        // The blackout feed type is only set when the error is a blackout and the last requested
        // mediaData has content to play; in every other case the feed type is cleared.
        if ((exception instanceof MediaBlackoutException) && (mediaData != null) && (mediaData.getContentToPlay() != null)) {
            errorBundle.setMediaFeedType(mediaData.getContentToPlay().getMediaFeedType());
            errorBundle.setIsBlackout(true);
        } else {
            errorBundle.setMediaFeedType(null);
        }
        view.showPaywall(mediaData, errorBundle);
    }

    private void onMilestonesLoaded(final MediaData mediaData, final VideoAssetBundle asset, List<MileStones.Item> milestones) throws Exception {
        // Only the first broadcast-start milestone counts; its offset in seconds becomes
        // milliseconds, for example 125 becomes 125000. The view is told about the asset even if
        // no such milestone is found.
        for (MileStones.Item milestone : milestones) {
            if (milestone.isBroadcastStart()) {
                mediaData.setPlaybackResumePosition(milestone.getTimeOffset() * 1000L);
                break;
            }
        }
        view.onAssetBundleChanged(asset);
    }

    private void onScheduleLoaded(List<Game> gameList) throws Exception {
        view.onGamesUpdated(gameList);
        // The view gets the list first, and polling then stops once the schedule repository
        // reports no active games, so a finished day is not fetched again.
        if (!scheduleService.hasActiveGames(gameList)) {
            disposeSchedulePoll();
        }
    }

    private SingleSource<List<Game>> fetchScheduleForPoll(Long aLong) throws Exception {
        // The tick index is ignored; a fresh request is built on each tick so it uses the current
        // selectedDate.
        return buildScheduleRequest();
    }

    private SingleSource<List<MileStones.Item>> fetchGameById(GamePk gamePk, Long aLong) throws Exception {
        final String gamePkValue = gamePk.getValue();
        return gameService.getMilestones(gamePkValue);
    }

    private void reportPlaybackPosition(String gamePk, final VideoAssetBundle asset, Long aLong) throws Exception {
        sendPlaybackPosition(gamePk, asset);
    }

    /**
     * The retry number is ignored; every retry waits a fixed 10 seconds.
     */
    private static ObservableSource retryDelay(Integer howMany) throws Exception {
        return io.reactivex.Observable.timer(10000L, TimeUnit.MILLISECONDS);
    }

    private static Integer logRetry(Throwable exception, Integer howMany) throws Exception {
        // The literal 10 matches maxRetry in retryOnError, so both must change together.
        Logger.logMessage(exception, "interval error: retry %d of %d", howMany, 10);
        return howMany;
    }

    private void sendPlaybackPosition(final String gamePk, final VideoAssetBundle videoAssetBundle) {

        final VideoPlayer videoPlayer = getPlaybackControls();
        // No player controls, for example before the player exists, means no report for this tick.
        if (videoPlayer != null) {
            isReportingPosition = true;
            // The position is read twice: divided by 1000 into whole seconds for the position
            // (93500 ms gives 93), and read again for the timestamp id, so the two values can
            // differ slightly.
            analytics.sendPosition(
                    gamePk,
                    videoPlayer.getCurrentPosition() / 1000L,
                    buildTimestampId(videoAssetBundle, videoPlayer.getCurrentPosition()),
                    -1);
            isReportingPosition = false;
        }
    }

    /**
     * Called for each event from playbackStops: it ends the analytics report and then disposes the
     * report interval and this listener.
     */
    private void onPollTick(Object aLong) throws Exception {
        analytics.endPositionReport();
        disposePositionReport();
    }

    private VideoAssetBundle buildAssetBundle(UserVerifiedMediaResponse userVerifiedMediaResponse) throws Exception {
        final String mediaUrl = videoUrlSelector.getMediaUrl(userVerifiedMediaResponse);
        // Both URLs come from the same call, so the standard and HQ URLs in the asset are equal.
        final String hqUrl = videoUrlSelector.getMediaUrl(userVerifiedMediaResponse);
        final VideoAsset asset = new VideoAsset(mediaUrl, hqUrl, userVerifiedMediaResponse, "Video");
        VideoAssetBundle assetBundle = new VideoAssetBundle(asset);
        // This relies on the mediaData field that requestMediaAsset set, including its content to
        // play; it runs in the map step on the io scheduler.
        assetBundle.setMediaData(mediaData);
        final String contentId = mediaData.getContentToPlay().getMediaPlaybackId().getValue();
        asset.setContentId(contentId);
        return assetBundle;
    }

    Single<List<Game>> buildScheduleRequest() {
        AppConfig config = configManager.getAppConfig();
        boolean isWCoh = false;
        if (config != null) {
            WchConfig wch = config.getWch();
            if (selectedDate != null) {
                // Both bounds are exclusive, so a selected date equal to the start or end date
                // does not use the WCOH filter; with no app config the empty filter string is
                // sent.
                if (wch.getStartDate().isBefore(selectedDate) && wch.getEndDate().isAfter(selectedDate)) {
                    isWCoh = true;
                }
            }
        }
        return scheduleService.getSchedule(
                selectedDate,
                isWCoh ? "WCOH_EXH,WCOH_PRELIM,WCOH_FINAL,PR,R,E" : "",
                strings.getString(R.string.video_scoreboard_schedule_expand))
                .map(this::sortGamesByDate);

    }

    /**
     * The game list from the schedule is sorted in place with the comparator, and that same list
     * is returned.
     */
    private List sortGamesByDate(Schedule schedule) throws Exception {
        final List<Game> list = schedule.getGameList();
        Collections.sort(list, gameComparator);
        return list;
    }

    void applyMilestones(List<MileStones.Item> milestones) {
        for (MileStones.Item milestone : milestones) {
            // Only period-start milestones count; the ordinal number is used, with the description
            // as a fallback when it is blank.
            if (milestone.isPeriodStart()) {
                String milestoneName = milestone.getOrdinalNum();
                if (stringHelper.isBlank(milestoneName)) {
                    milestoneName = milestone.getDescription();
                }
                if (!TextUtils.isEmpty(milestoneName)) {
                    // "OT" and "SO" match in any case, but "Overtime" and "Shootout" must match
                    // exactly. Offsets are seconds turned into milliseconds, for example 3900
                    // becomes 3900000.
                    if (milestoneName.equalsIgnoreCase("OT") || milestoneName.equals("Overtime")) {
                        final long timePosition = milestone.getTimeOffset() * 1000L;
                        view.setOvertimeStart(timePosition);

                    } else if (milestoneName.equalsIgnoreCase("SO") || milestoneName.equals("Shootout")) {
                        final long timePosition = milestone.getTimeOffset() * 1000L;
                        view.setShootoutStart(timePosition);
                    }
                }
            }
        }
    }

    public void requestMediaAsset(final VideoAssetBundle asset, ContentItem selectedItem) {
        // The bundle's own MediaData is changed to hold the chosen item, and it is kept in the
        // field for buildAssetBundle and onMediaLoadError.
        this.mediaData = asset.getMediaData();
        this.mediaData.setContentToPlay(selectedItem);
        disposeAssetRequest();
        // Only the latest request is kept: a success sends the new bundle to the view, and an
        // error goes to the paywall through onMediaLoadError.
        assetRequestDisposable = mediaFlow.requestMedia(mediaData).subscribeOn(Schedulers.io())
                .map(this::buildAssetBundle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onAssetBundleChanged, this::onMediaLoadError);
    }

    public void startPlayback(Activity activity, Lifecycle screenViewHider, String mediaId, PlayerView playerSettings, boolean isLiveStream) {
        // Stored before createPlayer so the buffer size chosen in createView follows whether the
        // stream is live.
        this.useLongBuffer = isLiveStream;
        super.createPlayer(activity, screenViewHider, mediaId, playerSettings);
    }

    @Override
    protected PlayerConfig createView() {
        // Live streams buffer 30 seconds and other media 10, with a 10 second minimum in both
        // cases.
        return new PlayerConfig.Builder()
                .setAutoPlay(true)
                .setShowControls(true)
                .setBufferSeconds(useLongBuffer ? 30 : 10)
                .setLiveSeekEnabled(true)
                .setMinBufferSeconds(10)
                .setCaptionsEnabled(true)
                .build();
    }


    public void prepareVideoLoad(VideoAssetBundle asset, MediaLoader loader) {
        final MediaData mediaData = asset.getMediaData();
        // Without media data there is nothing to resolve, so the video starts as it is.
        if (mediaData == null) {
            view.startVideo();
            return;
        }
        final boolean hq = videoUrlSelector.getPreferredQuality();
        final VideoAsset assetToPlay = asset.getVideoAssetToPlay();
        // If the URL for the preferred quality (the HQ URL when hq is set, the standard URL
        // otherwise) is already present, playback starts at once without loading.
        if ((hq && !TextUtils.isEmpty(assetToPlay.getHqVideoUrl()) || !hq && !TextUtils.isEmpty(assetToPlay.getMediaUrl()))) {
            view.startVideo();
            return;
        }
        // The presenter registers itself as the listener before load is called, so the loader can
        // report back to it.
        loader.setListener(this);
        loader.load(mediaData);
    }

    /**
     * This listener callback and onMediaError below are deliberately left empty for this
     * presenter.
     */
    @Override
    public void onMediaTitle(String mediaTitle) {
        //no op for video presenter
    }

    @Override
    public void onMediaError(CalvetraException calvetraException) {
        //no op for video presenter
    }


}
