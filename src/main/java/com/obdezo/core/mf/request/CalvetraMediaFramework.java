/*
 * Calls the media framework service for a playback request and turns its JSON into a checked
 * UserVerifiedMediaResponse. fetchMediaUrl builds query parameters from MFRequestData, fetches
 * synchronously through DataRequestFactory and persists any session key. processMediaUrlResponse
 * then validates the response in order: parse, status code, blackout status, authorisation. Each
 * rejection is raised as a MediaException subclass, and blackout and authorisation failures carry
 * the parsed response. When the request has a user token, an accepted fetch also adds an
 * Authorization cookie that copies attributes from the existing mediaAuth cookie.
 */
package com.obdezo.core.mf.request;

import android.net.Uri;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherX;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceConnectionException;
import com.obdezo.core.mf.data.MediaFrameworkStatus;
import com.obdezo.core.mf.exception.MediaAwayBlackoutException;
import com.obdezo.core.mf.exception.MediaBlackoutException;
import com.obdezo.core.mf.exception.MediaException;
import com.obdezo.core.mf.exception.MediaHomeBlackoutException;
import com.obdezo.core.mf.exception.MediaInvalidUserCredentialsException;
import com.obdezo.core.mf.exception.MediaNationalBlackoutException;
import com.obdezo.core.mf.exception.MediaNonUSBlackoutException;
import com.obdezo.core.mf.exception.MediaNotFoundException;
import com.obdezo.core.mf.exception.MediaParentalControlException;
import com.obdezo.core.mf.exception.MediaRegionalBlackoutException;
import com.obdezo.core.mf.exception.MediaSingleSignonException;
import com.obdezo.core.mf.exception.MediaUnauthorisedUserException;
import com.obdezo.core.mf.exception.MediaUnavailableException;
import com.obdezo.core.mf.exception.MediaUnknownStatusException;
import com.obdezo.core.mf.flows.MFFlow;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import unnamed.Logger;
import unnamed.MediaFrameworkUrlHelper;

public class CalvetraMediaFramework {
    /**
     * Service status codes. checkMediaStatus accepts only SUCCESS and maps five of the others to
     * specific exceptions.
     */
    public static final int SUCCESS = 1;
    public static final int CDN_ERROR = -1100;
    public static final int REQUESTED_MEDIA_NOT_FOUND = -1000;
    public static final int SIGN_ON_RESTRICTION = -3500;
    public static final int INVALID_USER_CREDENTIALS = -3000;
    public static final int OFFERING_UNAVAILABLE = -500;
    public static final int ERROR_ACCESSING_MEDIA_DAO = -1500;
    public static final int INVALID_MEDIA_STATE = -1600;
    public static final int PARENTAL_CONTROL = -1700;
    public static final int OFFERING_NOT_ALLOWED = -1650;
    public static final int SYSTEM_ERROR = -4000;
    public static final int NOT_AUTHORIZED_ERROR = -9999998;
    public static final int INVALID_APP_ACCOUNT_INFORMATION = -2000;

    public final static String KEYWORD_LOCAL_HOME_BLACKOUT = "MLB_HOME_TEAM_BLACKOUT";
    public final static String KEYWORD_LOCAL_AWAY_BLACKOUT = "MLB_AWAY_TEAM_BLACKOUT";
    public final static String KEYWORD_NATIONAL_BLACKOUT = "MLB_NATIONAL_BLACKOUT";
    /**
     * Used both as the request-parameter key for the user token and as the name of the cookie
     * written by setMediaAuthCookie.
     */
    public static final String AUTHORIZATION_COOKIE = "Authorization";
    /**
     * Name of the existing cookie whose domain, max age and version are copied onto the
     * Authorization cookie.
     */
    public static final String AUTHCOOKIENAME = "mediaAuth";

    private final DataRequestFactory dataRequestFactory;
    private final MediaFrameworkUrlHelper mediaFrameworkUrlHelper;


    @Inject
    public CalvetraMediaFramework(DataRequestFactory dataRequestFactory, MediaFrameworkUrlHelper mediaFrameworkUrlHelper) {
        this.dataRequestFactory = dataRequestFactory;
        this.mediaFrameworkUrlHelper = mediaFrameworkUrlHelper;
    }

    /**
     * Rejects both NOT_AUTHORIZED_STATUS and UNKNOWN_STATUS; any other value passes. The getter
     * chain expects event, content and media item to be present.
     */
    private void checkAuthStatus(UserVerifiedMediaResponse userVerifiedMediaResponse) throws MediaUnauthorisedUserException {
        final MediaFrameworkStatus.AuthStatus authStatus = userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getAuthStatus();
        if (authStatus == MediaFrameworkStatus.AuthStatus.NOT_AUTHORIZED_STATUS
                || authStatus == MediaFrameworkStatus.AuthStatus.UNKNOWN_STATUS) {
            throw new MediaUnauthorisedUserException("user is not authorised for this media", userVerifiedMediaResponse.getStatusCode());
        }
    }


    /**
     * Maps the blackout status to the most specific exception. Named statuses are checked first,
     * then any enum name starting with MLB_REGIONAL, and anything else becomes a generic
     * MediaBlackoutException carrying the status name.
     */
    private void checkBlackoutStatus(UserVerifiedMediaResponse userVerifiedMediaResponse) throws MediaBlackoutException {
        final MediaFrameworkStatus.BlackoutStatus blackoutStatus = userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getBlackoutStatus();
        if (blackoutStatus.equals(MediaFrameworkStatus.BlackoutStatus.NOT_BLACKED_OUT))
            return;

        final String statusStr = userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getBlackoutStatusString();
        MediaBlackoutException mediaBlackoutException;
        if (MediaFrameworkStatus.BlackoutStatus.WWE_NON_US_BLACKOUT.equals(blackoutStatus)) {
            mediaBlackoutException = new MediaNonUSBlackoutException("Media NON US blacked out");
        } else if (MediaFrameworkStatus.BlackoutStatus.MLB_NATIONAL_BLACKOUT.equals(blackoutStatus)) {
            mediaBlackoutException = new MediaNationalBlackoutException("Media is nationally blacked out");
        } else if (MediaFrameworkStatus.BlackoutStatus.MLB_HOME_TEAM_BLACKOUT.equals(blackoutStatus)) {
            mediaBlackoutException = new MediaHomeBlackoutException("media is blackedout at home");
        } else if (MediaFrameworkStatus.BlackoutStatus.MLB_AWAY_TEAM_BLACKOUT.equals(blackoutStatus)) {
            mediaBlackoutException = new MediaAwayBlackoutException("media is blackedout at away");
        } else if (blackoutStatus.name().startsWith("MLB_REGIONAL")) {
            mediaBlackoutException = new MediaRegionalBlackoutException("media is regionally blacked out");
        } else {
            mediaBlackoutException = new MediaBlackoutException("media blackedout with status:" + blackoutStatus, blackoutStatus.toString());
        }
        // The status code set here is replaced by processMediaUrlResponse with the raw status_code
        // from the JSON.
        mediaBlackoutException.setStatusCode(userVerifiedMediaResponse.getStatusCode());
        mediaBlackoutException.setStatus(statusStr);
        throw mediaBlackoutException;

    }

    /**
     * Only status 1 returns normally. If reading the code throws, the sentinel -9999999 matches no
     * constant and yields MediaUnknownStatusException; the same happens for any unlisted code such
     * as -4000.
     */
    private void checkMediaStatus(UserVerifiedMediaResponse userVerifiedMediaResponseData) throws MediaException {

        int statusCode = -9999999;
        try {
            statusCode = userVerifiedMediaResponseData.getStatusCode();
        } catch (Exception ignored) {
        }
        if (SUCCESS == statusCode)
            return;
        if (NOT_AUTHORIZED_ERROR == statusCode) {
            throw new MediaUnauthorisedUserException("Not authorized error", statusCode);
        } else if (SIGN_ON_RESTRICTION == statusCode) {
            throw new MediaSingleSignonException("Sign on Restriction", statusCode);
        } else if (INVALID_USER_CREDENTIALS == statusCode) {
            throw new MediaInvalidUserCredentialsException("Invalid credentails", statusCode);
        } else if (PARENTAL_CONTROL == statusCode) {
            throw new MediaParentalControlException("Parental Control Restriction", statusCode);
        } else if (REQUESTED_MEDIA_NOT_FOUND == statusCode) {
            throw new MediaNotFoundException("Requested media not found", statusCode);
        } else {
            throw new MediaUnknownStatusException("unknown exception", statusCode);
        }
    }

    /**
     * Null becomes an empty string; other values are percent-encoded by Uri.encode.
     */
    private static String encodeMe(String toEncode) {
        if (toEncode == null) {
            return "";
        }
        return Uri.encode(toEncode);
    }

    /**
     * Yields 0 when status_code is missing, and optInt also yields 0 when the value cannot be read
     * as a number.
     */
    private int getStatusCode(JSONObject jsonObject) {
        return jsonObject.has("status_code") ? jsonObject.optInt("status_code") : 0;
    }

    /**
     * Joins entries as key=value pairs separated by &, with no encoding of its own. For example,
     * {a=1, b=2} gives a=1&b=2 or b=2&a=1, since HashMap order is not fixed, and an empty map
     * gives an empty string.
     */
    private String makeParamsRequestString(Map<String, String> paramsMap) {
        StringBuffer sb = new StringBuffer();
        Iterator<Map.Entry<String, String>> iter = paramsMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            if (iter.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString();

    }

    /**
     * Checks run in a fixed order, so a response with a failing status code is reported as a
     * status error even if it is also blacked out.
     */
    private UserVerifiedMediaResponse processMediaUrlResponse(JSONObject response) throws MediaException {

        UserVerifiedMediaResponse userVerifiedMediaResponseData;
        try {
            userVerifiedMediaResponseData = new UserVerifiedMediaResponse(response);
        } catch (IllegalArgumentException e) {
            // A response that the UserVerifiedMediaResponse constructor rejects with
            // IllegalArgumentException is reported as unavailable, with the JSON status code or 0.
            throw new MediaUnavailableException("no media data found", getStatusCode(response));
        }

        checkMediaStatus(userVerifiedMediaResponseData);

        try {
            checkBlackoutStatus(userVerifiedMediaResponseData);
        } catch (MediaBlackoutException mediaBlackoutException) {
            // Blackout and authorisation errors get the raw JSON status code and the parsed
            // response, which MFFlow's failure listener reads to keep the session key.
            mediaBlackoutException.setStatusCode(getStatusCode(response));
            mediaBlackoutException.setData(userVerifiedMediaResponseData);
            throw mediaBlackoutException;
        }

        try {
            checkAuthStatus(userVerifiedMediaResponseData);
        } catch (MediaUnauthorisedUserException unauthorisedUserException) {
            unauthorisedUserException.setStatusCode(getStatusCode(response));
            unauthorisedUserException.setData(userVerifiedMediaResponseData);
            throw unauthorisedUserException;
        }
        return userVerifiedMediaResponseData;

    }

    /**
     * Adds an Authorization cookie holding the identity token for the service's scheme and host,
     * but only when a mediaAuth cookie already exists there. A parse failure is logged and nothing
     * is added.
     */
    private void setMediaAuthCookie(String url, String identityToken) {

        String domain = url;
        try {
            Uri uri = Uri.parse(url);
            domain = uri.getScheme() + "://" + uri.getHost();
        } catch (Exception e) {
            Logger.logError(e, "Error occurred while trying to set auth token as cookie");
            return;
        }

        List<HttpCookie> mediaframeworkURICookies = DataFetcherX.getCookieManager().getCookieStore().get(URI.create(domain));
        HttpCookie mediaAuthTokenHttpCookie = null;
        for (HttpCookie uriCookie : mediaframeworkURICookies) {
            if (uriCookie.getName().equals(AUTHCOOKIENAME)) {
                // The first mediaAuth cookie found is cloned, so its attributes are read without
                // touching the stored cookie.
                mediaAuthTokenHttpCookie = (HttpCookie) uriCookie.clone();
                break;
            }
        }
        if (mediaAuthTokenHttpCookie != null) {
            HttpCookie httpCookie = new HttpCookie(AUTHORIZATION_COOKIE, identityToken);
            httpCookie.setDomain(mediaAuthTokenHttpCookie.getDomain());
            httpCookie.setMaxAge(mediaAuthTokenHttpCookie.getMaxAge());
            httpCookie.setVersion(mediaAuthTokenHttpCookie.getVersion());

            ((CookieManager) CookieHandler.getDefault())
                    .getCookieStore().add(URI.create(domain), httpCookie);
        }
    }

    /**
     * Runs the request synchronously through fetchSync and returns only a response that passed
     * every check; rejected responses surface as MediaException subclasses.
     */
    public UserVerifiedMediaResponse fetchMediaUrl(final MFRequestData data) throws MediaException, ServiceConnectionException {
        JSONObject jsonObject;

        String extraparams = makeParamsRequestString(makeUrlParams(data));

        Map<String, String> requestParams = new HashMap<>();

        if (data.getUserToken() != null) {
            requestParams.put(AUTHORIZATION_COOKIE, data.getUserToken());
            requestParams.put("Accept", "application/json");
        }

        // The URL is filled from the helper's base URL and the joined parameter string. Any
        // exception, including a failed cast to JSONObject, is wrapped as
        // ServiceConnectionException.
        try {
            jsonObject = (JSONObject) dataRequestFactory.getRequest("mediaframework").forceRefresh()
                    .withUrlParam("mediaFrameworkUrl", mediaFrameworkUrlHelper.getUrl())
                    .withUrlParam("extraparams", extraparams)
                    .addFilter("mediaAuth")
                    .fetchSync();
        } catch (Exception e) {
            Logger.logError(e, "rethrowing ServiceConnectionException");
            throw new ServiceConnectionException("unable to connect", e);
        }

        jsonObject.toString();
        // Stored before any validation, so a key is kept even when the response is later rejected;
        // a response without session_key stores an empty string.
        MFFlow.storeMediaSessionKey(jsonObject.optString("session_key", ""));

        UserVerifiedMediaResponse userVerifiedMediaResponse = processMediaUrlResponse(jsonObject);
        // Reached only when processing did not throw, so the cookie is set only for accepted
        // responses.
        if (data.getUserToken() != null) {
            setMediaAuthCookie(mediaFrameworkUrlHelper.getUrl(), data.getUserToken());
        }
        return userVerifiedMediaResponse;
    }

    /**
     * playbackScenario, platform, sessionKey and deviceId are always present, possibly empty; the
     * other parameters are added only when set. Only postalCode, sessionKey and the identity
     * values are URL-encoded.
     */
    public Map<String, String> makeUrlParams(MFRequestData data) {
        Map<String, String> extraparams = new HashMap<>();
        extraparams.put("playbackScenario", convertNullToEmpty(data.getPlaybackScenario()));
        if (!TextUtils.isEmpty(data.getAuthMethod())) {
            extraparams.put("auth", data.getAuthMethod());
        }
        if (!TextUtils.isEmpty(data.getContentId()))
            extraparams.put("contentId", convertNullToEmpty(data.getContentId()));
        if (!TextUtils.isEmpty(data.getEventId()))
            extraparams.put("eventId", convertNullToEmpty(data.getEventId()));
        if (!TextUtils.isEmpty(data.getSubject()))
            extraparams.put("subject", convertNullToEmpty(data.getSubject()));
        if (!TextUtils.isEmpty(data.getStreamSelection()))
            extraparams.put("streamSelection", convertNullToEmpty(data.getStreamSelection()));
        // Zero means unset, so a coordinate of exactly 0.0 is not sent. For example, a latitude of
        // 40.5 is sent as "40.5".
        if (data.getLongitude() != 0)
            extraparams.put("longitude", Double.toString(data.getLongitude()));
        if (data.getLatitude() != 0)
            extraparams.put("latitude", Double.toString(data.getLatitude()));
        if (data.getPostalCode() != null)
            extraparams.put("postalCode", Uri.encode(data.getPostalCode()));
        if (data.getCountryCode() != null)
            extraparams.put("country", data.getCountryCode());

        extraparams.put("platform", convertNullToEmpty(data.getPlatform()));
        extraparams.put("sessionKey", encodeMe(data.getSessionKey()));
        extraparams.put("deviceId", convertNullToEmpty(data.getDeviceId()));

        // Identity fields are sent only after an identity has been attached to the request, such
        // as by MFFlow's identity step.
        if (data.getIdentity() != null) {
            extraparams.put("identityPointId", encodeMe(data.getIdentity().getId()));
            extraparams.put("fingerprint", encodeMe(data.getIdentity().getFingerprint()));
        }
        return extraparams;
    }

    private static String convertNullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
