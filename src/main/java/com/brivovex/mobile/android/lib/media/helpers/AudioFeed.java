/*
 * Wraps one audio feed JSON node and reads each field by key through optString. Nothing is cached,
 * so every getter and test reads the wrapped node at call time.
 */
package com.brivovex.mobile.android.lib.media.helpers;

import com.brivovex.mobile.android.lib.calvetra_services.data.json.EZJSONObject;

/**
 * Holds an audio feed node. Handles extraction of fields and some basic
 * string comparison for properties.
 */
public class AudioFeed {

	EZJSONObject audioNode;

	public AudioFeed(EZJSONObject audioNode) {
		this.audioNode = audioNode;
	}

	public EZJSONObject getAudioNode() {
		return audioNode;
	}

	public String getPerspective() {
		return audioNode.optString("perspective");
	}

	public String getLanguage() {
		return audioNode.optString("language");
	}

	public String getStation() {
		return audioNode.optString("station");
	}

	public String getPlaybackScenario() {
		return audioNode.optString("playback_scenario");
	}

	public String getContentId() {
		return audioNode.optString("content_id");
	}

	public String getCalendarEventId() {
		return audioNode.optString("calendar_event_id");
	}

	/**
	 * Matches case-insensitively against both the full name and the short code, so "english" and
	 * "en" also count.
	 */
	public boolean isEnglishFeed() {
		String lang =  getLanguage();
		return lang.equalsIgnoreCase("English") || lang.equalsIgnoreCase("EN");
	}

	public boolean isHomeFeed() {
		return getPerspective().equalsIgnoreCase("HOME");
	}

	public boolean isAwayFeed() {
		return getPerspective().equalsIgnoreCase("AWAY");
	}

	/**
	 * The constant is compared first, so a null media_state gives false instead of throwing.
	 */
	public boolean isMediaOn() {
		return "MEDIA_ON".equalsIgnoreCase(audioNode.optString("media_state"));
	}

	/**
	 * Despite the name, the content ids must also match, and all three comparisons are
	 * case-sensitive, unlike the perspective tests above.
	 */
	public boolean hasSameStationAndPerspective(AudioFeed other) {
		return (other != null) && getStation().equals(other.getStation())
				&& getPerspective().equals(other.getPerspective())
				&& getContentId().equals(other.getContentId());
	}

	/**
	 * Returns a very large, non-userish string that is designed to
	 * uniquely identify this audio feed. Not intended for display.
	 */
	public String getUniqueString() {
		// Joins perspective, calendar event id, content id, playback scenario and station in that
		// order, with no separator.
		return (audioNode == null)
			? null
			: getPerspective()
					+ getCalendarEventId()
					+ getContentId()
					+ getPlaybackScenario()
					+ getStation();
	}
}
