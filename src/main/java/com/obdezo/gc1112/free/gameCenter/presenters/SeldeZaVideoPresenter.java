/*
 * Plays play-by-play highlight clips through the shared base video presenter. setUp creates the
 * player through the base class, titled with the app name. playHighlight then copies a Highlight's
 * fields into a VideoAsset, wraps it in a bundle and starts playback with a completion action.
 * createView supplies the player settings, and sessionRegistry carries the close signal raised
 * when playback completes.
 */
package com.obdezo.gc1112.free.gameCenter.presenters;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.media.video.VideoPlayerPresenterBase;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;

import com.obdezo.gc1112.free.R;
import javax.inject.Inject;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import unnamed.ApiClient;
import unnamed.CloseSignalSource;
import unnamed.ConfigProvider;
import unnamed.MediaFlowCallback;
import unnamed.PlayerConfig;

/**
 * Plays highlight videos from play by play. A finished playback signals the players of this
 * class to close.
 */
public class SeldeZaVideoPresenter extends VideoPlayerPresenterBase {
    /**
     * Receives the close signal that is sent when a highlight finishes.
     */
    private final CloseSignalSource sessionRegistry;

    @Inject
    public SeldeZaVideoPresenter(ConfigManager configManager, ApiClient apiClient,
            ConfigProvider configProvider, VideoTracker videoTracker, User user, MediaFlow mediaFlow,
            com.calvetra.config.strings.StringProvider stringProvider, MediaFlowCallback mediaFlowCallback, AnalyticsListener analyticsTracker,
            MediaUrlHelper mediaUrlHelper, CloseSignalSource sessionRegistry, ExoPlaybackEngine.Factory playbackEngineFactory) {
        super(configManager, apiClient, configProvider, videoTracker, user, mediaFlow, stringProvider,
                mediaFlowCallback, analyticsTracker, mediaUrlHelper, playbackEngineFactory);
        this.sessionRegistry = sessionRegistry;
    }

    /**
     * The playback URL and headline go into the constructor, and the one image URL serves as both
     * the large image and the thumbnail.
     */
    private VideoAsset toVideoAsset(Highlight highlight) {
        VideoAsset asset = new VideoAsset(highlight.getMediaPlaybackURL(), highlight.getHeadline());
        asset.setContentId(highlight.getIdString());
        asset.setLargeImageUrl(highlight.getImgUrl());
        asset.setThumbnailImageUrl(highlight.getImgUrl());
        asset.setBlurb(highlight.getBlurb());
        asset.setDuration(highlight.getDuration());
        return asset;
    }

    /**
     * Runs as the completion action given to startPlayback in playHighlight.
     */
    private void onPlaybackComplete() {
        releaseSession();
    }

    private void releaseSession() {
        // Signals are keyed by this class, so every player of this class closes.
        sessionRegistry.signalClose(SeldeZaVideoPresenter.class);
    }

    /**
     * The player title comes from the app name string resource.
     */
    public void setUp(Activity activity, Lifecycle lifecycle, com.fentatia.player.PlayerView player) {
        createPlayer(activity, lifecycle, stringProvider.getString(R.string.app_name), player);
    }

    /**
     * Each call plays a single highlight as a one-asset bundle, with onPlaybackComplete as the
     * completion action.
     */
    public void playHighlight(Highlight highlight) {
        VideoAsset asset = toVideoAsset(highlight);
        startPlayback(new VideoAssetBundle(asset), true, () -> onPlaybackComplete());
    }

    @Override
    protected PlayerConfig createView() {
        // Play-by-play clips never autoplay (the player config has no cast setting). Controls stay
        // visible, and seeking moves 10 seconds per step.
        return new PlayerConfig.Builder().setAutoPlay(false).setShowControls(true)
                .setSeekBackSeconds(10).setSeekForwardSeconds(10).build();
    }
}
