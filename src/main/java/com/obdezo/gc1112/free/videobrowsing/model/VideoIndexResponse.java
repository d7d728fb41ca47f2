/*
 * Common read-only access to a response's video list, whatever concrete model class holds it.
 */
package com.obdezo.gc1112.free.videobrowsing.model;

import java.util.List;

public interface VideoIndexResponse {
	public List<? extends VideoModel> getVideoList();
}
