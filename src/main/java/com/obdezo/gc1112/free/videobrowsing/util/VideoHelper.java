/*
 * Chooses the playback scenario key for the device class and looks up URLs by it. Both keys are
 * read once from the override strings at construction. Phone uses the phone key, and every other
 * platform uses the tablet key.
 */
package com.obdezo.gc1112.free.videobrowsing.util;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.news.MediaUrl;

import java.util.Map;

public class VideoHelper {
	private final String MOBILE_PLAYBACK_SCENARIO;
	private final String TABLET_PLAYBACK_SCENARIO;
	
	public VideoHelper(OverrideStrings overrideStrings)
	{
		MOBILE_PLAYBACK_SCENARIO = overrideStrings.getString(R.string.videoMediaReqPBSPhone);
		TABLET_PLAYBACK_SCENARIO = overrideStrings.getString(R.string.videoMediaReqPBSTablet);
	}
	
	public String getNewsRelatedMediaVideoUrlForPlatform(Map<String, MediaUrl> urls, Context context)
	{
		// The platform is parsed from a string resource on each call, unlike the other lookups,
		// which take it as a parameter.
		final Platform platform = Platform.parsePlatform(context.getString(R.string.platform));
		
        MediaUrl mediaUrl = null;
        if(urls != null)
        {
        	if(platform == Platform.Phone)
        	{
        		mediaUrl = urls.get(MOBILE_PLAYBACK_SCENARIO);
        	}
        	else
        	{
        		mediaUrl = urls.get(TABLET_PLAYBACK_SCENARIO);
        	}
        }
        
        // Returns an empty string when the map is null or has no entry for the key.
        return (mediaUrl != null) ? mediaUrl.getSrc() : "";
	}
	
	/**
	 * urls must not be null here; a missing key yields null rather than an empty string.
	 */
	public String getVideoBrowsingPlaybackUrlForPlatform(Map<String, String> urls, Platform platform)
	{
		if(platform == Platform.Phone)
    	{
    		return urls.get(MOBILE_PLAYBACK_SCENARIO);
    	}
    	else
    	{
    		return urls.get(TABLET_PLAYBACK_SCENARIO);
    	}
	}

	public String getDesiredPlaybackScenarioForPlatform(Platform platform){
		if(platform == Platform.Phone)
		{
			return MOBILE_PLAYBACK_SCENARIO;
		}
		else
		{
			return TABLET_PLAYBACK_SCENARIO;
		}
	}

}
