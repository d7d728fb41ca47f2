/*
 * Builds a media request from MFRequestData, sends it synchronously to the "mediaframework"
 * service through DataRequestBuilder, and turns the JSON reply into a UserVerifiedMediaResponse or
 * throws a typed MediaException. fetchMediaUrl drives the flow: it builds the parameters with
 * makeUrlParams, merges any extra app parameters, joins them with makeParamsRequestString, fetches
 * the reply, stores its session key through MFFlow, validates it with processMediaUrlResponse and,
 * when a user token is given, copies that token into a cookie with setMediaAuthCookie. Validation
 * runs the media status check, then the blackout check, then the auth check, so the first failing
 * check decides which exception the caller sees. Extra parameters must be set before
 * fetchMediaUrl, and each fetch replaces the stored raw reply.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.location.Address;
import android.net.Uri;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherX;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestBuilder;
import com.brivovex.mobile.android.lib.calvetra_services.data.json.EZJSONObject;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceConnectionException;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.data.MediaFrameworkStatus.AuthStatus;
import com.brivovex.mobile.android.lib.media.data.MediaFrameworkStatus.BlackoutStatus;
import com.brivovex.mobile.android.lib.media.exception.MediaAwayBlackoutException;
import com.brivovex.mobile.android.lib.media.exception.MediaBlackoutException;
import com.brivovex.mobile.android.lib.media.exception.MediaException;
import com.obdezo.core.mf.request.MFRequestData;
import com.brivovex.mobile.android.lib.media.exception.MediaHomeBlackoutException;
import com.brivovex.mobile.android.lib.media.exception.MediaInvalidUserCredentialsException;
import com.brivovex.mobile.android.lib.media.exception.MediaNationalBlackoutException;
import com.brivovex.mobile.android.lib.media.exception.MediaNonUSBlackoutException;
import com.brivovex.mobile.android.lib.media.exception.MediaNotFoundException;
import com.brivovex.mobile.android.lib.media.exception.MediaParentalControlException;
import com.brivovex.mobile.android.lib.media.exception.MediaRegionalBlackoutException;
import com.brivovex.mobile.android.lib.media.exception.MediaSingleSignonException;
import com.brivovex.mobile.android.lib.media.exception.MediaUnauthorisedUserException;
import com.brivovex.mobile.android.lib.media.exception.MediaUnavailableException;
import com.brivovex.mobile.android.lib.media.exception.MediaUnknownStatusException;
import com.brivovex.mobile.android.lib.media.flows.MFFlow;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONObject;

/**
 * 
 * This class makes http request for the media using params assigned in mfrequestdata
 * 
 */
public class CalvetraMediaFrameworkUtil {

	private static final String TAG = "CalvetraMediaFrameworkUtil";
	/**
	 * Only read and written through its accessor pair; nothing else in this class looks at it.
	 */
	boolean isBlackoutRequest;

	// mediaframework status codes
	public static final int SUCCESS = 1;
	
	/**
	 * Values of the reply's status code. checkMediaStatus has its own case for SUCCESS, media not
	 * found, invalid credentials, not authorized, sign-on restriction and parental control; every
	 * other constant here, such as CDN_ERROR, falls to its default branch.
	 */
	public static final int OFFERING_NOT_ALLOWED = -1650;
	public static final int CDN_ERROR = -1100;
	public static final int  REQUESTED_MEDIA_NOT_FOUND = -1000;
	public static final int INVALID_MEDIA_STATE = -1600;
	public static final int INVALID_APP_ACCOUNT_INFORMATION = -2000;
	public static final int OFFERING_UNAVAILABLE = -500;
	public static final int ERROR_ACCESSING_MEDIA_DAO = -1500;
	public static final int SIGN_ON_RESTRICTION = -3500;
	public static final int PARENTAL_CONTROL = -1700;
	
	public static final int NOT_AUTHORIZED_ERROR = -9999998;
	public static final int INVALID_USER_CREDENTIALS = -3000;
	public static final int SYSTEM_ERROR = -4000;
	
	//blackout status code
	public static final String KEYWORD_LOCAL_HOME_BLACKOUT = "MLB_HOME_TEAM_BLACKOUT";
	public static final String KEYWORD_LOCAL_AWAY_BLACKOUT = "MLB_AWAY_TEAM_BLACKOUT";
	public static final String KEYWORD_NATIONAL_BLACKOUT = "MLB_NATIONAL_BLACKOUT";
	
	/**
	 * Merged after the built parameters, so an entry with the same key replaces the built value,
	 * and its values are sent without any encoding.
	 */
	Map<String, String> extrasAppParams;

	/**
	 * Assigned before the reply is validated, so it still holds the rejected reply when
	 * fetchMediaUrl throws a MediaException.
	 */
	JSONObject mediaUrlResponse;

	/**
	 * whether this is a blackout request
	 */
	public boolean isBlackoutRequest() {
		return isBlackoutRequest;
	}


	/**
	 * marks whether this is a blackout request
	 */
	public void setBlackoutRequest(boolean isBlackoutRequest) {
		this.isBlackoutRequest = isBlackoutRequest;
	}

	
	public void setExtraAppParams(Map<String, String> extrasAppParams) {
		this.extrasAppParams = extrasAppParams;
	}
	
	public JSONObject getMediaUrlResponse() {
		return mediaUrlResponse;
	}

	/**
	 * setMediaAuthCookie looks up the cookie with this name and copies its domain, max age and
	 * version onto a new AUTHORIZATION_COOKIE that carries the user token.
	 */
	public static final String AUTHCOOKIENAME = "mediaAuth";
	public static final String AUTHORIZATION_COOKIE = "Authorization";


	/**
	 * requests the media url from mediaframework and validates the response
	 * 
	 * @param mMediaRequestParams
	 * @return
	 * @throws MediaException
	 * @throws ServiceConnectionException 
	 */
	public UserVerifiedMediaResponse fetchMediaUrl(final MFRequestData mMediaRequestParams) throws MediaException, ServiceConnectionException {
		// A new map on every call, so extras merged here never carry over to a later fetch.
		Map<String, String> params = makeUrlParams(mMediaRequestParams);
		
		//merge extras app params
		if(extrasAppParams!=null){
			// For example, an extra of platform=tv replaces whatever platform value makeUrlParams
			// put in.
			params.putAll(extrasAppParams);
		}
		
		// Joined as key=value pairs; only the values that makeUrlParams encoded are encoded.
		String paramString = makeParamsRequestString(params);

		Map<String,String> headers = new HashMap<String,String>();
		if(mMediaRequestParams.getUserToken() != null){
			headers.put("Authorization", mMediaRequestParams.getUserToken());
			headers.put("Accept", "application/json");
		}
		
		try {

			// Any failure here, including a ClassCastException when the reply is not a JSONObject,
			// is rethrown as ServiceConnectionException.
			mediaUrlResponse = (JSONObject) DataRequestBuilder.
					request("mediaframework")
					.forceRefresh()
					.withUrlParam("extraparams",paramString)
					.addFilter("mediaAuth")
					.fetchSync();
		} catch (Exception e) {
			throw new ServiceConnectionException("unable to connect",e);
		}
		LogHelper.d(TAG,"mediaUrlResponse received");
		
		// A reply without session_key stores an empty string.
		String session_key = mediaUrlResponse.optString("session_key","");
		LogHelper.d(TAG,"saving session_Key");
		// Runs before validation, so even a reply that leads to a MediaException updates the
		// stored session key.
		MFFlow.storeMediaSessionKey(session_key);
		
		// Exceptions thrown here leave the method, so the cookie step below runs only for a reply
		// that passed every check.
		UserVerifiedMediaResponse out = processMediaUrlResponse(mediaUrlResponse);
		if(mMediaRequestParams.getUserToken() != null){
			// Uses the base URL of the same named request so that the cookie is added for that
			// host.
			String baseurl = DataRequestBuilder.request("mediaframework").getUrl();
			setMediaAuthCookie(baseurl, mMediaRequestParams.getUserToken());
		}
		return out;
	}

	/**
	 * to generate url params from request data
	 * 
	 * @param mRequestData
	 * @return
	 */
	public Map<String, String> makeUrlParams(MFRequestData mRequestData) {
		
			// playbackScenario, platform, sessionKey and deviceId are sent on every call, as empty
			// strings when null; the other keys are added only when their value is present.
			Map<String, String> params = new HashMap<String, String>();
			params.put("playbackScenario", convertNullToEmpty(mRequestData.getPlaybackScenario()));
			
			if (!TextUtils.isEmpty(mRequestData.getAuthMethod())){
				params.put("auth",mRequestData.getAuthMethod());
			}
			if (!TextUtils.isEmpty(mRequestData.getContentId()))
				params.put("contentId", convertNullToEmpty(mRequestData.getContentId()));
			if (!TextUtils.isEmpty(mRequestData.getEventId()))
				params.put("eventId", convertNullToEmpty(mRequestData.getEventId()));
			if (!TextUtils.isEmpty(mRequestData.getSubject()))
				params.put("subject", convertNullToEmpty(mRequestData.getSubject()));
			
			if (!TextUtils.isEmpty(mRequestData.getStreamSelection())){
				params.put("streamSelection",convertNullToEmpty(mRequestData.getStreamSelection()));
			}
			// A coordinate of exactly 0.0 counts as absent, so no longitude or latitude key is
			// sent for it.
			if (mRequestData.getLongitude() != 0)
				params.put("longitude", Double.toString(mRequestData.getLongitude()));
			if (mRequestData.getLatitude() != 0)
				params.put("latitude", Double.toString(mRequestData.getLatitude()));
			if (mRequestData.getPostalCode() != null)
				params.put("postalCode", Uri.encode(mRequestData.getPostalCode()));
			if (mRequestData.getCountryCode() != null)
				params.put("country", mRequestData.getCountryCode());

			params.put("platform", convertNullToEmpty(mRequestData.getPlatform()));
			
			params.put("sessionKey", encodeMe(mRequestData.getSessionKey()));
			params.put("deviceId", convertNullToEmpty(mRequestData.getDeviceId()));

			if (mRequestData.getIdentity() != null) {
				// The identity id and fingerprint are sent together or not at all; each null part
				// becomes an empty string through encodeMe.
				params.put("identityPointId", encodeMe(mRequestData.getIdentity().getId()));
				params.put("fingerprint", encodeMe(mRequestData.getIdentity().getFingerprint()));
			}

			return params;
		}

	/**
	 * checks if response of url is valid & playblack allowed
	 */
	private UserVerifiedMediaResponse processMediaUrlResponse(JSONObject obj)
		throws MediaException {
		// The constructor throws IllegalArgumentException when the reply has no usable media data;
		// that becomes MediaUnavailableException, with the status code read straight from the raw
		// JSON.
		UserVerifiedMediaResponse mUserVerifiedMediaResponse = null;
		try{
			mUserVerifiedMediaResponse = new UserVerifiedMediaResponse(obj);
		}catch(IllegalArgumentException ex){
			throw new MediaUnavailableException("no media data found",getStatusCode(obj));
		}
		
		// Exceptions from this status check leave without the parsed response attached, unlike the
		// blackout and auth failures below.
		checkMediaStatus(mUserVerifiedMediaResponse);
		
		try{
			checkBlackoutStatus(mUserVerifiedMediaResponse);
		}catch(MediaBlackoutException ex){
				// Replaces the code set in checkBlackoutStatus with the one read from the raw JSON
				// (0 when status_code is absent) and attaches the parsed response for the caller.
				ex.setStatusCode(getStatusCode(obj));
				ex.setData(mUserVerifiedMediaResponse);
			throw ex;
		}
		
		
		try{
			checkAuthStatus(mUserVerifiedMediaResponse);
		}catch(MediaUnauthorisedUserException ex){
			ex.setStatusCode(getStatusCode(obj));
			ex.setData(mUserVerifiedMediaResponse);
			throw ex;
		}

		return mUserVerifiedMediaResponse;
	}

	/**
	 * Reads the text of the "url" node and encodes its query values; a missing URL returns null.
	 */
	private String processMediaUrlResponseForUrl(EZJSONObject obj) {
		String url = obj.pathString("url.__text__");
		if (url != null) {
			url = encodeParams(url);
		}

		return url;
	}

	private void checkAuthStatus(UserVerifiedMediaResponse data) throws MediaUnauthorisedUserException{
		// Both NOT_AUTHORIZED_STATUS and UNKNOWN_STATUS are rejected; any other status lets
		// playback continue.
		AuthStatus authStatusObj = data.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getAuthStatus();
		
		if(authStatusObj == AuthStatus.NOT_AUTHORIZED_STATUS || authStatusObj == AuthStatus.UNKNOWN_STATUS){
			throw new MediaUnauthorisedUserException("user is not authorised for this media",data.getStatusCode());
		}
	}
	
	
	private Address processMediaUrlResponseForLocation(EZJSONObject obj) {
		Address locAddress = null;
		// A new Address is returned on every call, so the result is never null.
		locAddress = new Address(Locale.getDefault());
		String postalCode = obj.pathString("determined-location.postal-code.__text__");
		String countryCode = obj.pathString("determined-location.country-code.__text__");
		// Both codes must be present; when either is missing, the Address is returned with neither
		// code set.
		if (postalCode != null && countryCode != null) {
			locAddress.setCountryCode(countryCode);
			locAddress.setPostalCode(postalCode);
		}

		return locAddress;
	}

	private void checkBlackoutStatus(UserVerifiedMediaResponse data)
		throws MediaBlackoutException {
		BlackoutStatus blackedOutMethodStatus = data.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getBlackoutStatus();
		// The only early return. Every other status ends in a thrown MediaBlackoutException or one
		// of its subclasses.
		if(blackedOutMethodStatus.equals(BlackoutStatus.NOT_BLACKED_OUT)){
			return;
		}
		//create exception message from the status
		MediaBlackoutException exceptionToBeThrown = null;
		String status = data.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getBlackoutStatusString();
		if(BlackoutStatus.WWE_NON_US_BLACKOUT.equals(blackedOutMethodStatus)){
			exceptionToBeThrown = new MediaNonUSBlackoutException("Media NON US blacked out");
		}else if(BlackoutStatus.MLB_NATIONAL_BLACKOUT.equals(blackedOutMethodStatus)){
			exceptionToBeThrown = new MediaNationalBlackoutException("Media is nationally blacked out");
		}else if(BlackoutStatus.MLB_HOME_TEAM_BLACKOUT.equals(blackedOutMethodStatus)){
			exceptionToBeThrown = new MediaHomeBlackoutException("media is blackedout at home");
		}else if(BlackoutStatus.MLB_AWAY_TEAM_BLACKOUT.equals(blackedOutMethodStatus)){
			exceptionToBeThrown = new MediaAwayBlackoutException("media is blackedout at away");
		}else if(blackedOutMethodStatus.name().startsWith("MLB_REGIONAL")){
			exceptionToBeThrown = new MediaRegionalBlackoutException("media is regionally blacked out");
		} else {
			// The fallback passes the status name as a second argument, so blackout kinds without
			// a dedicated class still carry their status.
			exceptionToBeThrown = new MediaBlackoutException(
							("media blackedout with status:" + blackedOutMethodStatus),blackedOutMethodStatus.toString());
		}
		// The raw status string is kept next to the parsed enum. processMediaUrlResponse later
		// replaces this status code with the one read from the JSON.
		exceptionToBeThrown.setStatusCode(data.getStatusCode());
		exceptionToBeThrown.setStatus(status);
		throw exceptionToBeThrown;
	}

	private void checkMediaStatus(UserVerifiedMediaResponse data) throws MediaException {

		// The sentinel stays in place when getStatusCode throws; it matches no case, so such a
		// reply ends as MediaUnknownStatusException.
		int statusCode =-9999999;
		try {
			statusCode = data.getStatusCode();
		} catch (Exception e) {

		}
		
		// For example, a status of -1100 (CDN_ERROR) has no case and throws
		// MediaUnknownStatusException carrying -1100.
		switch (statusCode) {
		case SUCCESS:
			return;
		case REQUESTED_MEDIA_NOT_FOUND:
			throw new MediaNotFoundException("Requested media not found",statusCode);
		case INVALID_USER_CREDENTIALS:
			throw new MediaInvalidUserCredentialsException("Invalid credentails", statusCode);
		case NOT_AUTHORIZED_ERROR:
			throw new MediaUnauthorisedUserException("Not authorized error", statusCode);
		case SIGN_ON_RESTRICTION:
			throw new MediaSingleSignonException("Sign on Restriction", statusCode);
		case PARENTAL_CONTROL:
			throw new MediaParentalControlException("Parental Control Restriction", statusCode);
		default:
			throw new MediaUnknownStatusException("unknown exception", statusCode);
		}

	}


	/**
	 * encodes any special characters in params
	 * 
	 * @param urlstr
	 * @return
	 */
	public static String encodeParams(String urlstr) {
		// Example: "a/b?x=1 2&y" becomes "a/b?x=1%202&y=". A key without a value keeps its "=",
		// and empty segments such as "&&" are dropped by the tokenizer. Everything after the first
		// "?" is the query, and everything after a key's first "=" is its value.
		if (urlstr != null && urlstr.contains("?")) {
			StringTokenizer urlTokens = new StringTokenizer(urlstr, "?");
			// A URL that ends in "?", such as "a/b?", has no second token and comes back as "a/b",
			// without the "?".
			StringBuffer newUrl = new StringBuffer(urlTokens.nextToken());
			if ((urlTokens.hasMoreTokens())) {
				newUrl.append("?");
				// nextToken("") switches to an empty delimiter set and returns the rest of the
				// string, which still starts with the "?" that ended the first token; substring(1)
				// removes it, and any later "?" stays in the query.
				StringTokenizer params = new StringTokenizer(urlTokens.nextToken("").substring(1), "&");
				while (params.hasMoreTokens()) {
					StringTokenizer keyVal = new StringTokenizer(params.nextToken(), "=");
					newUrl.append(keyVal.nextToken()).append("=");
					if (keyVal.hasMoreTokens()) {
						// The same nextToken("") trick keeps later "=" signs in the value, so
						// "k=a=b" becomes "k=a%3Db".
						newUrl.append(Uri.encode(keyVal.nextToken("").substring(1)));
					}
					if (params.hasMoreTokens()) {
						newUrl.append("&");
					}
				}
			}
			urlstr = newUrl.toString();
		}
		return urlstr;
	}


	private String makeParamsRequestString(final Map<String, String> mUrlParams) {
		// Pairs follow HashMap iteration order, which is unspecified. No encoding happens here,
		// and an empty map gives an empty string.
		StringBuffer params = new StringBuffer();
		for (Iterator<Map.Entry<String, String>> it = mUrlParams.entrySet().iterator(); it
				.hasNext();) {
			Map.Entry<String, String> entry = it.next();
			params.append(entry.getKey()).append("=").append(entry.getValue());
			if (it.hasNext()) {
				params.append("&");
			}
		}
		return params.toString();

	}

	/**
	 * replaces null values with empty string
	 * 
	 * @param input
	 * @return
	 */
	private static String convertNullToEmpty(String input) {
		return (input == null) ? "" : input;
	}


	/**
	 * additional encoding parameters for sessionkey and identityid
	 * 
	 * @param data
	 * @return
	 */
	private static String encodeMe(String data) {
		// A null becomes an empty string, so the key is still sent.
		return (data == null) ? "" : Uri.encode(data);
	}
	
	
	/**
	 * Expose MediaAuth Token of a user as cookie;
	 * 
	 * @param baseurl
	 * @param authToken
	 */
	private void setMediaAuthCookie(String baseurl, String authToken) {
		String url = "";
		try {
			Uri uri = Uri.parse(baseurl);
			url = uri.getScheme() + "://" + uri.getHost();
		}catch (Exception ex){
			LogHelper.e("CalvetraMediaFrameworkUtil", "Error occured whule trying to set auth token as cookie");
			return;
		}
		
		CookieManager mCookieManager = DataFetcherX.getCookieManager();
		// Searched in the DataFetcherX cookie manager. The new cookie below is added to the
		// process-wide default handler's store instead.
		List<HttpCookie> cookies = mCookieManager.getCookieStore().get(URI.create(url));
		HttpCookie mediaAuthCookie = null;
		for (HttpCookie cooky : cookies) {
			if (cooky.getName().equals(AUTHCOOKIENAME)) {
				// Cloned so that reading its attributes never touches the stored cookie; the first
				// cookie with a matching name wins.
				mediaAuthCookie = (HttpCookie) cooky.clone();
				break;
			}
		}

		// When no mediaAuth cookie exists for the host, nothing is added and the method returns
		// quietly.
		if (mediaAuthCookie != null) {
			HttpCookie cookie = new HttpCookie(AUTHORIZATION_COOKIE, authToken);
			cookie.setDomain(mediaAuthCookie.getDomain());
			cookie.setMaxAge(mediaAuthCookie.getMaxAge());
			cookie.setVersion(mediaAuthCookie.getVersion());

			CookieManager cookieManager = 
					(CookieManager) CookieHandler.getDefault();
			cookieManager.getCookieStore().add(URI.create(url), cookie);
		}
		
	}
	
	
	/**
	 * Returns 0 when status_code is absent; optInt also returns 0 for a value that is not a
	 * number.
	 */
	private int getStatusCode(JSONObject obj){
		int statusCode = 0;
		if(obj.has("status_code")){
			statusCode = obj.optInt("status_code");
		}
		return statusCode;
	}

}
