package com.obdezo.tv.media.loading;

import android.content.Context;
import android.content.Intent;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.media.helpers.MediaHelper;
import com.obdezo.core.media.loading.Loader;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.tv.paywall.PaywallHelper;
import com.obdezo.tv.paywall.model.PaywallUiContext;

import javax.inject.Inject;

import android.content.SharedPreferences;
import unnamed.PresenterListener;
import unnamed.SessionManager;
import unnamed.Tracker;
import unnamed.VideoRepository;

/**
 * Decides what MediaLoadingActivity does with the media it was started for: play a video, look up
 * a video's stream first, load a game's verified stream (core's MediaLoader, as the phone's
 * MediaLoadingPresenter does through its interactor), open the paywall when the user is not
 * entitled to the game, or show an error. Injected elsewhere only to build the intent that starts
 * the loading screen.
 */
public class MediaLoadingController implements PresenterListener, Loader.Callback {

    /** What the loading screen does for the controller. */
    public interface Listener {
        void showMediaError(MediaLoadingErrorBundle errorBundle);

        void playVideo(VideoAssetBundle videoAssetBundle);

        void openPaywall(PaywallUiContext paywallUiContext, String contentId);

        void showErrorMessage(String title, String message);

        void closeScreen();

        void openMainActivity();

        void showPaywall(PaywallUiContext paywallUiContext);

        void setUserMessage(String message);

        void showMediaErrorMessage(String message);
    }

    private Context context;
    private Listener listener;
    private Loader loader;
    private User user;
    private VideoRepository videoRepository;
    private StringProvider strings;
    private MediaLoader mediaLoader;
    private MediaHelper mediaHelper;
    private Tracker tracker;
    private PaywallHelper paywallHelper;
    private SessionManager sessionManager;
    private SharedPreferences preferences;
    private ConfigResourceManager configManager;
    private MediaData requestedMedia;
    private boolean paused;

    @Inject
    public MediaLoadingController(Context context) {
        this.context = context;
    }

    public MediaLoadingController(Listener listener, Loader loader, User user, VideoRepository videoRepository,
                                  StringProvider strings, MediaLoader mediaLoader, MediaHelper mediaHelper,
                                  Tracker tracker, PaywallHelper paywallHelper, SessionManager sessionManager,
                                  SharedPreferences preferences, ConfigResourceManager configManager) {
        this.listener = listener;
        this.loader = loader;
        this.user = user;
        this.videoRepository = videoRepository;
        this.strings = strings;
        this.mediaLoader = mediaLoader;
        this.mediaHelper = mediaHelper;
        this.tracker = tracker;
        this.paywallHelper = paywallHelper;
        this.sessionManager = sessionManager;
        this.preferences = preferences;
        this.configManager = configManager;
        mediaLoader.setListener(this);
    }

    /** Starts the intent for the loading screen; the paywall source names where the user came from. */
    public IntentBuilder newIntentBuilder(String paywallSource) {
        return new IntentBuilder(context, paywallSource);
    }

    public void pause() {
        paused = true;
        loader.cancel();
    }

    /** An error that came with the intent: unauthorised users see the paywall, others the error. */
    public void loadErrorBundle(MediaLoadingErrorBundle errorBundle) {
        if (errorBundle.isUnAuthorized()) {
            listener.showPaywall(paywallHelper.getViewContentContext(false, errorBundle.isBlackout()));
        } else {
            listener.showMediaError(errorBundle);
        }
    }

    public void loadVideo(VideoAsset videoAsset) {
        listener.playVideo(new VideoAssetBundle(videoAsset));
    }

    /** A video known by its content id only: the media framework looks its stream up. */
    public void lookupMedia(VideoAsset videoAsset) {
        loader.lookupMedia(videoAsset);
    }

    /** A video without a URL: its URL is looked up before playback. */
    public void lookupVideoUrl(VideoAsset videoAsset) {
        loader.lookupVideoUrl(videoAsset);
    }

    /**
     * A game's media: users without entitlement see the paywall (the game's content id goes with
     * it); entitled users get the verified stream loaded.
     */
    public void loadMediaData(MediaData mediaData) {
        paused = false;
        requestedMedia = mediaData;
        if (shouldShowPaywall(mediaData)) {
            String contentId = mediaData.getContentToPlay() != null
                    ? mediaData.getContentToPlay().getMediaPlaybackId().getValue() : null;
            listener.openPaywall(paywallHelper.getViewContentContext(mediaData.hasFreeGameContent(), false), contentId);
        } else {
            mediaLoader.load(mediaData);
        }
    }

    /** As the phone's MediaLoadingPresenter.shouldShowPaywall: no access path applies. */
    private boolean shouldShowPaywall(MediaData mediaData) {
        boolean overtime = mediaData.gameIsInOvertime()
                || mediaData.getContentToPlay() != null && mediaData.getContentToPlay().isOvertimeFeatureAccess();
        boolean powerPlay = "p".equalsIgnoreCase(mediaData.getGameType())
                || mediaData.getElectronicProgramGuide() != null && EPGType.POWER_PLAY == mediaData.getElectronicProgramGuide().getType();
        return !mediaData.hasFreeGameContent()
                && !user.hasTvAccess() && !user.hasSingleTeamAccess(mediaData.getHomeTeam(), mediaData.getAwayTeam())
                && (!overtime || !user.hasOverTimeFeature())
                && (!powerPlay || !user.isPaidUser())
                && (!user.hasRogersGCLFeature() || mediaData.getContentToPlay() != null
                        && mediaData.getContentToPlay().isGamePlusFeed() && !user.hasRogersGamePlusFeature());
    }

    @Override
    public void onMediaTitle(String mediaTitle) {
        if (paused) {
            return;
        }
        listener.setUserMessage(mediaTitle);
    }

    @Override
    public void onMediaVerified(UserVerifiedMediaResponse response) {
        if (paused) {
            return;
        }
        String url = response.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();
        VideoAsset videoAsset = new VideoAsset(null, url, response, String.format(strings.getString(com.obdezo.core.R.string.nhltvMatchupFormat),
                requestedMedia.getAwayTeam().getTeamName(), requestedMedia.getHomeTeam().getTeamName()));
        VideoAssetBundle videoAssetBundle = new VideoAssetBundle(videoAsset);
        videoAssetBundle.setMediaData(requestedMedia);
        listener.playVideo(videoAssetBundle);
    }

    /** The media framework's refusal: unauthorised users see the paywall, blackouts and the rest the error page. */
    @Override
    public void onMediaError(CalvetraException calvetraException) {
        if (paused) {
            return;
        }
        MediaLoadingErrorBundle errorBundle = mediaHelper.createErrorBundle(calvetraException);
        if (errorBundle.isUnAuthorized()) {
            listener.showPaywall(paywallHelper.getViewContentContext(requestedMedia != null && requestedMedia.hasFreeGameContent(), false));
        } else {
            listener.showMediaError(errorBundle);
        }
    }

    /** The looked-up video plays. */
    @Override
    public void onVideoLoaded(VideoAsset videoAsset) {
        loadVideo(videoAsset);
    }

    @Override
    public void onLoadFailed(String message) {
        listener.showMediaErrorMessage(message);
    }

    /** The loading screen's intent: what to load, and the screen the user came from. */
    public static class IntentBuilder {
        private final Intent intent;

        IntentBuilder(Context context, String paywallSource) {
            // By name: the pages that build this intent (Videos, the scoreboard) don't need the
            // loading screen and the player behind it to be built.
            intent = new Intent().setClassName(context, "com.obdezo.tv.media.loading.MediaLoadingActivity");
            intent.putExtra("paywallSource", paywallSource);
        }

        public IntentBuilder setMediaData(MediaData mediaData) {
            intent.putExtra("mediaData", mediaData);
            return this;
        }

        public IntentBuilder setGame(Game game) {
            intent.putExtra("game", game);
            return this;
        }

        public IntentBuilder setVideoAsset(VideoAsset videoAsset) {
            intent.putExtra("videoAsset", videoAsset);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
