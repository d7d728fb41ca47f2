/*
 * Callbacks a video player sends to the screen that hosts it. They cover new media or game lists
 * arriving, media framework errors with their data and error bundle, play and pause taps, forced
 * rotation, and changes in control visibility. They also cover sharing, picking a live game or
 * feed, closing the video, and turning the scoreboard button and loading indicator on or off.
 */
package com.obdezo.gc1112.free.media.video.viewcontrollers;

import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.video.NHLTvMediaData;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;

import java.util.List;

public interface VideoPlayerInterface {
    void onMediaFrameworkError(NHLTvMediaData nhlTvMediaData, MediaLoadingErrorBundle mediaLoadingErrorBundle);
    void onNewMediaReceived(VideoAssetBundle video);
    void onNewGameListReceived(List<Game> games);
    void onPlayClicked();
    void onPauseClicked();
    void onForceRotate(int orientation);
    void onControlVisibilityChanged(boolean controlsShown);
    void onShareClicked();
    void onLiveGameClicked(Game game);
    void onCloseVideo();
    void onNewFeedClicked(ContentItem contentItem);
    void showScoreboardButton(final boolean isScoreboardButtonEnabled);
    void toggleVideoLoading(final boolean showBufferingIcon);
}
