/*
 * Drives a pop-up banner for one game: it formats the score line, sends clicks to one of three
 * paywall screens on the view, and decides whether a muted preview with no controls may play. The
 * view calls handleAuthAndPlay once while building its layout. Its boolean result tells the view
 * which click target to wire, and it also calls back into the view to set the call-to-action text
 * and show or hide the video. Creating the player and starting playback are left to
 * VideoPlayerPresenterBase, which receives most of the injected collaborators.
 */
package com.obdezo.gc1112.free.livenow.presenters;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.calvetra.config.strings.StringProvider;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.media.video.VideoPlayerPresenterBase;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.brivovex.mobile.android.lib.media.data.MediaFrameworkStatus;
import com.brivovex.mobile.android.lib.media.request.MediaItem;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedContent;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaItem;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;

import com.obdezo.gc1112.free.R;
import javax.inject.Inject;

import unnamed.AccessPolicy;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import unnamed.ApiClient;
import unnamed.AppBannerView;
import unnamed.ConfigProvider;
import unnamed.GameTracker;
import unnamed.MediaFlowCallback;
import unnamed.PlayerConfig;

@ActivityScope
public class AppBannerPopUpPresenter extends VideoPlayerPresenterBase {
    private final AppBannerView view;
    private final GameTracker tracker;
    /**
     * Used only in handleAuthAndPlay: when it reports playback as restricted, no preview starts
     * even though the call-to-action still reads watch now.
     */
    private final AccessPolicy playbackPrefs;

    @Inject
    AppBannerPopUpPresenter(AppBannerView view,
                            ConfigManager configManager,
                            ApiClient apiClient,
                            ConfigProvider configProvider,
                            VideoTracker videoTracker,
                            User user,
                            MediaFlow mediaFlow,
                            StringProvider stringProvider,
                            MediaFlowCallback mediaflowCallback,
                            AnalyticsListener analyticsTracker,
                            MediaUrlHelper mediaUrlHelper,
                            AccessPolicy playbackPrefs,
                            GameTracker tracker,
                            ExoPlaybackEngine.Factory playbackEngineFactory
    ) {
        super(
                configManager,
                apiClient,
                configProvider,
                videoTracker,
                user,
                mediaFlow,
                stringProvider,
                mediaflowCallback,
                analyticsTracker,
                mediaUrlHelper,
                playbackEngineFactory);
        this.playbackPrefs = playbackPrefs;
        this.view = view;
        this.tracker = tracker;
    }

    /**
     * Handed to startPlayback as a callback; whenever it runs it sets the player volume to zero.
     */
    private void resetVolume() {
        getPlaybackControls().setVolume(0.0F);
    }

    /**
     * Configures the banner player with no on-screen controls and no audio, so the preview can be
     * watched but not operated or heard.
     */
    @Override
    protected PlayerConfig createView() {
        return new PlayerConfig.Builder()
                .setControlsEnabled(false)
                .setAudioEnabled(false)
                .build();
    }

    /**
     * Fills the localized template with five values in this order: away abbreviation, away score,
     * home abbreviation, home score and current period ordinal. Each team and the line score are
     * dereferenced without checks, so a game missing any of them throws.
     */
    public String formatScoreText(Game game) {
        return String.format(
                stringProvider.getString(R.string.app_banner_score_format),
                game.getAwayTeam().getTeam().getAbbreviation(), game.getAwayTeam().getScore(),
                game.getHomeTeam().getTeam().getAbbreviation(), game.getHomeTeam().getScore(),
                game.getLineScore().getCurrentPeriodOrdinal()
        );
    }

    public void onGameBannerClicked(Game game) {
        tracker.trackGame(game);
        view.openGamePaywall(game);
    }

    /**
     * A game with a PowerPlayEPG gets MediaData built from it, with the chosen item set as the
     * content to play. Otherwise a VideoAsset is built from the item's playback id alone.
     */
    public void playContent(Game eventContentGame, ContentItem contentItem) {
        tracker.trackGame(eventContentGame);
        if (eventContentGame.getPowerPlayEPG() != null) {
            MediaData mediaData = MediaData.fromGame(eventContentGame, eventContentGame.getPowerPlayEPG());
            mediaData.setContentToPlay(contentItem);
            view.openPaywall(mediaData);
        } else {
            VideoAsset videoAsset = VideoAsset.videoAssetFromContentId(contentItem.getMediaPlaybackId().getValue());
            view.openVideoPaywall(videoAsset);
        }
    }

    /**
     * Returns whether the preview counts as playable, and makes the view match that answer. When
     * isAuthorized is false, the response is ignored and the answer is false.
     */
    public boolean handleAuthAndPlay(Activity viewBinder, Lifecycle lifecycle, com.fentatia.player.PlayerView playerViewProvider, UserVerifiedMediaResponse userVerifiedMediaResponse, ContentItem contentItem, boolean isAuthorized){
        boolean enableControls = isAuthorized;
        UserVerifiedMediaItem userVerifiedMediaItem = null;
        MediaFrameworkStatus.AuthStatus authStatus = MediaFrameworkStatus.AuthStatus.UNKNOWN_STATUS;
        if(isAuthorized) {
            // The preview plays only for content that is free, authorized or watched by a paid user
            MediaItem mediaItem = null;
            // Walks response, event, content and item; any null link leaves the item null.
            if (userVerifiedMediaResponse != null && userVerifiedMediaResponse.getUserVerifiedEvent() != null) {
                UserVerifiedContent userVerifiedContent = userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent();
                if (userVerifiedContent != null) {
                    userVerifiedMediaItem = userVerifiedContent.getUserVerifiedMediaItem();
                }
            }
            // Status and media item are taken only together. If either is missing, both keep their
            // defaults (UNKNOWN_STATUS and null), while userVerifiedMediaItem itself may still be
            // non-null.
            if (userVerifiedMediaItem != null && userVerifiedMediaItem.getAuthStatus() != null && userVerifiedMediaItem.getMediaItem() != null) {
                authStatus = userVerifiedMediaItem.getAuthStatus();
                mediaItem = userVerifiedMediaItem.getMediaItem();
            }
            // Any of three alternatives gives true: the item needs auth and is AUTHORIZED_STATUS,
            // the item needs no auth, or the user is paid. Example: an auth-required item with
            // UNKNOWN_STATUS gives false for an unpaid user, but true for a paid user, even when
            // no media item was found.
            enableControls = (mediaItem != null && mediaItem.isAuthRequired() && MediaFrameworkStatus.AuthStatus.AUTHORIZED_STATUS.equals(authStatus)) | (mediaItem != null && !mediaItem.isAuthRequired()) | user.isPaidUser();
        }

        if (enableControls) {
            VideoAsset videoAsset = VideoAsset.videoAssetFromContentId(contentItem.getMediaPlaybackId().getValue());
            videoAsset.setDisablePlaybackControls(true);
            videoAsset.setPlaySilently(true);

            // Playback starts only with a verified item and no restriction; otherwise a true
            // result still shows the empty surface. The verified URL replaces the one implied by
            // the content id.
            if (userVerifiedMediaItem != null && !playbackPrefs.isPlaybackRestricted()) {
                videoAsset.setMediaUrl(userVerifiedMediaItem.getUrl());
                createPlayer(viewBinder, lifecycle, stringProvider.getString(R.string.app_name), playerViewProvider);
                startPlayback(new VideoAssetBundle(videoAsset), true, this::resetVolume);
            }
            view.setCallToActionText(stringProvider.getString(R.string.app_banner_watch_now));
        } else {
            view.setCallToActionText(stringProvider.getString(R.string.app_banner_subscribe_to_watch));
        }
        view.setVideoVisible(enableControls);
        return enableControls;
    }
}
