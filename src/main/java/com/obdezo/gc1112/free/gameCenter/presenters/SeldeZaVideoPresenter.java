package com.obdezo.gc1112.free.gameCenter.presenters;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.media.helpers.MediaHelper;
import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.media.video.VideoPlayerPresenterBase;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;

import javax.inject.Inject;

import unnamed.AnalyticsClient;
import unnamed.NetworkMonitor;
import unnamed.PlayerPreferences;
import unnamed.PlayerSessionRegistry;
import unnamed.PlayerSettings;
import unnamed.StreamResolver;

/**
 * Plays highlight videos from play by play. Each playback registers this class in the session
 * registry and releases it on completion.
 */
public class SeldeZaVideoPresenter extends VideoPlayerPresenterBase {
    private final PlayerSessionRegistry sessionRegistry;

    @Inject
    public SeldeZaVideoPresenter(ConfigManager configManager, StreamResolver streamResolver,
            PlayerPreferences playerPreferences, VideoTracker videoTracker, User user, MediaFlow mediaFlow,
            com.calvetra.config.strings.StringProvider stringProvider, AnalyticsClient analyticsClient, NetworkMonitor networkMonitor,
            MediaHelper mediaHelper, PlayerSessionRegistry sessionRegistry, ExoPlaybackEngine.Factory engineBuilder) {
        super(configManager, streamResolver, playerPreferences, videoTracker, user, mediaFlow, stringProvider,
                analyticsClient, networkMonitor, mediaHelper, engineBuilder);
        this.sessionRegistry = sessionRegistry;
    }

    private VideoAsset toVideoAsset(Highlight highlight) {
        VideoAsset asset = new VideoAsset(highlight.getMediaPlaybackURL(), highlight.getHeadline());
        asset.setContentId(highlight.getIdString());
        asset.setLargeImageUrl(highlight.getImgUrl());
        asset.setThumbnailImageUrl(highlight.getImgUrl());
        asset.setBlurb(highlight.getBlurb());
        asset.setDuration(highlight.getDuration());
        return asset;
    }

    private void onPlaybackComplete() {
        releaseSession();
    }

    private void releaseSession() {
        // Sessions are keyed by this class, so releasing one frees the slot for any later
        // instance.
        sessionRegistry.release(SeldeZaVideoPresenter.class);
    }

    public void setUp(Activity activity, Lifecycle lifecycle, com.fentatia.player.PlayerView player) {
        initialize(activity, lifecycle, strings.getString(2131954908), player);
    }

    public void playHighlight(Highlight highlight) {
        VideoAsset asset = toVideoAsset(highlight);
        play(new VideoAssetBundle(asset), true, () -> onPlaybackComplete());
    }

    @Override
    protected PlayerSettings createPlayerSettings() {
        // Play-by-play clips never autoplay or cast. Controls stay visible, and seeking moves 10
        // seconds per step.
        return new PlayerSettings.Builder().setAutoPlay(false).setCastingEnabled(false).setControlsVisible(true)
                .setSeekStepSeconds(10).build();
    }
}
