package com.brivovex.mobile.android.lib.media.data;

import com.brivovex.mobile.android.lib.calvetra_services.data.json.EZJSONObject;
import com.obdezo.core.mf.request.MFRequestData;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

/**
 * Model to capture the application specific details needed to be maintained
 * while running audio feed streaming engine
 * 
 */
public class AudioState {

	/**
	 * The content json representing the selected game from the App
	 */
	EZJSONObject currentGame;

	/**
	 * The content json representing the current selected radio station and
	 * media_ids
	 */
	EZJSONObject currentAudio;

	/**
	 * The url from which audio feed can be played
	 */
	String audioUrl;

	/**
	 * The feed text to be displayed on the player for this feed
	 */
	String audioFeedText;

	/**
	 * The station text to be displayed on the player for this feed
	 */
	String audioStationText;

	/**
	 * The media URL request send to media service to get the stream url
	 */
	MFRequestData mediaRequest;

	/**
	 * the media response which will get updated after each request from the media framework to get the media info
	 */
	UserVerifiedMediaResponse mediaResponse;

	public AudioState() {
	}

	public AudioState(EZJSONObject currentGame,
			EZJSONObject currentAudio, UserVerifiedMediaResponse mediaResponse,
			MFRequestData mediaRequest) {
		super();
		this.currentGame = currentGame;
		this.currentAudio = currentAudio;
		this.mediaResponse = mediaResponse;
		// Reads the URL through the response's event, content and media item, so a null
		// mediaResponse or any null link along that chain throws here rather than leaving audioUrl
		// null.
		this.audioUrl = this.mediaResponse.getUserVerifiedEvent()
				.getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();
		this.mediaRequest = mediaRequest;
	}

	public EZJSONObject getCurrentGame() {
		return currentGame;
	}

	public void setCurrentGame(EZJSONObject currentGame) {
		this.currentGame = currentGame;
	}

	public EZJSONObject getCurrentAudio() {
		return currentAudio;
	}

	public void setCurrentAudio(EZJSONObject currentAudio) {
		this.currentAudio = currentAudio;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	/**
	 * @return The feed-text to be displayed for the audio feed
	 */
	public String getAudioFeedText() {
		// Built from currentGame on every call, so setAudioStationText and the audioFeedText field
		// have no effect on this result; a null currentGame throws here, for example after
		// reset().
		return this.currentGame.optString("away_name_abbrev") + " @ "
				+ this.currentGame.optString("home_name_abbrev");
	}

	/**
	 * @return The station info to be displayed for the audio feed
	 */
	public String getAudioStationText() {
		// Read from currentAudio rather than from the audioStationText field, so the setter below
		// does not change what is shown.
		return this.currentAudio.optString("station");
	}

	public void setAudioStationText(String audioStationText) {
		this.audioStationText = audioStationText;
	}

	public MFRequestData getMediaUrlRequest() {
		return mediaRequest;
	}

	public void setMediaUrlRequest(MFRequestData mediaRequest) {
		this.mediaRequest = mediaRequest;
	}

	public UserVerifiedMediaResponse getMediaResponse() {
		return mediaResponse;
	}

	public void setMediaResponse(UserVerifiedMediaResponse mediaResponse) {
		this.mediaResponse = mediaResponse;
	}

	/**
	 * Clears every field, after which getAudioFeedText and getAudioStationText throw until new
	 * game and audio JSON is set.
	 */
	public void reset() {
		this.currentGame = null;
		this.currentAudio = null;
		this.audioUrl = null;
		this.audioFeedText = null;
		this.audioStationText = null;
		this.mediaRequest = null;
		this.mediaResponse = null;
	}
}
