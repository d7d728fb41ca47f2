/*
 * Drives the on-demand video player on top of VideoPlayerPresenterBase: it creates the player,
 * plays asset bundles, offers an autoplay countdown to the next video and builds the playlist
 * topic list. initPlayer must run before start, because start reads controls to listen for
 * settings clicks. When playback completes, a countdown locks the player controls; the user's
 * choice or disposal of the countdown releases the lock, and PLAY_NEXT pulls the next video from
 * videoRepository. assetBundle holds the last bundle given to playBundle and is what
 * castToChromecast sends. topicId, when set, tags each played asset.
 */
package com.obdezo.gc1112.free.video.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.fentatia.player.PlayerView;
import com.fentatia.player.error.BTMPException;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.video.VideoPlayerPresenterBase;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaPlaybackId;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.videos.VideoTopic;
import com.obdezo.core.model.videos.VideoTopicList;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;
import com.obdezo.gc1112.free.video.views.VodPlayerControls;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import unnamed.ApiClient;
import unnamed.CastMediaInfoFactory;
import unnamed.CloseSignalSource;
import unnamed.ConfigProvider;
import unnamed.ConfigRepository;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;
import unnamed.MediaFlowCallback;
import unnamed.PlaybackEvents;
import unnamed.PlayerConfig;
import unnamed.VideoRepository;
import unnamed.VodPlayerView;

@ActivityScope
public class VodPlayerPresenter extends VideoPlayerPresenterBase {

	/**
	 * Cleared in stop. The countdown has its own autoplayDisposable so it can be cancelled without
	 * ending the other subscriptions.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();
	private Disposable autoplayDisposable;

	private final VodPlayerView view;
	private final VideoRepository videoRepository;
	private VideoAssetBundle assetBundle;
	private final com.obdezo.gc1112.free.videobrowsing.interactors.VideoTopicsInteractor topicsInteractor;
	private final ConfigRepository mediaSessionHelper;

	/**
	 * An empty or null value means no topic, and playBundle then leaves the asset's topic id
	 * alone.
	 */
	private String topicId = "";
	private final CloseSignalSource analyticsTracker;
	private VodPlayerControls controls;
	private final CastMediaInfoFactory chromecastRequestFactory;

	@Inject
	VodPlayerPresenter(VodPlayerView view, ConfigManager configManager, ApiClient apiClient,
			ConfigProvider configProvider, com.obdezo.core.media.video.tracking.VideoTracker convivaTracker,
			User user, com.obdezo.core.media.mediaflow.MediaFlow mediaFlow, StringProvider stringProvider,
			MediaFlowCallback mediaFlowCallback, AnalyticsListener playbackAnalyticsTracker, MediaUrlHelper mediaUrlHelper,
			VideoRepository videoRepository, com.obdezo.gc1112.free.videobrowsing.interactors.VideoTopicsInteractor topicsInteractor,
			ConfigRepository mediaSessionHelper, CloseSignalSource closeSignalSource,
			CastMediaInfoFactory chromecastRequestFactory, ExoPlaybackEngine.Factory playbackEngineFactory) {

		super(configManager, apiClient, configProvider, convivaTracker, user, mediaFlow, stringProvider,
				mediaFlowCallback, playbackAnalyticsTracker, mediaUrlHelper, playbackEngineFactory);

		this.view = view;
		this.videoRepository = videoRepository;
		this.topicsInteractor = topicsInteractor;
		this.mediaSessionHelper = mediaSessionHelper;
		this.analyticsTracker = closeSignalSource;
		this.chromecastRequestFactory = chromecastRequestFactory;
	}

	private void onSettingsClicked(Boolean aVoid) throws Exception {
		view.showSettings();
	}

	/**
	 * Each completion starts a countdown to the next video before notifying the event source that
	 * autoplay began.
	 */
	private void onReplayRequested(PlaybackEvents events, Object aVoid) throws Exception {
		startAutoplayCountdown();
		events.onAutoplayStarted();
	}

	private static void logPlaybackError(BTMPException exception) throws Exception {
		Logger.warn(exception, "Playback exception.");
	}

	private void handlePlayEvent(Object o) throws Exception {
		onPlayEvent();
	}

	private void handlePauseEvent(Object o) throws Exception {
		onPauseEvent();
	}

	/**
	 * A finish event cancels any running countdown, which also releases its control lock.
	 */
	private void handleFinishEvent(Boolean value) throws Exception {
		disposeAutoplayTimer();
	}

	@Override
    public void start() {
        super.start();
        // controls is set in initPlayer; calling start before it would fail here.
        disposables.add(controls.getSettingsButtonClicks().subscribe(this::onSettingsClicked, Logger::e));
    }

	@Override
	public void stop() {
		super.stop();
		// clear, unlike dispose, leaves the container usable, so a later start can add to it
		// again.
		disposables.clear();
		disposeAutoplayTimer();
	}

	/**
	 * A null model, as when the repository has no next video, does nothing. The view gets the
	 * bundle and current playlist before playback starts.
	 */
	private void playVideoModel(VideoModel videoModel) {
		if (videoModel == null) {
			return;
		}

		VideoAssetBundle assetBundle = videoModel.toVideoAssetBundle();
		view.displayVideo(assetBundle, videoRepository.getCurrentPlaylist());
		playBundle(assetBundle);
	}

	private void onPlayEvent() {
		view.onVideoPlayed();
	}

	private void onPauseEvent() {
		view.onVideoPaused();
	}

	/**
	 * Prepended topics without a title get one from the interactor, changing the passed objects in
	 * place. They go at the front in their order, so [C, D] with [A, B] prepended gives [A, B, C,
	 * D].
	 */
	private List<PlaylistTopic> prependTopics(List<PlaylistTopic> allTopics, List<PlaylistTopic> prependedTopics) {
		if (prependedTopics != null) {
			for (PlaylistTopic topic : prependedTopics) {
				if (TextUtils.isEmpty(topic.title)) {
					topic.title = topicsInteractor.getTopicTitle(topic.videoTopicId);
				}
			}
			allTopics.addAll(0, prependedTopics);
		}
		return allTopics;
	}

	private List<PlaylistTopic> toPlaylistTopics(List<VideoTopic> videoTopics, String extraInfo) {
		List<PlaylistTopic> playlistTopics = new ArrayList<>();
		for (VideoTopic topic : videoTopics) {
			// With extraInfo the topic is built from the whole VideoTopic; without it only its id
			// and title are used.
			playlistTopics.add(extraInfo != null ? PlaylistTopic.createFromVideoTopic(topic, extraInfo)
					: PlaylistTopic.createForVideoTopic(topic.getVideoTopicId(), topic.getTitle()));
		}
		return playlistTopics;
	}

	private void disposeAutoplayTimer() {
		if (autoplayDisposable != null) {
			autoplayDisposable.dispose();
			autoplayDisposable = null;
		}
	}

	/**
	 * Returns a new list of the source topics that match none of the excluded ones; a null exclude
	 * list copies all of them.
	 */
	private List<VideoTopic> excludeDuplicateTopics(List<VideoTopic> fromTopics, List<PlaylistTopic> excludeTopics) {
		List<VideoTopic> topics = new ArrayList<>();
		if (excludeTopics != null) {
			for (VideoTopic videoTopic : fromTopics) {
				boolean duplicate = false;
				for (PlaylistTopic excludeTopic : excludeTopics) {
					if (isSameTopic(videoTopic, excludeTopic)) {
						duplicate = true;
						break;
					}
				}
				if (!duplicate) {
					topics.add(videoTopic);
				}
			}
		} else {
			topics.addAll(fromTopics);
		}
		return topics;
	}

	/**
	 * Titles are compared first, ignoring case, so "Highlights" matches "HIGHLIGHTS" whatever the
	 * ids. Otherwise the ids must both be non-null and equal.
	 */
	private boolean isSameTopic(VideoTopic videoTopic, PlaylistTopic excludeTopic) {
		String videoId = videoTopic.getVideoTopicId();
		String topicName = excludeTopic.title;
		if (topicName != null && topicName.equalsIgnoreCase(videoTopic.getTitle())) {
			return true;
		} else {
			return videoId != null && excludeTopic.videoTopicId != null && videoId.equals(excludeTopic.videoTopicId);
		}
	}

    /**
     * These raw-typed adapters feed the Rx chain in loadTopics. Note the swapped argument order:
     * filterTopics(exclude, from) calls excludeDuplicateTopics(from, exclude), and
     * mergeTopics(bottom, top) places bottomTopics in front of topTopics.
     */
    private List filterTopics(List excludeTopics, List fromTopics) throws Exception {
	    return excludeDuplicateTopics(fromTopics, excludeTopics);
    }

    private List mapToPlaylistTopics(String extraInfo, List videoTopics) throws Exception {
	    return toPlaylistTopics(videoTopics, extraInfo);
    }

    private List mergeTopics(List bottomTopics, List topTopics) throws Exception {
	    return prependTopics(topTopics, bottomTopics);
    }

    private void onTopicsLoadError(Throwable t) throws Exception {
	    Logger.error(t, "getVideoTopics error");
	    // On failure the view still receives a result, an empty playlist.
	    view.onPlaylistLoaded(new ArrayList<PlaylistTopic>());
    }

	private void unlockAutoplayControls() throws Exception {
		getPlayerEvents().releaseControlLock("autoplayControlLock");
	}
	/**
	 * The lock is released before acting. REPLAY shows the play/pause button, clears the completed
	 * flag and seeks to the start; any other action only releases the lock.
	 */
	private void onAutoplayAction(VodPlayerControls.PlayerAction action) throws Exception {
		getPlayerEvents().releaseControlLock("autoplayControlLock");
		switch (action) {
			case PLAY_NEXT:
				playNextVideo();
				break;
			case REPLAY:
				controls.getPlayPauseButton().setVisibility(View.VISIBLE);
				getPlayerEvents().setCompleted(false);
				getPlaybackControls().seek(0L);
				break;
			default:
				break;
		}
	}

	public void loadTopics(final List<PlaylistTopic> playlistTopics, final VodPlayerActivity.VideoTopicSet videoTopicSet, Team team) {
		boolean hasTeamData = true;
		// The NHL set or a missing team selects the "nhl" feed with no page name. A team gives its
		// id as the feed and its abbreviation as the page name, which later selects the
		// PlaylistTopic factory.
		if (videoTopicSet == VodPlayerActivity.VideoTopicSet.NHL || team == null) {
			hasTeamData = false;
		}
		String feedName = hasTeamData ? team.getId().toString() : "nhl";
		final String pageName = hasTeamData ? team.getAbbreviation() : null;
		// The chain fetches the feed's topics, drops those already in playlistTopics, converts the
		// rest and puts playlistTopics in front. It runs on io and delivers to the view on the
		// main thread.
		disposables.add(topicsInteractor.getVideoTopics(feedName)
				.map(VideoTopicList::getTopics)
				.map(topics -> filterTopics(playlistTopics, topics))
				.map(topics -> mapToPlaylistTopics(pageName, topics))
				.map(topics -> mergeTopics(playlistTopics, topics))
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(view::onPlaylistLoaded, t -> onTopicsLoadError(t)));
	}

	public void playNextVideo() {
		playVideoModel(videoRepository.getNextVideo());
	}

	public void playBundle(VideoAssetBundle bundle) {
		// Cancelling first stops a running countdown from acting after a new video has started.
		// The bundle is kept for casting.
		disposeAutoplayTimer();
		assetBundle = bundle;
		if (topicId != null && !topicId.isEmpty()) {
			bundle.getVideoAssetToPlay().setVideoTopicId(topicId);
		}
		startPlayback(bundle, true, null);
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void startAutoplayCountdown() {
		disposeAutoplayTimer();

		VideoModel videoModel = videoRepository.peekNextVideo();
		// With no next video there is no countdown and no control lock.
		if (videoModel == null) {
			return;
		}
		String posterUrl = videoModel.getImageUrl();

		// The lock is taken before the countdown shows. doOnDispose releases it when the countdown
		// is disposed by playBundle, stop or a finish event. onAutoplayAction releases it as well.
		getPlayerEvents().acquireControlLock("autoplayControlLock", true, true);
		autoplayDisposable = view.showAutoplayCountdown(posterUrl)
				.doOnDispose(this::unlockAutoplayControls)
				.subscribe(this::onAutoplayAction);
	}

	@SuppressLint("CheckResult")
	public void subscribeToPlayerEvents() {
		final PlaybackEvents events = getPlayerEvents();

		events.completions().subscribe(o -> onReplayRequested(events, o));
		events.playbackExceptions().subscribe(VodPlayerPresenter::logPlaybackError);
		events.playerStateEvents().plays().subscribe(this::handlePlayEvent);
		events.playerStateEvents().pauses().subscribe(this::handlePauseEvent);
		events.finishEvents().subscribe(this::handleFinishEvent);
	}

	public void castToChromecast(Context context, ChromecastBridge chromecastBridge) {
		// assetBundle is set only by playBundle, so a bundle must have been played first.
		VideoAsset videoAssetToPlay = assetBundle.getVideoAssetToPlay();

		MediaData mediaData = assetBundle.getMediaData();
		boolean isLiveStream = false;
		GamePk gamePk = null;
		ContentItem contentItem = null;
		if (mediaData != null) {
			contentItem = mediaData.getContentToPlay();
			// The stream counts as live only when the media data has a content item and that item
			// is live.
			isLiveStream = (contentItem != null && contentItem.isLive());
			gamePk = mediaData.getGamePk();
		}

		// current playback position in seconds
		long position = getPlaybackControls().getCurrentPosition() / 1000;
        ChromecastExpandedControllerActivity.launch(context,
                chromecastRequestFactory.create(user.getUserAccessToken(),
                        videoAssetToPlay.getMediaTitle(),
						videoAssetToPlay.getBlurb(),
                        gamePk,
                        contentItem != null ? contentItem.getMediaPlaybackId() : null,
                        videoAssetToPlay.getPreferredVideoUrl(videoUrlSelector.getPreferredQuality()),
                        videoAssetToPlay.getThumbnailImageUrl(),
                        videoAssetToPlay.getLargeImageUrl(),
						isLiveStream,
                        position,
						true,
						user.getIpLocationCountry()),
		position, 10);

		view.onCastStarted();
	}

	public void initPlayer(Activity activity, Lifecycle lifecycle, PlayerView eventSource, VodPlayerControls controls) {
		// The close signal is sent with this class before the player is created. controls is kept
		// for start and the autoplay replay action.
		analyticsTracker.signalClose(getClass());
		this.controls = controls;
		createPlayer(activity, lifecycle, stringProvider.getString(R.string.vod_player_title_text), eventSource);
	}

	@Override
	protected PlayerConfig createView() {
		// Controls start hidden and hide automatically, with seek buttons that jump 10 seconds
		// back or forward.
		return new PlayerConfig.Builder()
				.setShowControlsOnStart(false)
				.setAutoHideControls(true)
				.setSeekBackSeconds(10)
				.setShowSeekButtons(true)
				.setSeekForwardSeconds(10)
				.build();
	}

	/**
	 * Returns the index of the first topic whose id equals topicId, or -1 when topicId is null or
	 * no topic matches.
	 */
	public int indexOfTopic(List<PlaylistTopic> topics, String topicId) {
		if (topicId != null) {
			int topicCount = topics.size();
			for (int i = 0; i < topicCount; i++) {
				if (topicId.equals(topics.get(i).videoTopicId)) {
					return i;
				}
			}
		}
		return -1;
	}
}
