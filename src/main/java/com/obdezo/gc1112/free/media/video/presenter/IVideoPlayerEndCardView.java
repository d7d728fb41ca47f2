/*
 * Lets a presenter set an end card's watch-next caption and its preview image.
 */
package com.obdezo.gc1112.free.media.video.presenter;

public interface IVideoPlayerEndCardView {
    void setWatchNextText(String mediaType, int timeLeft);
    void setPreviewImage(String previewImageUrl);
}
