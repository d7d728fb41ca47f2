/*
 * Display operations driven by VideoTopicsPresenter: a progress toggle, the topic list, and
 * visibility of the topic area.
 */
package com.obdezo.gc1112.free.videobrowsing.presenters;

import com.obdezo.core.model.videos.VideoTopic;

import java.util.List;

public interface VideoTopicsView {
    public void showProgressDialog(final boolean pShow);

    public void showVideoTopics(final List<VideoTopic> videoTopics);

    public void setVideoTopicsVisibility(final boolean makeVisible);
}
