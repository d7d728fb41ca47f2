package com.obdezo.core.model.videos;

import java.util.List;

/**
 * One page of a video search: the total hits, page size, offset and the videos.
 */
public class VideoSearchResponseModel implements VideoIndexResponse {

    private int hits;
    private int pageSize;
    private int offset;
    private List<VideoModelSearch> videos;

    public VideoSearchResponseModel() {
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<VideoModelSearch> getVideos() {
        return videos;
    }

    /** The page's videos, as a videos index response hands them on. */
    @Override
    public List<VideoModelSearch> getVideoList() {
        return videos;
    }

    public void setVideos(List<VideoModelSearch> videos) {
        this.videos = videos;
    }

}
