package com.brivovex.mobile.android.lib.media.activities;

/**
 * Interface for {@link Activity} that provide a Streaming URL
 */
public interface VideoStreamingDataInterface {
	
	/**
	 * @return String representing the streaming URL
	 */
	public String getVideoStreamingData();

}
