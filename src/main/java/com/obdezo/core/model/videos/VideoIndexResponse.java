package com.obdezo.core.model.videos;

import java.util.List;

/**
 * Abstraction of a videos index response
 */
public interface VideoIndexResponse{

    /**
     * Elements may be VideoModel subclasses.
     */
    List<? extends VideoModel> getVideoList();
}
