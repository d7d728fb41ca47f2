package com.brivovex.mobile.android.lib.media.request;

import com.brivovex.mobile.android.lib.calvetra_services.identity.Identity;

/**
 * The values of one media request: the content and event asked for, the device, the user's
 * identity and token, and where the user is.
 */
public class MFRequestData {

	private String contentId;
	private String deviceId;
	private String platform;
	private String sessionKey;
	private double longitude;
	private double latitude;
	private String countryCode;
	private String postalCode;
	private String eventId;
	private String userToken;
	private String streamSelection;
	private String playbackScenario;
	private Identity identity;
	private String subject;
	private String authMethod;
	private boolean refreshIdentity;

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getUserToken() {
		return userToken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public String getStreamSelection() {
		return streamSelection;
	}

	public void setStreamSelection(String streamSelection) {
		this.streamSelection = streamSelection;
	}

	public String getPlaybackScenario() {
		return playbackScenario;
	}

	public void setPlaybackScenario(String playbackScenario) {
		this.playbackScenario = playbackScenario;
	}

	public Identity getIdentity() {
		return identity;
	}

	public void setIdentity(Identity identity) {
		this.identity = identity;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getAuthMethod() {
		return authMethod;
	}

	public void setAuthMethod(String authMethod) {
		this.authMethod = authMethod;
	}

	public boolean isRefreshIdentity() {
		return refreshIdentity;
	}

	public void setRefreshIdentity(boolean refreshIdentity) {
		this.refreshIdentity = refreshIdentity;
	}
}
