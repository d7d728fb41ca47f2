/*
 * Fetches an HLS playlist over HTTP, keeps the first program-date-time tag's value, and turns a
 * media timestamp into a millisecond offset from that playlist start. processPlaylistForStartTime
 * writes the static playlistStartTime field and getPlaylistStartTime reads it, so the reader sees
 * only the most recent fetch. getVideoStartingPoint does not touch the field; it takes the start
 * time as a parameter, usually the value returned by the fetch.
 */
package com.brivovex.mobile.android.lib.media.util;

import android.text.TextUtils;
import android.util.Log;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class PlaylistUtil {

	private static final String TAG = "PlaylistUtil";

	/**
	 * Shared by all callers with no synchronization; null until a fetch finds the tag.
	 */
	private static String playlistStartTime;
	
	public static final TimeZone NEW_YORK_TIME_ZONE = TimeZone.getTimeZone("America/New_York");
	
	
	public static String processPlaylistForStartTime(String playlistURL) throws IOException {
		// Cleared first so a playlist without the tag yields null rather than the previous
		// playlist's value.
		playlistStartTime = null;
		URL url = null;
		HttpURLConnection con = null;
		BufferedReader reader = null;

		try {
			url = new URL(playlistURL);
			con = (HttpURLConnection) url.openConnection();
			con.setReadTimeout(20000);
			con.setConnectTimeout(10000);
			con.setRequestProperty("connect", "close");
			reader = new BufferedReader(new InputStreamReader(con.getInputStream()));

			String line = reader.readLine();
			boolean foundDateTime = false;
			while (line != null) {
				// Only the first matching tag is kept, but reading continues to the end of the
				// stream. The prefix test is shorter than the text stripped on the next line.
				if (line.startsWith("#EXT-X-PROGRAM-DATE") && !foundDateTime) {
					foundDateTime = true;
					playlistStartTime = line.substring("#EXT-X-PROGRAM-DATE-TIME:".length()).trim();
					Log.d("httpd", "Recorded playlist start time " + playlistStartTime);
				}
				line = reader.readLine();
			}
		} catch (IOException e) {
			LogHelper.e("httpd", e.getMessage(), e);
			throw e;
		} catch (Exception e) {

			LogHelper.e("httpd", e.getMessage(), e);
		} finally {
			// Each close step is wrapped separately, so a failing reader close still lets
			// disconnect run.
			try {
				if (reader != null)
					reader.close();
			} catch (Exception ee) {
			}
			try {
				if (con != null)
					con.disconnect();
			} catch (Exception ee) {
			}
		}
		return playlistStartTime;
	}

	public static String getPlaylistStartTime() {
		// An empty recorded value is reported as null.
		return TextUtils.isEmpty(playlistStartTime) ? null : playlistStartTime;
	}

	/**
	 * Return the diff in millis between mediaDateTime and playlistStartTime 
	 */
	public static int getVideoStartingPoint(String playlistStartTime, String startTimeInMedia,
			String startDateTimeInMedia) {

		// Missing inputs give a zero offset, which is the same result as a parse failure.
		if (startTimeInMedia == null || startTimeInMedia.length() == 0) {
			return 0;
		}
		if (playlistStartTime == null || playlistStartTime.length() == 0) {
			return 0;
		}

		// Inputs that don't match this pattern with a numeric offset throw inside the try, and the
		// method returns 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

		sdf.setTimeZone(NEW_YORK_TIME_ZONE);

		LogHelper.d(TAG, "start time in playlist: " + playlistStartTime);
		LogHelper.d(TAG, "start time in media: " + startTimeInMedia);
		LogHelper.d(TAG, "start time/date in media: " + startDateTimeInMedia);

		int millisDifference = 0;
		try {
			Date startTimeInPlaylist = sdf.parse(playlistStartTime);

			// Without a full media date-time, the playlist's date and offset are spliced around
			// the time of day, and the two literals are used only for their lengths (11 and 19).
			// For example, playlist "2011-08-01T20:00:00-0400" with media time "20:05:30" becomes
			// "2011-08-01T20:05:30-0400". A shorter playlist string throws and gives 0.
			if (TextUtils.isEmpty(startDateTimeInMedia)) {
				final String date = "2011-08-01T";
				final String validTime = "2011-08-01T23:13:04";
				final String timeCodeDateTime = playlistStartTime.substring(0, date.length())
						+ startTimeInMedia;
				startDateTimeInMedia = timeCodeDateTime
						+ playlistStartTime.substring(validTime.length());
			}
			LogHelper.d(TAG, "converted timecode :" + startDateTimeInMedia);
			Date startDateTime = sdf.parse(startDateTimeInMedia);
			// Continuing the example, the result is 330000. It is negative when the media time is
			// earlier, and the int cast overflows for gaps past about 24.8 days.
			millisDifference = (int) (startDateTime.getTime() - startTimeInPlaylist.getTime());
			LogHelper.d(TAG, "diff millis " + millisDifference);
		} catch (Exception e) {

			LogHelper.d(TAG, e.getClass().getName() + e.getMessage());

		}

		return millisDifference;
	}
}
