/*
 * Team video index whose getVideoList returns the same list reference as getVideosLongList,
 * exposing it through VideoIndexResponse.
 */
package com.obdezo.gc1112.free.videobrowsing.model;

import java.util.List;

public class VideoTeamIndexResponse implements VideoIndexResponse{
	private List<VideoModel> videosLongList;

	public List<VideoModel> getVideosLongList() {
		return videosLongList;
	}

	public void setVideosLongList(List<VideoModel> videosLongList) {
		this.videosLongList = videosLongList;
	}

	@Override
	public List<VideoModel> getVideoList() {
		return videosLongList;
	}

}
