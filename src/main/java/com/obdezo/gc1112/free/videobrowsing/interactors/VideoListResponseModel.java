/*
 * Callback that receives a fetched video list, or an error message, from VideoListInteractor.
 */
package com.obdezo.gc1112.free.videobrowsing.interactors;

import com.obdezo.core.model.videos.VideoIndexResponse;

public interface VideoListResponseModel {

    void onVideoListRetrieved(VideoIndexResponse videoListResponse, boolean cachedDataFound);

    void onError(String message);

}
