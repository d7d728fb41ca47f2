package com.obdezo.gc1112.free.videobrowsing.model;

import com.obdezo.core.model.videos.VideoIndexResponse;
import com.obdezo.core.model.videos.VideoModel;

import java.util.List;

/**
 * A video topic's index: its search query and the videos listed under it.
 */
public class VideoTopicIndexResponse implements VideoIndexResponse {
    private String searchQuery;
    private List<VideoModel> list;

    public String getSearchQuery() {
        return searchQuery;
    }

    @Override
    public List<VideoModel> getVideoList() {
        return list;
    }

    public void setList(List<VideoModel> list) {
        this.list = list;
    }
}
