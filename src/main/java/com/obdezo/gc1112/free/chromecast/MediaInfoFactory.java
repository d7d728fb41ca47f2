/*
 * Builds the MediaInfo sent to the receiver. The game pk value becomes the content id, and the
 * title and up to two artwork images go into movie metadata. A JSON custom data object carries
 * either a playback id with authorization or a plain playback URL. MediaInfoComparator reads the
 * playbackContentId and playbackUrl keys back to match items.
 */
package com.obdezo.gc1112.free.chromecast;

import android.net.Uri;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaPlaybackId;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaInfoFactory
{
	/**
	 * Start position that marks live playback. It is written as currentTime and used as the load
	 * position for live streams.
	 */
	public static final int	POSITION_LIVE	= -1;
	public static final String	PLAYBACK_CONTENT_ID	= "playbackContentId";
	public static final String	PLAYBACK_URL	= "playbackUrl";

	public static MediaInfo toMediaInfo(UserAccessToken token,
			String title,
			GamePk gamePk,
			MediaPlaybackId playbackId,
			String playbackUrl,
			String imageUrlSmall,
			String imageUrlLarge,
			boolean isLive,
			long position)
	{
		MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
		movieMetadata.putString(MediaMetadata.KEY_TITLE, title);

		if(imageUrlSmall != null)
		{
			movieMetadata.addImage(new WebImage(Uri.parse(imageUrlSmall)));
		}

		if(imageUrlLarge != null)
		{
			movieMetadata.addImage(new WebImage(Uri.parse(imageUrlLarge)));
		}

		// A null game pk falls back to GamePk.DEFAULT, so the content id and the contentId field
		// are always set.
		GamePk fixedGamePk = gamePk != null ? gamePk : GamePk.DEFAULT;

		String contentId = fixedGamePk.getValue();
		JSONObject customData = new JSONObject();
		try
		{
			// With a playback id the receiver gets the id, the token text and the live flag;
			// without one it gets only the URL. In org.json, putting a null token or URL removes
			// the key instead of storing null.
			if(playbackId != null)
			{
				customData.put(PLAYBACK_CONTENT_ID, playbackId.getValue());
				customData.put("authorization", token != null ? token.toString() : null);
				customData.put("isLive", isLive);
			}
			else
			{
				customData.put(PLAYBACK_URL, playbackUrl);
			}
			customData.put("contentId", fixedGamePk.getValue());
			customData.put("currentTime", isLive ? POSITION_LIVE : position);
		}
		catch (JSONException e)
		{
			// A JSON failure is only printed, and the MediaInfo is still built with whatever
			// fields were added.
			e.printStackTrace();
		}

		// Content type and buffered stream type are fixed, even for live items.
		return new MediaInfo.Builder(contentId)
				.setContentType("video/mp4")
				.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
				.setMetadata(movieMetadata)
				.setCustomData(customData)
				.build();
	}
}
