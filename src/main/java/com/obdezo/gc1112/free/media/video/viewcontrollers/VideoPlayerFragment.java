/*
 * Hosts the video player screen: it reads a VideoAssetBundle from its arguments or saved state,
 * passes it to VideoPlayerPresenter to start playback, and reacts to presenter and controller
 * events. Changing the bundle goes through setAssetBundle, which rebuilds the feed list and
 * restarts playback with a fresh one-shot listener for the playback-ready event. When that event
 * fires, applyMediaData and onPlaybackReady use playerPosition, livePosition and the media's
 * playback position to decide whether to seek to a stored position or to the live edge. Lifecycle
 * callbacks pair presenter start/stop and cast subscriptions, and onSaveInstanceState stores the
 * position, overtime window and preview flag that onActivityCreated reads back.
 */
package com.obdezo.gc1112.free.media.video.viewcontrollers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.google.android.gms.cast.MediaInfo;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.media.video.presenter.VideoPlayerPresenter;
import com.obdezo.gc1112.free.media.video.views.VideoControllerView;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.viewcontrollers.VideoPlayerSettingsDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.AccessPolicy;
import unnamed.CastMediaInfoFactory;
import unnamed.ConfigProvider;
import io.reactivex.disposables.Disposable;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import unnamed.Logger;
import unnamed.PlaybackChecker;
import unnamed.PlaybackEvents;
import unnamed.VideoControllerListener;
import unnamed.VideoFeedSelector;
import unnamed.VideoPlayer;
import unnamed.VideoPlayerListener;
import unnamed.ViewUtils;

/**
 * Receives playback, controller and feed-selector callbacks and forwards most work to the injected
 * presenter; the hosting activity may implement Host to be told about finish and back-navigation
 * requests.
 */
public class VideoPlayerFragment extends BaseContentFragment implements VideoPlayerListener, VideoControllerListener, VideoFeedSelector.Listener {

    @BindView(R.id.player_root)
    View videoPlayerRoot;

    @BindView(R.id.controller_view)
    VideoControllerView videoControllerView;

    @Inject
    VideoPlayerPresenter presenter;

    @Inject
    MediaLoader mediaLoader;

    @Inject
    StringProvider stringProvider;

    @Inject
    ShareHelper shareHelper;

    @Inject
    User user;

    @Inject
    ConfigManager configManager;

    @Inject
    MediaUrlHelper mediaUrlHelper;

    @Inject
    ConfigProvider watchTracker;

    @Inject
    AccessPolicy tvAccessChecker;

    @Inject
    PaywallIntentBuilder intentBuilder;

    @Inject
    PlaybackChecker playbackChecker;

    @Inject
    CastMediaInfoFactory castMediaInfoFactory;

    @Inject
    ChromecastBridge chromecastBridge;

    /**
     * Current bundle being played; replaced by setAssetBundle, by saved state and by arguments,
     * and read by almost every callback, so it must be set before any of them runs.
     */
    private VideoAssetBundle videoAssetBundle;

    /**
     * Built lazily by showFeedSelector and set back to null whenever a game-related bundle is
     * applied, so the next open uses the rebuilt contentItems.
     */
    private VideoFeedSelector mFeedSelector;
    /**
     * Playable feeds collected by populateFeeds; stays null until a game-related bundle with a
     * guide is applied, which keeps showFeedSelector from doing anything.
     */
    private ArrayList<ContentItem> contentItems;
    /**
     * One-shot playback-ready subscription created in setupVideoControls and disposed by
     * applyMediaData, by the next setupVideoControls or by onDestroy.
     */
    private Disposable playbackSubscription;
    /**
     * Live between onStart and onStop only; fires launchCastController once a cast session
     * connects.
     */
    private Disposable castSubscription;

    /**
     * Resume point read from the player before a reload or state save; 0 means there is nothing to
     * resume, which isResuming relies on.
     */
    private long playerPosition = 0L;
    /**
     * True when the saved content was live and at the live edge, so resuming seeks to live instead
     * of to playerPosition.
     */
    private boolean livePosition;
    private boolean isPreview = false;
    private long overtimeStart;
    /**
     * Long.MAX_VALUE leaves the overtime window in onTimeChanged open-ended until setShootoutStart
     * supplies a real value.
     */
    private long shootoutStart = Long.MAX_VALUE;
    private LocalDate scoreboardDate;
    private MediaState mediaState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflation and content setup are left to BaseContentFragment with this fragment's
        // layout.
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_video_player);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Playback starts here from the view lifecycle, before onActivityCreated applies the
        // bundle.
        setupPlayer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The controller relays out its controls for the new orientation or size.
        videoControllerView.refreshLayout();
    }

    @Override
    public void onVideoUrlSelected(String videoUrl, boolean hq) {
        if (hq) {
            videoAssetBundle.getVideoAssetToPlay().setHqVideoUrl(videoUrl);
        } else {
            videoAssetBundle.getVideoAssetToPlay().setMediaUrl(videoUrl);
        }
        playerPosition = getVideoPlaybackControls().getCurrentPosition();
        setAssetBundle(videoAssetBundle);
    }

    private void setupPlayer() {
        String userName = stringProvider.getString(R.string.user);
        videoAssetBundle = getArguments().getParcelable(ARGUMENT_VIDEO_ASSET_BUNDLE);
        // Reads the bundle straight from the arguments, so the fragment must be created with
        // newInstance; the game-related flag is passed to the presenter along with the controller
        // view and lifecycle.
        presenter.startPlayback(requireActivity(), getLifecycle(), userName, videoControllerView, videoAssetBundle.isGameRelatedContent());
        // Event streams can only be subscribed after startPlayback has created the player events.
        subscribePlayerEvents();
    }

    private VideoPlayer getVideoPlaybackControls() {
        return presenter.getPlaybackControls();
    }

    private boolean isResuming() {
        // A stored position above zero or a saved live-edge flag both count as resuming; for
        // example playerPosition 0 with livePosition true still resumes, at the live edge.
        return playerPosition > 0 || livePosition;
    }

    private boolean isLiveLookInMedia() {
        // Null-safe check used when deciding whether live-only views may be shown.
        return videoAssetBundle != null && videoAssetBundle.getMediaData() != null &&
                videoAssetBundle.getMediaData().isLiveLookIn();
    }

    private boolean handleKeyEvent(View view, int keyCode, KeyEvent keyEvent) {

        // Handle some events automatically by just not grabbing them.
        // Also let system events go back to the system without change.
        if (keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_ESCAPE
                || keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }

        return videoControllerView.dispatchKeyEvent(keyEvent);
    }

    /**
     * Sets the asset bundle AND displays everything.
     *
     * @param assetBundle The new asset bundle
     */
    private void setAssetBundle(VideoAssetBundle assetBundle) {
        videoAssetBundle = assetBundle;

        if (assetBundle.isGameRelatedContent()) {
            mFeedSelector = null;
            populateFeeds(videoAssetBundle.getMediaData().getElectronicProgramGuide());
        }

        setupVideoControls();
    }

    /**
     * The playback-ready subscription is kept so applyMediaData can dispose of it after its first
     * call. Each reapplied bundle disposes of a listener that has not fired yet before adding a new
     * one-shot listener, so they do not pile up.
     */
    private void setupVideoControls() {
        if (playbackSubscription != null && !playbackSubscription.isDisposed()) {
            playbackSubscription.dispose();
        }
        playbackSubscription = presenter.getPlayerEvents().playbackReady().subscribe(this::applyMediaData, Logger::e);

        videoControllerView.setVideoAssetBundle(videoAssetBundle);
        videoControllerView.setEnabled(true);

        presenter.startPlayback(videoAssetBundle, false, this::onPlaybackReady);
    }

    private void applyMediaData(boolean isPlaybackReady) {
        // Runs once per applied bundle from the playback-ready stream; without media data nothing
        // is seeked and the one-shot subscription stays alive until the next setupVideoControls or
        // onDestroy.
        MediaData mediaData = videoAssetBundle.getMediaData();
        if (mediaData == null) {
            return;
        }

        if (mediaData.getContentToPlay() != null)
            mediaState = mediaData.getContentToPlay().getMediaState();

        // Milestone tracking is told playback is ready only when both the event says so and the
        // checker allows it for this bundle.
        presenter.startMilestonesForMedia(mediaData, isPlaybackReady && playbackChecker.isEnabled(videoAssetBundle));
        // Seeks when the content does not auto start and nothing is being resumed, when resuming
        // once playback is ready, or when the media carries a position. Example: playerPosition
        // 5000, isPlaybackReady true gives seek true, and seekToResume seeks to 5000.
        boolean seek = !shouldAutoStart(mediaData) && !isResuming() || (isResuming() && isPlaybackReady);
        seek |= mediaData.getPlaybackPosition() > 0;
        if (seek) {
            // A media position below 1 asks seekToResume for the live edge, but that only applies
            // when playerPosition is 0.
            seekToResume(mediaData.getPlaybackPosition() < 1);
        }

        // Disposing here makes the listener one-shot, so later ready events from the same player
        // do not seek again.
        if (!playbackSubscription.isDisposed()) {
            playbackSubscription.dispose();
        }
    }

    /**
     * Completion callback passed to presenter.startPlayback; the lifecycle guard skips work once
     * the fragment is no longer attached to an activity.
     */
    private void onPlaybackReady() {
        if (!isAdded() || isDetached() || isRemoving()) {
            return;
        }

        // Seeks when auto start applies to fresh playback, or when resuming a non-live position.
        // Example: playerPosition 5000 with livePosition false seeks to 5000; with livePosition
        // true nothing happens here and applyMediaData handles it.
        boolean seek = shouldAutoStart(videoAssetBundle.getMediaData()) && !isResuming() ||
                (isResuming() && !livePosition);
        if (seek) {
            seekToResume(false);
        }
        // Previews keep their controls even when the asset asks for them to be disabled.
        if (videoAssetBundle.getVideoAssetToPlay().isDisablePlaybackControls() && !isPreview) {
            videoControllerView.disablePlaybackControls();
        }
    }

    @Override
    public void onContentItemSelected(ContentItem selectedItem) {
        // Clearing the resume point stops the new feed from seeking to the old feed's position.
        playerPosition = 0L;

        // A live feed gets position 1, which makes applyMediaData seek; a non-live feed gets 0.
        videoAssetBundle.getMediaData().setPlaybackPosition(selectedItem.isLive() ? 1 : 0);
        // Milestones for the current feed stop before the presenter loads the new asset.
        presenter.getWatchTracker().stopMilestones(videoAssetBundle);
        presenter.requestMediaAsset(videoAssetBundle, selectedItem);
    }

    /**
     * Priority order: a stored playerPosition (seeking to live if livePosition is set), then the
     * live edge when requested, then the media's own playback position if media data exists.
     */
    private void seekToResume(boolean shouldSeekToLive) {
        VideoPlayer playback = presenter.getPlaybackControls();
        if (playerPosition > 0) {
            if (livePosition) {
                playback.seekToLive();
            } else {
                playback.seek(playerPosition);
            }
        } else if (shouldSeekToLive) {
            playback.seekToLive();
        } else {
            MediaData mediaData = videoAssetBundle.getMediaData();
            if (mediaData != null) {
                mediaData.getPlaybackPosition();
                playback.seek(mediaData.getPlaybackPosition());
            }
        }
    }

    /**
     * Does nothing when the activity does not implement Host.
     */
    private void notifyHostFinished() {
        FragmentActivity activity = getActivity();
        if (activity instanceof Host) {
            ((Host) activity).onHostFinish();
        }
    }

    private void notifyHostNavigated() {
        FragmentActivity activity = getActivity();
        if (activity instanceof Host) {
            ((Host) activity).onNavigateBack();
        }
    }

    private void populateFeeds(ElectronicProgramGuide epg) {
        // A null guide leaves contentItems as it was, including null on first use.
        if (epg != null) {
            contentItems = new ArrayList<>();
            // Only feeds in a playable state are kept; the first list comes from
            // getFilteredFeeds(false).
            List<ContentItem> feedList = epg.getFilteredFeeds(false);
            for (ContentItem feed : feedList) {
                if (feed.isInPlayableState())
                    contentItems.add(feed);
            }

            //create rogers gameplus feed for rogers user
            if (user.isRogersUser() && user.hasRogersGamePlusFeature()) {
                // The second list from getFilteredFeeds(true) is appended only when both user
                // feature checks pass.
                feedList = epg.getFilteredFeeds(true);
                for (ContentItem feed : feedList) {
                    if (feed.isInPlayableState())
                        contentItems.add(feed);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void subscribeTimeChanges() {
        // Time changes are only available after the player exists; otherwise the overtime overlay
        // never updates.
        if (presenter.isPlayerCreated()) {
            presenter.getPlayerEvents().timeChanges()
                    .subscribe(this::onTimeChanged, Logger::e);
        } else {
            Logger.d("setupOnTimeChangedEventListener: This won't work events is null");
        }
    }

    // False for previews, live look-ins, final minutes and locked overtime content;
    // live content only qualifies when DVR start and start-from-beginning apply.
    private boolean shouldAutoStart(MediaData mediaData) {
        // Without media data or content to play there is nothing to auto start.
        if (mediaData == null) {
            return false;
        }
        ContentItem contentToPlay = mediaData.getContentToPlay();
        if (contentToPlay == null) {
            return false;
        }
        boolean overtimeLocked = contentToPlay.isOvertimeFeatureAccess() && !user.hasTvAccess();
        boolean finalMinutes = MediaFeedType.FINAL_MINUTES.equals(contentToPlay.getMediaFeedType());
        if (mediaData.isLiveLookIn() || finalMinutes || overtimeLocked || isPreview) {
            return false;
        }
        AppConfig appConfig = configManager.getAppConfig();
        // A missing app config counts as DVR start being enabled.
        boolean dvrStartEnabled = appConfig == null || appConfig.isLiveDvrStartEnabled();
        boolean isLive = contentToPlay.isLive();
        boolean startFromBeginning = tvAccessChecker.isStartOverEnabled()
                || tvAccessChecker.isStartOverDefault()
                || mediaData.shouldStartFromBeginning();
        // Non-live content always qualifies once past the earlier checks; live content needs DVR
        // start and any one of the three start-from-beginning sources.
        return !isLive || (dvrStartEnabled && startFromBeginning);
    }

    @SuppressLint("CheckResult")
    private void subscribePlayerEvents() {
        // These subscriptions are not stored and are not disposed by this fragment.
        PlaybackEvents events = presenter.getPlayerEvents();

        events.finishRequests().subscribe(this::onFinishRequested, Logger::e);

        // This second playback-ready subscriber runs on every ready event, unlike the one-shot one
        // in setupVideoControls.
        events.playbackReady().subscribe(this::updateLiveOnlyViews, Logger::e);

        events.navigationRequests().subscribe(this::onNavigateRequested, Logger::e);

        // Only playing changes are switched to the main thread before reaching onPlayingChanged.
        events.playingChanges().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onPlayingChanged, Logger::e);
    }

    private void onFinishRequested(Object event) throws Exception {
        notifyHostFinished();
    }

    /**
     * The uri is not used; every navigation request just tells the host to go back.
     */
    private void onNavigateRequested(Uri uri) throws Exception {
        notifyHostNavigated();
    }

    private void updateLiveOnlyViews(Boolean isReady) throws Exception {
        // Live-only views show only when playback is ready, the media is not a live look-in and
        // the controller does not ask to hide them; any other case sets GONE.
        int vis =
                isReady
                        && !isLiveLookInMedia()
                        && !videoControllerView.shouldHideLiveViews()
                ? View.VISIBLE : View.GONE;

        ViewUtils.setVisibility(videoControllerView.getLiveOnlyViews(), vis);
    }

    private void onTimeChanged(Long time) throws Exception {
        // An overtime start of 0 disables the overlay logic entirely. Example: overtimeStart
        // 3600000 and shootoutStart Long.MAX_VALUE show the overlay at time 3700000 and hide it at
        // time 100.
        if (overtimeStart > 0) {
            if (time >= overtimeStart && time < shootoutStart) {
                if (videoControllerView != null && !videoControllerView.isEaOverlayVisible()) {
                    videoControllerView.setEaOverlayVisibility(true);
                }
            } else if (videoControllerView != null && videoControllerView.isEaOverlayVisible()) {
                videoControllerView.setEaOverlayVisibility(false);
            }
        }
    }

    private void onPlayingChanged(Boolean playing) throws Exception {
        // Only a switch to not playing dismisses an open feed selector.
        if (playing) {
            return;
        }

        if (mFeedSelector != null) {
            mFeedSelector.dismiss();
        }
    }

    /**
     * Hands the current media to a cast session: builds MediaInfo from the asset, user token and
     * country, the content's playback id and the preferred-quality URL, then opens the expanded
     * controller and finishes this activity.
     */
    private void launchCastController() {
        VideoAsset videoAsset = videoAssetBundle.getVideoAssetToPlay();
        MediaData mediaData = videoAssetBundle.getMediaData();

        GamePk gamePk = null;
        boolean isLive = false;
        ContentItem contentItem = null;

        if (mediaData != null) {
            contentItem = mediaData.getContentToPlay();
            isLive = contentItem != null && contentItem.isLive();
            gamePk = mediaData.getGamePk();
        }

        // Despite its name this holds the current playback position, which is passed on so the
        // cast receiver can continue from there.
        long duration = presenter.getPlaybackControls().getCurrentPosition();

        MediaInfo mediaInfo = castMediaInfoFactory.create(
                user.getUserAccessToken(),
                videoAsset.getMediaTitle(),
                videoAsset.getBlurb(),
                gamePk,
                contentItem != null ? contentItem.getMediaPlaybackId() : null,
                videoAsset.getPreferredVideoUrl(mediaUrlHelper.getPreferredQuality()),
                videoAsset.getThumbnailImageUrl(),
                videoAsset.getLargeImageUrl(),
                isLive,
                duration,
                true,
                user.getIpLocationCountry()
        );

        Activity activity = getActivity();

        if (activity != null) {
            // The position is cast to int for the controller launch.
            ChromecastExpandedControllerActivity.launch(activity, mediaInfo, (int) duration, 30);
            activity.finish();
        }
    }

    @Override
    public void showPaywall(MediaData mediaData, MediaLoadingErrorBundle errorBundle) {
        // Opens the paywall with the media and error bundle, then finishes the current activity so
        // the player is not left behind it.
        Intent paywallIntent = intentBuilder.forSource("NHLPaywallSourceVideoEPG")
                .withMedia(mediaData)
                .withErrorBundle(errorBundle)
                .build();

        requireContext().startActivity(paywallIntent);
        if(getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void setShootoutStart(Long shootoutStart) {
        this.shootoutStart = shootoutStart;
    }

    @Override
    public void retryLoad() {
        // Reloads through the presenter with the same bundle and loader.
        presenter.prepareVideoLoad(videoAssetBundle, mediaLoader);
    }

    @Override
    public void onReloadRequested() {
        // Keeps the current position so the rebuilt playback continues from it.
        playerPosition = getVideoPlaybackControls().getCurrentPosition();
        setAssetBundle(videoAssetBundle);
    }

    @Override
    public void onGamesUpdated(List<Game> selectableGames) {
        final GamePk currentGamePk;
        // Without media data the controller is updated with GamePk.DEFAULT as the current game.
        MediaData mediaData = videoAssetBundle.getMediaData();
        if (mediaData != null) {
            currentGamePk = mediaData.getGamePk();
            // Only while the current media is on does it watch for the current game switching to
            // archive, and then it tells the controller once, since mediaState then stops being
            // MEDIA_ON.
            if (mediaState != null && mediaState == MediaState.MEDIA_ON) {
                currentGamePk.toString();
                for (Game selectableGame : selectableGames) {
                    if (selectableGame.getGamePk().equals(currentGamePk)) {
                        if (selectableGame.getTvMediaState().equals(MediaState.MEDIA_ARCHIVE)) {
                            mediaState = selectableGame.getTvMediaState();
                            videoControllerView.onMediaArchived();
                        }
                        break;
                    }
                }
            }
        } else currentGamePk = GamePk.DEFAULT;


        if (videoControllerView != null) {
            videoControllerView.updateGames(currentGamePk, selectableGames);
        }
    }

    @Override
    public void showFeedSelector() {
        // Nothing opens before populateFeeds has built a list; the selector is created once per
        // bundle and needs an activity.
        if (contentItems != null) {
            FragmentActivity activity = getActivity();

            if (mFeedSelector == null && activity != null) {
                mFeedSelector = new VideoFeedSelector(this, activity, contentItems, videoControllerView.getVideoFeedSelector(), videoAssetBundle, stringProvider);
            }

            if (mFeedSelector != null) {
                mFeedSelector.show();
            }

            // Tracking is recorded on every call with a feed list, even when no selector could be
            // built.
            watchTracker.trackFeedSelectorOpened(videoAssetBundle);
        }
    }

    @Override
    public void showSettingsDialog() {
        // Without a fragment manager the dialog is not shown; the target fragment links the dialog
        // back to this fragment.
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            VideoPlayerSettingsDialogFragment settingsDialogFragment = VideoPlayerSettingsDialogFragment.newInstance();
            settingsDialogFragment.setTargetFragment(this, 0);
            settingsDialogFragment.show(fm, null);
        }
    }

    @Override
    public void openGameStream(Game game) {
        // Only games whose TV media is on or archived open; any other state is ignored.
        MediaState status = game.getTvMediaState();
        if (status == MediaState.MEDIA_ON || status == MediaState.MEDIA_ARCHIVE) {
            presenter.getWatchTracker().stopMilestones(videoAssetBundle);

            MediaData mediaData = MediaData.fromGame(game);
            // Live games get position 1 and archived games 0, matching onContentItemSelected.
            mediaData.setPlaybackPosition(status == MediaState.MEDIA_ON ? 1 : 0);
            startActivity(intentBuilder.forSource("NHLPaywallSourceVideoEPG")
                    .withMedia(mediaData)
                    .withDate(scoreboardDate)
                    .build());
            // The player activity is reset before finishing; any other host activity is just
            // finished.
            Activity activity = requireActivity();
            if (activity instanceof VideoPlayerActivity) {
                ((VideoPlayerActivity) activity).resetAndFinish();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void shareVideo() {
        VideoAsset videoAsset = videoAssetBundle.getVideoAssetToPlay();
        PrerollHelper prerollHelper = videoAsset.getPrerollHelper();
        // The two-argument share URL is used only when the preroll source is WCH; a missing
        // preroll helper uses the plain URL.
        boolean includePartnerUuid =
                prerollHelper != null &&
                        prerollHelper.getPrerollSource() == PrerollSource.WCH;

        String url = includePartnerUuid ?
                shareHelper.getVideoShareUrl(videoAsset.getContentId(), true) :
                shareHelper.getVideoShareUrl(videoAsset.getContentId());

        shareHelper.share(requireActivity(), videoAsset.getMediaTitle(), videoAsset.getShareMessage(), null, url);
    }

    @Override
    public void setOvertimeStart(Long overtimeStart) {
        this.overtimeStart = overtimeStart;
        // The overtime overlay is driven only when a positive start is set and the checker is
        // enabled for the bundle.
        if (overtimeStart > 0 && playbackChecker.isEnabled(videoAssetBundle)) {
            subscribeTimeChanges();
        }
    }

    @Override
    public void onAssetBundleChanged(VideoAssetBundle videoAssetBundle) {
        setAssetBundle(videoAssetBundle);
    }

    void minimizeToPip() {
        // Needs Android O (API 26) or later and no connected or connecting cast session;
        // minimizing is done by clicking the controller's own picture-in-picture view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && videoControllerView != null && ! chromecastBridge.isConnectedOrConnecting()) {
            View pipMinimizeView = videoControllerView.getPipMinimizeView();
            if (pipMinimizeView != null) {
                pipMinimizeView.performClick();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Key events on the player root go through handleKeyEvent.
        videoPlayerRoot.setOnKeyListener(keyListener);
        videoControllerView.setVideoControllerListener(this);

        // Saved state wins over arguments, so a recreated fragment keeps its bundle, resume point,
        // overtime window and preview flag.
        if (savedInstanceState != null) {
            //Get Asset Data back
            videoAssetBundle = savedInstanceState.getParcelable(SAVED_VIDEO_ASSET_BUNDLE);
            if(videoControllerView != null && videoControllerView.getTimeSeekBar() != null) {
                // Falls back to a seek bar maximum of 100 when none was saved.
                videoControllerView.getTimeSeekBar().setMax(savedInstanceState.getInt(SAVED_SEEK_MAX, 100));
            }
            playerPosition = savedInstanceState.getLong(SAVED_PLAYER_POSITION);
            overtimeStart = savedInstanceState.getLong(SAVED_OVERTIME_START);
            shootoutStart = savedInstanceState.getLong(SAVED_SHOOTOUT_START);
            // Re-arms the time-change subscription for the restored overtime start.
            setOvertimeStart(overtimeStart);
            livePosition = savedInstanceState.getBoolean(SAVED_PLAYER_IS_LIVE_POSITION, false);
            if (savedInstanceState.containsKey(SAVED_SCOREBOARD_DATE)) {
                scoreboardDate = (LocalDate) savedInstanceState.getSerializable(SAVED_SCOREBOARD_DATE);
            }
            this.isPreview = savedInstanceState.getBoolean(SAVED_IS_PREVIEW);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                videoAssetBundle = arguments.getParcelable(ARGUMENT_VIDEO_ASSET_BUNDLE);
                if (arguments.containsKey(ARGUMENT_SCOREBOARD_DATE)) {
                    scoreboardDate = (LocalDate) arguments.getSerializable(ARGUMENT_SCOREBOARD_DATE);
                }
            }
        }

        // Assumes a bundle was found in saved state or arguments.
        MediaData mediaData = videoAssetBundle.getMediaData();
        // Playback is applied immediately when there is no media data, when the media neither auto
        // starts nor is archived content, when resuming, or when a position is set. Otherwise,
        // fresh auto-start or archived content at position 0, only tracking starts here and
        // setAssetBundle is left to a later startVideo call.
        if (mediaData == null
                || (!shouldAutoStart(mediaData)
                && (mediaData.getContentToPlay() == null
                || mediaData.getContentToPlay().getMediaState() != MediaState.MEDIA_ARCHIVE))
                || isResuming()
                || mediaData.getPlaybackPosition() != 0) {
            setAssetBundle(videoAssetBundle);
            return;
        }
        presenter.startMilestoneTracking(videoAssetBundle);
        if (playbackChecker.isEnabled(videoAssetBundle)) {
            // Game tracking also needs the checker to be enabled for this bundle.
            presenter.startGamePkTracking(mediaData.getGamePk());
        }
    }

    /**
     * Keys for values written by onSaveInstanceState and read back in onActivityCreated.
     */
    private static final String SAVED_SEEK_MAX = "SavedSeekMax";
    private static final String SAVED_VIDEO_ASSET_BUNDLE = "SavedVideoAssetBundle";
    private static final String SAVED_PLAYER_POSITION = "SavedPlayerPosition";
    private static final String SAVED_OVERTIME_START = "SavedOvertimeStart";
    private static final String SAVED_SHOOTOUT_START = "SavedShootoutStart";
    private static final String SAVED_PLAYER_IS_LIVE_POSITION = "SavedPlayerIsLivePosition";
    private static final String SAVED_SCOREBOARD_DATE = "SavedScoreboardDate";
    private static final String SAVED_IS_PREVIEW = "SavedIsPreview";
    /**
     * Argument keys written by newInstance and read in setupPlayer and onActivityCreated.
     */
    private static final String ARGUMENT_VIDEO_ASSET_BUNDLE = "ArgumentVideoAssetBundle";
    private static final String ARGUMENT_SCOREBOARD_DATE = "ArgumentScoreboardDate";

    @Override
    public void onPlaybackComplete() {

    }

    /**
     * The settings panel applies its choices itself (captions, quality) through its presenter.
     */
    @Override
    public void onSettingsClosed() {
    }

    @Override
    public void startVideo() {
        // Starts or restarts playback of the current bundle through the same path as a bundle
        // change.
        setAssetBundle(videoAssetBundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Bundle and preview flag are always saved; position, overtime window and live flag only
        // when the player exists.
        outState.putParcelable(SAVED_VIDEO_ASSET_BUNDLE, videoAssetBundle);
        outState.putBoolean(SAVED_IS_PREVIEW, isPreview);
        if (scoreboardDate != null) {
            outState.putSerializable(SAVED_SCOREBOARD_DATE, scoreboardDate);
        }
        if (presenter.isPlayerCreated()) {
            VideoPlayer player = getVideoPlaybackControls();
            // Also updates the field so the saved and in-memory resume point match.
            playerPosition = player.getCurrentPosition();
            outState.putLong(SAVED_PLAYER_POSITION, playerPosition);
            outState.putLong(SAVED_OVERTIME_START, overtimeStart);
            outState.putLong(SAVED_SHOOTOUT_START, shootoutStart);
            boolean currentContentIsLive = false;
            MediaData mediaData = videoAssetBundle.getMediaData();
            if (mediaData != null) {
                ContentItem currentContent = mediaData.getContentToPlay();
                currentContentIsLive = currentContent != null && currentContent.isLive();

                // Live content counts as live only when the player is actually at the live edge;
                // otherwise the position is resumed.
                if (currentContentIsLive) {
                    currentContentIsLive = player.isAtLivePosition();
                }

                // Live look-ins and assets with disabled controls are saved as previews, so after
                // recreation shouldAutoStart returns false for them.
                if (mediaData.isLiveLookIn() ||
                        videoAssetBundle.getVideoAssetToPlay().isDisablePlaybackControls()) {
                    outState.putBoolean(SAVED_IS_PREVIEW, true);
                }
            }
            outState.putBoolean(SAVED_PLAYER_IS_LIVE_POSITION, currentContentIsLive);
        }

        if(videoControllerView != null && videoControllerView.getTimeSeekBar() != null) {
            // Keeps the seek bar range so it can be restored before playback reports a duration.
            outState.putInt(SAVED_SEEK_MAX, videoControllerView.getTimeSeekBar().getMax());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listens for one cast connection per start; onStop disposes and clears it.
        castSubscription = chromecastBridge.events()
                .onCastConnectedOnce()
                .subscribe(this::launchCastController, Logger::e);

        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the presenter the current media and scoreboard date on every resume.
        presenter.updateSelectedDate(videoAssetBundle.getMediaData(), scoreboardDate);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Schedule polling stops while the fragment is paused.
        presenter.stopSchedulePolling();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (castSubscription != null) {
            castSubscription.dispose();
            castSubscription = null;
        }

        // Paired with presenter.start in onStart.
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        // Drops a pending one-shot listener before the presenter is destroyed.
        if (playbackSubscription != null && !playbackSubscription.isDisposed()) {
            playbackSubscription.dispose();
        }

        presenter.destroy();

        // Views and the feed selector are released after the presenter.
        if (videoControllerView != null) {
            videoControllerView.release();
        }

        if (mFeedSelector != null) {
            mFeedSelector.release();
        }

        super.onDestroy();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);

        if (videoControllerView != null) {
            videoControllerView.setPictureInPictureMode(isInPictureInPictureMode);
            // Playback is muted while in picture-in-picture and unmuted when leaving it.
            presenter.setMuted(isInPictureInPictureMode);
        }
    }

    /**
     * Previews never auto start and keep their playback controls; the flag is saved across
     * recreation.
     */
    public void setPreview(boolean preview) {
        this.isPreview = preview;
    }

    /**
     * Wraps handleKeyEvent for use as the root view's key listener.
     */
    private View.OnKeyListener keyListener = (view, keyCode, keyEvent) -> handleKeyEvent(view, keyCode, keyEvent);

    // Implemented by the hosting activity to react to player events.
    public interface Host {
        void onHostFinish();
        void onNavigateBack();
    }

    /**
     * Builds the fragment with the bundle and, when given, the scoreboard date as arguments;
     * setupPlayer needs the bundle argument to be present.
     */
    public static VideoPlayerFragment newInstance(VideoAssetBundle videoAssetBundle, LocalDate scoreboardDate) {
        VideoPlayerFragment videoPlayerFragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_VIDEO_ASSET_BUNDLE, videoAssetBundle);
        if (scoreboardDate != null) {
            args.putSerializable(ARGUMENT_SCOREBOARD_DATE, scoreboardDate);
        }
        videoPlayerFragment.setArguments(args);
        return videoPlayerFragment;
    }
}
