/*
 * Callback that receives the video topic list from VideoTopicsInteractor, or null.
 */
package com.obdezo.gc1112.free.videobrowsing.interactors;

import com.obdezo.core.model.videos.VideoTopicList;

public interface VideoTopicResponseModel {

    void onVideoChannelsRetrieved(VideoTopicList topicList);

}
