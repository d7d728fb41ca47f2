/*
 * Actions an end card asks of its host: play a next video from a bundle and list, repeat the
 * current one, or show or hide the card and the player.
 */
package com.obdezo.gc1112.free.media.video.presenter;

import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;

import java.util.ArrayList;

public interface VideoPlayerEndCardHostView {
    void playNextVideo(VideoAssetBundle assetBundle,  final ArrayList<VideoAsset> videoList, String nextVideoType);
    void repeatCurrentVideo();
    void showEndCard(boolean isShown);
    void showVideoPlayer(boolean isShown);
}
