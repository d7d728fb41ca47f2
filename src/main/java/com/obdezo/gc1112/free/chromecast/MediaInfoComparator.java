/*
 * Compares two MediaInfo objects for sameness, not order. It returns 0 when they refer to the same
 * playback and -1 otherwise, so only the zero result carries meaning.
 */
package com.obdezo.gc1112.free.chromecast;

import com.google.android.gms.cast.MediaInfo;

import java.util.Comparator;

import org.json.JSONObject;

public class MediaInfoComparator implements Comparator<MediaInfo>
{

	@Override
	public int compare(MediaInfo firstMediaInfo, MediaInfo secondMediaInfo)
	{
		if(firstMediaInfo == null || secondMediaInfo == null)
		{
			return -1;
		}

		// First check if they have matching contentIds
		String firstContentId = firstMediaInfo.getContentId();
		String secondContentId = secondMediaInfo.getContentId();
		// A null content id on either side skips this check rather than failing it.
		if (firstContentId != null && secondContentId != null
				&& !firstContentId.equals(secondContentId))
		{
			return -1;
		}
		// Then check if they have the same playback info
		JSONObject firstCustomData = firstMediaInfo.getCustomData();
		JSONObject secondCustomData = secondMediaInfo.getCustomData();
		// Without custom data on both sides there is nothing to match the playback by, so the
		// items count as different.
		if (null == firstCustomData || null == secondCustomData)
		{
			return -1;
		}
		String firstPlaybackContentId = firstCustomData.optString(MediaInfoFactory.PLAYBACK_CONTENT_ID, null);
		String secondPlaybackContentId = secondCustomData.optString(MediaInfoFactory.PLAYBACK_CONTENT_ID, null);
		String firstPlaybackUrl = firstCustomData.optString(MediaInfoFactory.PLAYBACK_URL, null);
		String secondPlaybackUrl = secondCustomData.optString(MediaInfoFactory.PLAYBACK_URL, null);
		// Either key matching is enough. Two items with different playback URLs but the same
		// playbackContentId compare as 0, and a key missing on both sides never counts as a match.
		if (this.isNotNullAndEqual(firstPlaybackContentId, secondPlaybackContentId)
				|| this.isNotNullAndEqual(firstPlaybackUrl, secondPlaybackUrl)) {

			return 0;
		}
		else
		{
			return -1;
		}
	}

	private boolean isNotNullAndEqual(String firstString, String secondString)
	{
		return ((firstString != null) && (secondString != null) && (firstString.equals(secondString)));
	}
}
