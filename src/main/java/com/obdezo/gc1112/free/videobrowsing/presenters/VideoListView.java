/*
 * Display operations the list presenter calls; each boolean switches an element on or off, and
 * clearList is passed through unchanged from the retrieval callback.
 */
package com.obdezo.gc1112.free.videobrowsing.presenters;

import com.obdezo.core.model.videos.VideoModel;

import java.util.List;

public interface VideoListView {
    public void showProgressDialog(final boolean pShow);

    public void showVideoList(final List<? extends VideoModel> videoList, boolean clearList);

    public void showNoVideosLabel(final boolean showLabel);

    public void showReloadView(final boolean showReloadView);

    public void setVideoListVisibility(final boolean makeVisible);

    public void showErrorDialog(String error);
	
}
