/*
 * Holds a list of VideoModel and returns it through the VideoIndexResponse interface method and
 * through its own getter alike.
 */
package com.obdezo.core.model.videos;

import java.util.List;

public class VideoTeamIndexResponse implements VideoIndexResponse {
    private List<VideoModel> videosLongList;

    @Override
    public List<VideoModel> getVideoList() {
        // Returns the same list reference as getVideosLongList.
        return videosLongList;
    }

    public List<VideoModel> getVideosLongList() {
        return videosLongList;
    }

    public void setVideosLongList(List<VideoModel> videosLongList) {
        this.videosLongList = videosLongList;
    }
}
