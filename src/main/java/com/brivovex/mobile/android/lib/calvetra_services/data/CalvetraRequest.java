/*
 * Wraps the remote identity, profile, PIN, feature, fulfillment, opt-in and password-reset calls
 * behind a lazily created singleton. Each public method builds a request with DataRequestBuilder
 * from a configuration key and content parameters, calls forceRefresh and then fetchSync, and
 * reads a status code from a fixed path in the parsed response. The status text is parsed to an
 * int, and a missing or non-numeric code becomes a shared sentinel value. Non-success codes map to
 * specific checked exceptions. Login and registration pass the response to private parsers that
 * return an id and fingerprint pair, and feature lookup combines a session-key extractor and a
 * feature-list parser into a FeatureBundle.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data;

import android.net.Uri;

import com.brivovex.mobile.android.lib.calvetra_services.data.json.EZJSONObject;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.DuplicateUsernameException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.InvalidCredentialsException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.InvalidFingerprintException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.InvalidPinException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.SecurityCredentialsException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.auth.SingleSignonException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.ExcessiveRedemptionFulfillmentException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.ExpiredReceiptFulfillmentException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.FulfillmentException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.InvalidIdentityFulfillmentException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.InvalidProductFulfillmentException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.InvalidReceiptFulfillmentException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.MediaTokenFulfillmentException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment.ReceiptProcessFulfillmentError;
import com.brivovex.mobile.android.lib.calvetra_services.exception.identity.IdentityNotFoundException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.optin.OptInSubscribeException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceConnectionException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceResponseParseException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceUnknownException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceUnknownStatusException;
import com.brivovex.mobile.android.lib.calvetra_services.identity.IdentityManager;
import com.brivovex.mobile.android.lib.calvetra_services.identity.UserProfile;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.calvetra_services.util.DeviceHelper;
import com.brivovex.mobile.android.lib.calvetra_services.identity.Feature;
import com.brivovex.mobile.android.lib.calvetra_services.identity.BasicIdentityType;
import unnamed.Logger;
import com.brivovex.mobile.android.lib.calvetra_services.identity.Identity;
import com.brivovex.mobile.android.lib.calvetra_services.identity.UserIdentity;

public class CalvetraRequest {
	
// -------------------------------------------------------------------------------------	
// Static Variables
// -------------------------------------------------------------------------------------
	private static final int IDENTITY_SERVICE_SUCCESS = 1;
	/**
	 * Identity-service status codes as they appear in a response's status.code text. The same
	 * numbers (-1000, -1100, -1200, -2000, -3000) recur in the groups below with meanings that
	 * depend on the service, so each method compares only against the group for the service it
	 * called.
	 */
	private static final int IDENTITY_SERVICE_INVALID_PASSWORD = -3000;
    private static final int IDENTITY_SERVICE_PARSE_ERROR = -9999998;
    private static final int IDENTITY_SERVICE_NO_USER_IDENTITY_FOUND = -1000;
    private static final int IDENTITY_SERVICE_SINGLE_SIGN_ON_ERROR = -1200;
    private static final int IDENTITY_SERVICE_INVALID_FINGERPRINT = -1100;
    private static final int IDENTITY_SERVICE_DUPLICATE_USERNAME = -2000;
    
    
    /**
     * Public success codes. Fulfillment treats 0 as success, while the login, subscribe,
     * security-credential and password-reset checks in this class require 1.
     */
    public static final int SUCCESS_CODE_PASSWORD_RESET = 1;
    public static final int SUCCESS_CODE_PERMISSION = 0;
    public static final int SUCCESS_CODE_SUBSCRIBE = 1;
    public static final int SUCCESS_CODE_LOGIN = 1;
    /**
     * Assigned whenever Integer.parseInt fails on the status text, including a null text. A
     * missing or non-numeric code therefore lands in a failure branch and never matches a real
     * service code. processIdentity and processFeatureResponse test for this value explicitly to
     * throw ServiceUnknownStatusException.
     */
    private static final int SERVICE_UNKNOWN_STATUS = -9999999;
    public static final int SUCCESS_CODE_REGISTER = 1;
    public static final int SUCCESS_CODE_SECURITY_CRED = 1;
    public static final String NOBLACKOUT = "successStatus";
	public static final String UNKNOWNBLACKOUT = "unknownStatus";
	
	/**
	 * Log messages shared by the two profile-service methods.
	 */
	private static final String WARNING_FAILED_TO_GET_USER_PROFILE = "Failed to get user profile from profile service, will return null.";
	private static final String ERROR_FAILED_TO_CONNECT_TO_PROFILE_SERVICE = "Failed to connect to user profile service.";
	/**
	 * Format string that saveUserProfileToService passes to Logger.d, with the rejected status as
	 * its argument.
	 */
	private static final String ERROR_FAILED_TO_SAVE_USER_PROFILE = "Failed to successfully save user profile to service. Service returned status code %d.";
	
// -------------------------------------------------------------------------------------	
// Singleton Instance
// -------------------------------------------------------------------------------------
	private static CalvetraRequest _instance;
	
	
// -------------------------------------------------------------------------------------	
// Inner 
// -------------------------------------------------------------------------------------
	
	public class FeatureBundle
	{
		/**
		 * Session key read back from the feature response. It stays null when getFeatureSessionKey
		 * finds none or finds only an empty string.
		 */
		public String _featureSessionKey;
		/**
		 * Features parsed by processFeatureResponse. The list may be empty but is set on every
		 * bundle that updateIdentityFeatures returns.
		 */
		public List<Feature> _featureList;
		/**
		 * FeatureBundle is a non-static inner class, so each instance needs an enclosing
		 * CalvetraRequest. updateIdentityFeatures creates them from the singleton.
		 */
		public FeatureBundle()
		{
		}
		public String getFeatureSessionKey() {
			return _featureSessionKey;
		}
		public List<Feature> getFeatureList() {
			return _featureList;
		}
		
		public void setFeatureList(List<Feature> featureList) {
			this._featureList = featureList;
		}
		public void setFeatureSessionKey(String featureSessionKey) {
			this._featureSessionKey = featureSessionKey;
		}
	}
	
// -------------------------------------------------------------------------------------	
// Constants
// -------------------------------------------------------------------------------------	

	public static final String FEATURE_CONTEXT_NAME_KEY = "featureContextName";

	/**
	 * Registration reports success as 1. processRegisterResponse checks this value.
	 */
	private static final int REGISTER_SERVICE_SUCCESS = 1;
	private static final int REGISTER_SERVICE_PARSE_ERROR = -999996;
	private static final int REGISTER_SERVICE_STATUS_ERROR = -999997;

	/**
	 * -2000 from registration or profile save means the name is already taken.
	 * processRegisterResponse maps it to DuplicateUsernameException, and saveUserProfileToService
	 * maps it to PROFILE_SERVICE_DUPLICATE_USER_NAME.
	 */
	private static final int REGISTER_DUPLICATE_EMAIL = -2000;
	/**
	 * -1600 means the supplied PIN did not match. changePin and updateProfilePin both throw
	 * InvalidPinException for it.
	 */
	private static final int PROFILE_PIN_MISMATCH = -1600;

	/**
	 * Feature-service codes checked by processFeatureResponse. They share their numbers with the
	 * identity-service group above.
	 */
	private static final int FEATURE_SERVICE_SUCCESS = 1;
    private static final int FEATURE_SERVICE_NO_USER_IDENTITY_FOUND = -1000;
    private static final int FEATURE_SERVICE_SINGLE_SIGN_ON_ERROR = -1200;
    private static final int FEATURE_SERVICE_INVALID_FINGERPRINT = -1100;

	private static final int FEATURE_SERVICE_STATUS_ERROR = -999993;
	private static final int FEATURE_SERVICE_PARSE_ERROR = -999994;
	// FULFILLMENT CODES

	private static final int FULFILL_INVALID_PRODUCT = -1000;
	/**
	 * Status codes from the orderless-fulfillment response, each mapped to its own exception in
	 * fulfill. -3000 is also the code that isPinSet, setPin and updateProfilePin treat as an
	 * invalid fingerprint.
	 */
	private static final int FULFILL_INVALID_RECEIPT = -2000;
	private static final int FULFILL_EXPIRED_RECEIPT = -2300;
	private static final int FULFILL_MEDIA_TOKEN_ERROR= -2201;
	private static final int FULFILL_BADIDENTITY = -3000;
	private static final int FULFILL_RECEIPT_PROCESS_ERROR = -2200;
	private static final int FULFILL_SERVICE_EXCESSIVE_REDEMPTIONS = -2100;

	/**
	 * Return the singleton instance of the class, lazily instantiated.
	 */
	public static synchronized CalvetraRequest getInstance() {
		// Because the method is synchronized, concurrent first calls cannot create two instances.
		if (_instance == null) {
			_instance = new CalvetraRequest();
		}
		return _instance;
	}

	/**
	 * The private constructor makes getInstance the only way to obtain the object.
	 */
	private CalvetraRequest() {
		super();
	}

	/**
	 * Asks the security-credential service whether the identity has a PIN. Any failure while
	 * building or sending the request becomes ServiceConnectionException. A missing or non-1
	 * status throws InvalidFingerprintException for -3000 and SecurityCredentialsException
	 * otherwise, and either exception carries the service message text. On success the isPinSet
	 * text goes through Boolean.parseBoolean, so anything other than a case-insensitive "true",
	 * including a null text, yields false.
	 */
	public boolean isPinSet(Identity serviceRequest) throws SecurityCredentialsException, ServiceConnectionException, InvalidFingerprintException  {
		
		boolean isPinSet = false;
		EZJSONObject isPinSetResponse;
		try {
			isPinSetResponse = (EZJSONObject) DataRequestBuilder.request("security_cred_is_pin_set")
					.setContentParams(serviceRequest.getSecurityCredRequestParameters())
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e,"Exception while calling subscribe service");
			throw new ServiceConnectionException("Unable to connect to subscribe service");
		}
		
		String statusCode = isPinSetResponse.pathString("Envelope.Body.securitycredential_isPinSet_response.status.code.__text__"); 
		int status;
		try {
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.error(e,"Error parsing status code");
			status = SERVICE_UNKNOWN_STATUS;
		}
		// A null code already becomes SERVICE_UNKNOWN_STATUS through parseInt, so only a numeric
		// code of exactly 1 passes this check.
		if(statusCode == null || status != SUCCESS_CODE_SECURITY_CRED) 
		{
			String message = isPinSetResponse.pathString("Envelope.Body.securitycredential_isPinSet_response.status.message.__text__");
			if(status == FULFILL_BADIDENTITY) 
			{
				throw new InvalidFingerprintException(message);
			} 
			else 
			{
				throw new SecurityCredentialsException(message);
			}
		}
		isPinSet = Boolean.parseBoolean(isPinSetResponse.pathString("Envelope.Body.securitycredential_isPinSet_response.isPinSet.__text__"));
		return isPinSet;
	}


	/**
	 * Delegates to loginWithIdentity. The result is a two-element array holding the id followed by
	 * the fingerprint.
	 */
	public String[] getIdentityFromService(Identity serviceRequest) throws InvalidFingerprintException, ServiceException, SingleSignonException, IdentityNotFoundException {
		return loginWithIdentity(serviceRequest);
	}
	
	/**
	 * Refreshes the identity first when it reports that it needs authentication, then queries
	 * profileservicefind with its fingerprint and id. Status 1 returns a UserProfile built from
	 * the profile_find_response object, and -1100 throws AtBatException with INVALID_CREDENTIALS.
	 * Every other outcome is logged and yields null: any other status, an unparsable code, a
	 * missing response path, or any non-AtBat exception.
	 */
	public UserProfile getUserProfileFromService(UserIdentity userProfileRequest) throws AtBatException {
		try {

			// The result of this equals is discarded, so the identity type is not enforced. The
			// call still throws if getType() returns null, and that failure is caught
			// below and turns into a null return.
			userProfileRequest.getType().equals(BasicIdentityType.USER);

			if(userProfileRequest.needsAuthentication())
			{
				IdentityManager identityManager = IdentityManager.getInstance();
				// The refreshed identity replaces the argument, so the fingerprint and id sent
				// below come from the refreshed object. If the refresh returns a non-UserIdentity,
				// the cast fails and the outer catch turns the failure into a null return.
				userProfileRequest = (UserIdentity) identityManager.refreshIdentity(userProfileRequest);
			}

			Map<String, String> params = new HashMap<String, String>();
			params.put("fprt", userProfileRequest.getFingerprint());
			params.put("ipid", userProfileRequest.getId());

			EZJSONObject responseObject = (EZJSONObject) DataRequestBuilder.request("profileservicefind")
					.setContentParams(params)
					.forceRefresh()
					.fetchSync();

			try {
				EZJSONObject userProfileResponseJson = (EZJSONObject) responseObject.pathObject("Envelope.Body.profile_find_response");

				String statusCode = userProfileResponseJson.pathString("status.code.__text__");
				int statusCodeInt = Integer.parseInt(statusCode);

				if (statusCodeInt == IDENTITY_SERVICE_SUCCESS) {
					return new UserProfile(userProfileResponseJson);
				} else {
					if (IDENTITY_SERVICE_INVALID_FINGERPRINT == statusCodeInt) {
						throw new AtBatException(AtBatException.ERROR_CODE.INVALID_CREDENTIALS, "Credentials not valid");
					}
				}
			} catch (NumberFormatException e) {
				Logger.error(e, "Failed to parse status code value to integer.");
			}
		} catch (AtBatException e) {
			Logger.error(e, WARNING_FAILED_TO_GET_USER_PROFILE);
			throw e;
		} catch (Exception e) {
				Logger.error(e, WARNING_FAILED_TO_GET_USER_PROFILE);
		}
		return null;
	}
	
	/**
	 * Combines the identity's request parameters with the profile's parameters. putAll lets
	 * profile values win on any shared key. ipid and fprt are written last, so the identity's id
	 * and fingerprint always override both sources. All writes go into the map returned by
	 * userProfileRequest.getRequestParameters().
	 */
	public void saveUserProfileToService(UserProfile userProfile, UserIdentity userProfileRequest) throws AtBatException {
		Map<String, String> params = userProfileRequest.getRequestParameters();
		params.putAll(userProfile.getRequestParameters());
		params.put("ipid", userProfileRequest.getId());
		params.put("fprt", userProfileRequest.getFingerprint());

		try {
			EZJSONObject responseObject = (EZJSONObject) DataRequestBuilder.request("profileservicesave")
					.setContentParams(params)
					.forceRefresh()
					.fetchSync();

			try {
				EZJSONObject userProfileResponseJson = (EZJSONObject) responseObject.pathObject("Envelope.Body.profile_save_response");

				String statusCode = userProfileResponseJson.pathString("status.code.__text__");
				int statusCodeInt = Integer.parseInt(statusCode);

				// Interpret status
				if (statusCodeInt != IDENTITY_SERVICE_SUCCESS) {
					// A non-1 status is always an error. -2000 becomes the duplicate-name code,
					// and any other status carries the service's detail message.
					if(statusCodeInt == REGISTER_DUPLICATE_EMAIL) {
						throw new AtBatException(AtBatException.ERROR_CODE.PROFILE_SERVICE_DUPLICATE_USER_NAME, "Username is already in use.");
					} else {
						Logger.d(ERROR_FAILED_TO_SAVE_USER_PROFILE, statusCodeInt);
						throw new AtBatException(AtBatException.ERROR_CODE.PROFILE_SERVICE_RESPONSE_STATUS_ERROR, userProfileResponseJson.pathString("status.detail.message"));
					}
				}

			} catch (NumberFormatException e) {
				Logger.error(e, "Failed to parse status code value to integer.");
				// A missing or non-numeric status counts as a failed save, not a silent success.
				throw new AtBatException(AtBatException.ERROR_CODE.PROFILE_SERVICE_RESPONSE_STATUS_ERROR, "Profile save returned no valid status code.");
			}

		} catch (Exception e) {
			// The AtBatExceptions thrown inside the try also reach this catch, so they are
			// rethrown unchanged. Only other failures, such as a connection error or a null
			// response path causing a NullPointerException, are wrapped as
			// PROFILE_SERVICE_DATA_FETCH_ERROR.
			if (e instanceof AtBatException) {
				Logger.error(e, "AtBatException saving user profile");
				throw ((AtBatException) e);
			} else {
				Logger.error(e, ERROR_FAILED_TO_CONNECT_TO_PROFILE_SERVICE);
				throw new AtBatException(AtBatException.ERROR_CODE.PROFILE_SERVICE_DATA_FETCH_ERROR, "Unabled to connect to profile service for profile save.");
			}
		}
	}

	/**
	 * Calls security_cred_forgot_pin with the identity's security-credential parameters and reads
	 * securitycredential_reset_response. Connection failures become ServiceConnectionException.
	 * Every failing status, including -3000, becomes SecurityCredentialsException with the service
	 * message.
	 */
	public void forgotPin(Identity serviceRequest) throws SecurityCredentialsException, ServiceConnectionException, InvalidFingerprintException  {
		
		EZJSONObject isPinSetResponse;
		try {
			Map<String, String> param = serviceRequest.getSecurityCredRequestParameters();
			isPinSetResponse = (EZJSONObject) DataRequestBuilder.request("security_cred_forgot_pin")
					.setContentParams(param)
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e,"Exception while calling subscribe service");
			throw new ServiceConnectionException("Unable to connect to subscribe service");
		}
		
		String statusCode = isPinSetResponse.pathString("Envelope.Body.securitycredential_reset_response.status.code.__text__"); 
		new StringBuilder().append("StatusCode for pinResponse ").append(statusCode);
		int status;
		try {
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.d("Error parsing status code");
			status = SERVICE_UNKNOWN_STATUS;
		}
		if(statusCode == null || status != SUCCESS_CODE_SECURITY_CRED) 
		{
			String message = isPinSetResponse.pathString("Envelope.Body.securitycredential_reset_response.status.message.__text__");
            throw new SecurityCredentialsException(message);
		}
	}
	
	
	
	/**
	 * Adds currentpin and newpin to the identity's security-credential parameters and calls
	 * security_cred_change_pin. A -1600 status throws InvalidPinException. Any other non-1 or
	 * missing status throws SecurityCredentialsException with the message from
	 * securitycredential_update_response.
	 */
	public void changePin(Identity serviceRequest, String currentPin, String newPin) throws InvalidPinException, SecurityCredentialsException, ServiceConnectionException, InvalidFingerprintException 
	{
		EZJSONObject createPinResponse;
		try {
			Map<String, String> param = serviceRequest.getSecurityCredRequestParameters();
			param.put("currentpin", currentPin);
			param.put("newpin", newPin);

			createPinResponse = (EZJSONObject) DataRequestBuilder.request("security_cred_change_pin")
					.setContentParams(param)
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e,"Exception while calling subscribe service");
			throw new ServiceConnectionException("Unable to connect to subscribe service");
		}
		
		String statusCode = createPinResponse.pathString("Envelope.Body.securitycredential_update_response.status.code.__text__"); 
		int status;
		try {
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.error(e,"Error parsing status code");
			status = SERVICE_UNKNOWN_STATUS;
		}
		
		if(statusCode == null || status != SUCCESS_CODE_SECURITY_CRED) 
		{
			String message = createPinResponse.pathString("Envelope.Body.securitycredential_update_response.status.message.__text__");
			if(status == PROFILE_PIN_MISMATCH) 
			{
				throw new InvalidPinException(message);
			} else {
				throw new SecurityCredentialsException(message);
			}
		}
	}
	
	/**
	 * Sends the PIN as "pin" along with the identity's security-credential parameters to
	 * security_cred_pin_set and reads securitycredential_create_response. -3000 maps to
	 * InvalidFingerprintException, and any other failure maps to SecurityCredentialsException.
	 */
	public void setPin(String confirmationPin, Identity serviceRequest) throws SecurityCredentialsException, ServiceConnectionException, InvalidFingerprintException 
	{
		EZJSONObject createPinResponse;
		try {
			Map<String, String> param = serviceRequest.getSecurityCredRequestParameters();
			param.put("pin", confirmationPin);
			createPinResponse = (EZJSONObject) DataRequestBuilder.request("security_cred_pin_set")
					.setContentParams(param)
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e,"Exception while calling subscribe service");
			throw new ServiceConnectionException("Unable to connect to subscribe service");
		}
		

		String statusCode = createPinResponse.pathString("Envelope.Body.securitycredential_create_response.status.code.__text__"); 
		int status;
		try	{
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.error(e,"Error parsing status code");
			status = SERVICE_UNKNOWN_STATUS;
		}

		// if there is an invalid fingerprint, this needs to be handled! 
		if(statusCode == null || status != SUCCESS_CODE_SECURITY_CRED) 
		{
			String message = createPinResponse.pathString("Envelope.Body.securitycredential_create_response.status.message.__text__");
			if(status == FULFILL_BADIDENTITY) 
			{
				throw new InvalidFingerprintException(message);
			} else {
				throw new SecurityCredentialsException(message);
			}
		}
	}
	
	
	
	/**
	 * Serializes the array into the linkData parameter and expects a plain JSONObject back. The
	 * status must be present and equal to the string "1". On success the method returns the
	 * bestIdentityPointToUse object. If that key is absent, getJSONObject throws a JSONException,
	 * which is reported as ServiceUnknownStatusException.
	 */
	public JSONObject linkIdentityPointsAndGetPrimary(JSONArray linkIdJSON) throws ServiceConnectionException, ServiceUnknownStatusException 
	{ 
        JSONObject service_response_json_object;
		Map<String, String> params = new HashMap<String, String>();
		params.put("linkData", linkIdJSON.toString());
		try 
		{
			service_response_json_object = (JSONObject)DataRequestBuilder.request("identity_linking")
					.setContentParams(params)
					.forceRefresh()
					.fetchSync();
		} 
		catch (Exception e) 
		{
			Logger.error(e,"Unable to connect to link service");			
			throw new ServiceConnectionException("Unable to connect to link service");
		}
		try
		{
			// isNull is true both for a missing status key and for an explicit JSON null.
			if(service_response_json_object.isNull("status")) 
			{
				Logger.d("Error with result status");
				throw new ServiceUnknownStatusException("Trouble Linking Accounts");
			}
			else
			{
				String success = service_response_json_object.getString("status");
				if(!("1".equals(success))) 
				{
					Logger.d("Trouble linking accounts");
					throw new ServiceUnknownStatusException("Trouble Linking Accounts");
				}
			}
			return service_response_json_object.getJSONObject("bestIdentityPointToUse");
		}
		catch (JSONException e) 
		{
			Logger.error(e,"Issue with service JSON");			
			throw new ServiceUnknownStatusException("issue with service ");
		}
	}

	/**
	 * Uses the identity's own login configuration key, adds ipid and fprt filters to the builder,
	 * and sends the identity's request parameters. The parsed result from processIdentity is the
	 * identity's {id, fingerprint}.
	 */
	public String[] loginWithIdentity(Identity serviceRequest) throws InvalidFingerprintException, ServiceConnectionException, ServiceUnknownStatusException, ServiceResponseParseException, ServiceUnknownException, SingleSignonException, IdentityNotFoundException {
		EZJSONObject loginResponse = null;

		try {
			loginResponse = (EZJSONObject) DataRequestBuilder.request(serviceRequest.getLoginDataRequestConfigurationKey())
					.addFilter("ipid")
					.addFilter("fprt")
					.setContentParams(serviceRequest.getRequestParameters())
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e, "Exception while calling login service");
			throw new ServiceConnectionException("Unable to connect to login service");
		}

		// fetchSync can return null without throwing. This check reports that case as
		// ServiceUnknownException before any parsing starts.
		if (loginResponse == null) {
			Logger.d("Login response is null");
			throw new ServiceUnknownException("service call returned empty");
		}
		return processIdentity(loginResponse, "Envelope.Body.identityPoint_identify_response");
	}

	/**
	 * Uses the identity's registration configuration key. A null response is not checked here,
	 * because processRegisterResponse throws ServiceUnknownException for it.
	 */
	public String[] registerIdentity(Identity serviceRequest) throws ServiceException, DuplicateUsernameException {

		EZJSONObject registerResponse = null;

		try {
			registerResponse = (EZJSONObject) DataRequestBuilder.request(serviceRequest.getRegistrationDataRequestConfigurationKey())
					.setContentParams(serviceRequest.getRequestParameters())
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e, "Exception while calling login service");
			throw new ServiceConnectionException("Unable to connect to login service");
		}

		return processRegisterResponse(registerResponse);
	}

	/**
	 * Extracts session key from the service response
	 * @param response
	 * @return the session key. null if not present 
	 */
	private String getFeatureSessionKey(EZJSONObject response)
	{
		String sessionKey = null;
		try
		{
			// try the first location. If it does not succeed, try the next location
			sessionKey = response.pathString("Envelope.Body.feature_findEntitled_response.identification.signOnRestriction.sessionKey.__text__");
			sessionKey = sessionKey.trim();
		}
		catch(Exception e)
		{	
			Logger.warn(e,"Error retrieving session key");
		}
		// if the sessionKey didn't come thru the first place, check the alternate location
		if(sessionKey == null)
		{
			try
			{
				// try the second location
				sessionKey = response.pathString("Envelope.Body.feature_findEntitled_response.identification.sessionInformation.signOnRestriction.sessionKey.__text__");
				sessionKey = sessionKey.trim();
			}
			catch(Exception e)
			{	
				Logger.error(e,"Error retrieving session key");
			}
		}
		return sessionKey;
	}

	/**
	 * Sends the identity's feature parameters plus featureContext, the Android device id and the
	 * identity's current session key. Any failure in that step becomes ServiceConnectionException.
	 * The returned key is stored in the bundle only when it is non-empty. The feature list comes
	 * from processFeatureResponse, and its status exceptions propagate to the caller.
	 */
	public FeatureBundle updateIdentityFeatures(Identity serviceRequest, String featureName) throws ServiceException, InvalidCredentialsException, InvalidFingerprintException, SingleSignonException {
		EZJSONObject response = null;
		FeatureBundle bundle = new FeatureBundle();
		
		try {
			String sessionKey = serviceRequest.getFeatureSessionKey();
			response = (EZJSONObject) DataRequestBuilder.request(serviceRequest.getFeatureDataRequestConfigurationKey())
					.setContentParams(serviceRequest.getFeatureRequestParameters())
					.withContentParams("featureContext", featureName)
					.withContentParams("deviceId", DeviceHelper.getAndroidDeviceId())
					.withContentParams("sessionKey", sessionKey)
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e,"exception while calling feature service");
			throw new ServiceConnectionException("Unable to connect to login service");
		}

		// set the session key into the bundle to be returned
		
		String featureSessionKey = getFeatureSessionKey(response);
		if(featureSessionKey != null && !featureSessionKey.equals(""))
		{
			bundle.setFeatureSessionKey(featureSessionKey);
		}
		
		bundle.setFeatureList(processFeatureResponse(response, featureName));
		return bundle;
	}

	public static String encodeParams(String url) {

		String params = null;
		StringBuffer encodedUrl = null;

		if (url != null && url.contains("?")) {
			// StringTokenizer drops empty tokens. So a leading "?" fails (nextToken throws) and
			// "&&" is collapsed. Everything after the first "?" is kept as the query.
			StringTokenizer tokenizerUrl = new StringTokenizer(url, "?");
			encodedUrl = new StringBuffer(tokenizerUrl.nextToken());

			if (tokenizerUrl.hasMoreTokens()) {

				// nextToken("") clears the delimiter set, so it returns the rest of the string
				// starting at the "?". substring(1) then drops that "?", and any later "?"
				// characters stay inside the query.
				params = tokenizerUrl.nextToken("").substring(1);
				encodedUrl.append("?");
				StringTokenizer paramTokenizer = new StringTokenizer(params, "&");
				StringTokenizer valueTokenizer = null;

				while (paramTokenizer.hasMoreTokens()) {

					valueTokenizer = new StringTokenizer(paramTokenizer.nextToken(), "=");
					// A parameter with no "=" keeps its text as the key and gets an empty value,
					// so "flag" becomes "flag=".
					encodedUrl.append(valueTokenizer.nextToken());
					encodedUrl.append("=");

					if (valueTokenizer.hasMoreTokens()) {
						// All text after the first "=" is encoded. In "k=a=b", the value is
						// "a=b".
						encodedUrl.append(Uri.encode(valueTokenizer.nextToken("").substring(1)));
					}

					// "&" is appended only between parameters, so the result never ends with a
					// trailing "&".
					if (paramTokenizer.hasMoreTokens()) {
						encodedUrl.append("&");
					}
				}
			}

			url = encodedUrl.toString();
		}

		return url;
	}

	/**
	 * Sends the new PIN and parental_control_sw to profile_savepin and reads
	 * profile_save_response. -3000 throws InvalidFingerprintException, -1600 throws
	 * InvalidPinException, and any other non-1 or missing status throws
	 * SecurityCredentialsException with the service message.
	 */
	public void updateProfilePin(String newPin, Identity serviceRequest, String parentalControlStatus) throws SecurityCredentialsException, ServiceConnectionException, InvalidFingerprintException 
	{
		EZJSONObject updatedProfile;
		try {
			Map<String, String> param = serviceRequest.getSecurityCredRequestParameters();
			param.put("pin", newPin);
			param.put("parental_control_sw", parentalControlStatus);

			updatedProfile = (EZJSONObject) DataRequestBuilder.request("profile_savepin")
					.setContentParams(param)
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e,"Exception while calling profile_savepin service");
			throw new ServiceConnectionException("Unable to connect to profile_savepin service");
		}
		

		String statusCode = updatedProfile.pathString("Envelope.Body.profile_save_response.status.code.__text__"); 
		int status;
		try	{
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.error(e,"Error parsing status code");
			status = SERVICE_UNKNOWN_STATUS;
		}

		if (statusCode == null || status != SUCCESS_CODE_SECURITY_CRED) 
		{
			String message = updatedProfile.pathString("Envelope.Body.profile_save_response.status.message.__text__");
			if(status == FULFILL_BADIDENTITY) 
			{
				throw new InvalidFingerprintException(message);
			} 
			else if(status == PROFILE_PIN_MISMATCH) 
			{
				throw new InvalidPinException(message);
			} 
			else 
			{
				throw new SecurityCredentialsException(message);
			}
		}
	}
	
	/**
	 * Request failures propagate unchanged to the caller. A missing or non-1 status raises a plain
	 * Exception whose message contains the raw status text.
	 */
	public void resetPassword(String email) throws Exception 
	{
		EZJSONObject response = null;
		
		try
		{
			 response = (EZJSONObject)DataRequestBuilder.request("passwordreset")
					.withContentParams("emailAddress", email)
					.forceRefresh()
					.fetchSync();
		}
		catch(Exception e)
		{
				throw e;
		}
		 
		String statusCode = response.pathString("Envelope.Body.password_reset_response.status.code.__text__"); 
		int status;
		try 
		{
			status = Integer.parseInt(statusCode);
		} 
		catch(Exception e) 
		{
			status = SERVICE_UNKNOWN_STATUS;
		}

		if(statusCode == null || status != IDENTITY_SERVICE_SUCCESS) 
		{
			Logger.d("Exception with status code : %s", statusCode);			
			throw new Exception("exception status code "+statusCode); 
		}
	}
	
	/**
	 * Starts from the identity's URL-encoded credentials and adds the id, fingerprint and device
	 * id, each encoded with the single-argument URLEncoder.encode, which uses the platform default
	 * charset. The sku is sent as given. A null id, fingerprint or device id fails inside the try
	 * and is reported as ServiceConnectionException. The method returns 0 on success, and every
	 * other status throws.
	 */
	public int fulfill(Identity serviceRequest, String sku, String deviceId) throws ServiceUnknownStatusException, ServiceConnectionException, ExcessiveRedemptionFulfillmentException, InvalidProductFulfillmentException, ExpiredReceiptFulfillmentException, InvalidReceiptFulfillmentException, MediaTokenFulfillmentException, InvalidIdentityFulfillmentException, ReceiptProcessFulfillmentError, FulfillmentException {

		EZJSONObject response = null;

		try {
			response = (EZJSONObject) DataRequestBuilder.request(serviceRequest.getFulfillmentDataRequestConfigurationKey())
					.setContentParams(serviceRequest.getUrlEncodedCredentials())
					.withContentParams("ipid", URLEncoder.encode(serviceRequest.getId()))
					.withContentParams("fprt", URLEncoder.encode(serviceRequest.getFingerprint()))
					.withContentParams("sku", sku)
					.withContentParams("deviceId", URLEncoder.encode(deviceId))
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e, "exception while calling fulfilment service");
			throw new ServiceConnectionException("Unable to connect to fulfilment service");
		}
		int status;
		String statusCode = response.pathString("orderless-fulfillment-response.status-code.__text__");
		try {
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.warn(e, "error parsing status code, setting to -9999999");
			status = SERVICE_UNKNOWN_STATUS;
		}

		// A null code is caught here as ServiceUnknownStatusException. A non-numeric code instead
		// carries the sentinel value past this check and ends in the final FulfillmentException
		// branch.
		if (statusCode == null) {
			Logger.d("Status code is null");
			throw new ServiceUnknownStatusException("Error while requesting permission " + statusCode);
		}

		// Each status matches at most one branch, so the order of this chain does not affect which
		// exception is thrown.
		if (status == FULFILL_BADIDENTITY) {
			throw new InvalidIdentityFulfillmentException("Invalid identity error " + sku);
		} else if (status == FULFILL_EXPIRED_RECEIPT) {
			throw new ExpiredReceiptFulfillmentException("Expired receipt exception " + sku);
		} else if (status == FULFILL_SERVICE_EXCESSIVE_REDEMPTIONS) {
			throw new ExcessiveRedemptionFulfillmentException("Excessive redemptions for sku " + sku);
		} else if (status == FULFILL_INVALID_RECEIPT) {
			throw new InvalidReceiptFulfillmentException("Invalid receipt exception " + sku);
		} else if (status == FULFILL_INVALID_PRODUCT) {
			throw new InvalidProductFulfillmentException("Invalid product for " + sku);
		} else if (status == SUCCESS_CODE_PERMISSION) {
			// success
		} else if (status == FULFILL_MEDIA_TOKEN_ERROR) {
			throw new MediaTokenFulfillmentException("Media token error " + sku);
		} else if (status == FULFILL_RECEIPT_PROCESS_ERROR) {
			throw new ReceiptProcessFulfillmentError("Error processing receipt");
		} else {
			throw new FulfillmentException("Error while requesting permission " + statusCode);
		}

		return status;
	}
	
	
	/**
	 * Uses the identity's subscribe configuration key and request parameters. Returns 1 on
	 * success. A missing or non-1 status throws OptInSubscribeException with the service message.
	 */
	public int subscribeUserToOptIns(UserIdentity userProfileRequest) throws OptInSubscribeException, ServiceConnectionException {
		EZJSONObject optInSubscribeResponse;
		try {
			optInSubscribeResponse = (EZJSONObject) DataRequestBuilder.request(userProfileRequest.getSubscribeDataRequestConfigurationKey())
					.setContentParams(userProfileRequest.getRequestParameters())
					.forceRefresh()
					.fetchSync();
		} catch (Exception e) {
			Logger.error(e,"exception while calling subscribe service");
			throw new ServiceConnectionException("Unable to connect to subscribe service");
		}

		int status;
		String statusCode = optInSubscribeResponse.pathString("Envelope.Body.subscription_subscribe_response.status.code.__text__");
		try	{
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.error(e,"Error parsing status code");
			status = SERVICE_UNKNOWN_STATUS;
		}

		if(statusCode == null || status != SUCCESS_CODE_SUBSCRIBE) 
		{
			String message = optInSubscribeResponse.pathString("Envelope.Body.subscription_subscribe_response.status.message.__text__");
			throw new OptInSubscribeException(message, "Could not sign up for opt-in offers");
		}
		return status;
	}

	/**
	 * Shared by login and identity lookup, with identifyPath choosing the response element. It
	 * maps the sentinel, -1200, -1100 and -1000 to specific exceptions, and any other failing code
	 * to ServiceUnknownStatusException. On success it returns {id, fingerprint} read from the
	 * identification object.
	 */
	private String[] processIdentity(EZJSONObject loginResponse, String identifyPath) throws InvalidFingerprintException, ServiceUnknownStatusException, ServiceResponseParseException, SingleSignonException, ServiceUnknownException, IdentityNotFoundException {

		String identity[] = null;

		if (loginResponse == null) {
			Logger.d("Login response is null");

			throw new ServiceUnknownException("loginResponse is null");
		}

		String statusCode = loginResponse.pathString(identifyPath + ".status.code.__text__");
		int status;

		try {
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.error(e, "Error parsing status code; setting to SERVICE_UNKNOWN_STATUS");
			status = SERVICE_UNKNOWN_STATUS;
		}

		if (statusCode == null || IDENTITY_SERVICE_SUCCESS != status) {
			Logger.d("identity service status code %s", statusCode);

			// The sentinel is tested first, so an unparsable or null code always reports as an
			// unknown status, carrying the raw text.
			if (status == SERVICE_UNKNOWN_STATUS) {
				throw new ServiceUnknownStatusException("identity service status code " + statusCode);
			} else if (status == IDENTITY_SERVICE_SINGLE_SIGN_ON_ERROR) {
				throw new SingleSignonException("Single sign on error");
			} else if (status == IDENTITY_SERVICE_INVALID_FINGERPRINT) {
				throw new InvalidFingerprintException("invalid fingerprint");
			} else if (status == IDENTITY_SERVICE_NO_USER_IDENTITY_FOUND) {
				throw new IdentityNotFoundException("no identity found");
			} else {
				throw new ServiceUnknownStatusException(statusCode);
			}
		} else {
			JSONObject identificationResult = loginResponse.pathObject(identifyPath + ".identification");

			if (identificationResult == null) {
				Logger.d("issue while parsing response with the identity point");

				throw new ServiceResponseParseException("response is null");
			}

			String returnedId = null;

			try {
				// optString returns "" rather than null when __text__ is absent. returnedId
				// therefore stays null only when the id object itself is missing.
				returnedId = identificationResult.getJSONObject("id").optString("__text__");
			} catch (JSONException e) {
				Logger.error(e, "error while trying to parse id from response");
			}

			String fingerprint = null;
			try {
				fingerprint = identificationResult.getJSONObject("fingerprint").optString("__text__");
			} catch (Exception e) {
				Logger.error(e, "Error while trying to parse fingerPrint from response");
			}

			// For example, an identification that has an id but no fingerprint object leaves
			// fingerprint null and ends here as ServiceResponseParseException.
			if (returnedId == null || fingerprint == null) {
				Logger.d("issue while parsing response with the identity point");

				throw new ServiceResponseParseException("response is invalid:" + loginResponse.toString());
			}

			identity = new String[] { returnedId, fingerprint };
		}

		return identity;
	}
	

	/**
	 * Maps the sentinel, -1200, -1100 and -1000 to exceptions. Any other non-success status does
	 * not throw, and the method goes on to read the feature array. The requestedFeature argument
	 * is not read.
	 */
	private List<Feature> processFeatureResponse(EZJSONObject featureResponse, String requestedFeature) throws ServiceUnknownStatusException, ServiceUnknownException, InvalidCredentialsException, InvalidFingerprintException, SingleSignonException, ServiceResponseParseException {

		List<Feature> features = new ArrayList<Feature>();

		if (featureResponse == null) {
			Logger.d("featureResponse is null");
			throw new ServiceUnknownException("featureResponse is null");
		}

		String statusCode = featureResponse.pathString("Envelope.Body.feature_findEntitled_response.status.code.__text__");
		int status;
		try {
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.error(e, "Error parsing status code");
			status = SERVICE_UNKNOWN_STATUS;
		}
		
		if (statusCode == null || FEATURE_SERVICE_SUCCESS != status) {
			String errMessage = featureResponse.pathString("Envelope.Body.feature_findEntitled_response.status.detail.message"); 
			Logger.d("Error in register response with statusCode:%s message : %s", statusCode, errMessage);

			if (status == SERVICE_UNKNOWN_STATUS) {
				throw new ServiceUnknownStatusException("identity service status code " + statusCode);
			} else if (status == FEATURE_SERVICE_SINGLE_SIGN_ON_ERROR) {
				throw new SingleSignonException(errMessage);
			} else if (status == FEATURE_SERVICE_INVALID_FINGERPRINT) {
				throw new InvalidFingerprintException("fingerprint expired:" + errMessage);
			} else if (status == FEATURE_SERVICE_NO_USER_IDENTITY_FOUND) {
				throw new InvalidCredentialsException("no identity found");
			} 
		}

		// A missing mapping array is reported as a parse error, not as an empty list.
		JSONArray features_json_arr = featureResponse.pathArray("Envelope.Body.feature_findEntitled_response.userFeatures.userFeatureContextMappings");


		if (features_json_arr == null) {
			Logger.d("issue while parsing response with the identity point");
			throw new ServiceResponseParseException("response is null");
		}
		
		// Each entry is expected to have the shape
		// userFeatureContextMapping.features[0].feature[...].name.__text__, and only the first
		// element of features is read. An entry that does not match is logged and skipped, so a
		// malformed mapping loses only its own features.
		for (int i = 0; i < features_json_arr.length(); i++) {
			try {
				JSONObject json_obj = features_json_arr.optJSONObject(i);
				json_obj = json_obj.getJSONObject("userFeatureContextMapping");
				JSONArray jarray = json_obj.getJSONArray("features");
				
				Object o = jarray.get(0);
				JSONObject feature_child = (JSONObject)o;
				jarray = feature_child.getJSONArray("feature");

				for (int features_count = 0; features_count < jarray.length(); features_count++) {
					String featureName = jarray.getJSONObject(features_count).getJSONObject("name").optString("__text__");
					// Names whose __text__ is absent come back from optString as "" and are
					// dropped here.
					if (!"".equals(featureName)) {
						features.add(new Feature(featureName));
					}
				}
			} catch (Exception e) {
				Logger.error(e, "Error parsing feature");
			}
		}

		return features;

	}

	/**
	 * Maps -2000 to DuplicateUsernameException with the detail message, and any other failing or
	 * missing status to ServiceUnknownStatusException. On success it returns a two-element array
	 * with the id at index 0 and the fingerprint at index 1. A missing id or fingerprint object
	 * becomes ServiceResponseParseException.
	 */
	private String[] processRegisterResponse(EZJSONObject registerResponse) throws ServiceUnknownStatusException, ServiceResponseParseException, ServiceUnknownException, DuplicateUsernameException {
		String data[] = new String[2];
		if (registerResponse == null) {
			Logger.d("Register response is null");
			throw new ServiceUnknownException("registerResponse is null");
		}

		String statusCode = registerResponse.pathString("Envelope.Body.identityPoint_create_response.status.code.__text__");
		int status;
		try {
			status = Integer.parseInt(statusCode);
		} catch (Exception e) {
			Logger.error(e, "Error parsing status code.");
			status = SERVICE_UNKNOWN_STATUS;
		}

		if (statusCode == null || REGISTER_SERVICE_SUCCESS != status) {
			String errorMessage = registerResponse.pathString("Envelope.Body.identityPoint_create_response.status.detail.message"); 
			Logger.d("register service status code %s error message:%s", statusCode, errorMessage);

			if (status == REGISTER_DUPLICATE_EMAIL) {
				throw new DuplicateUsernameException(errorMessage);
			} else {
				throw new ServiceUnknownStatusException("Unknown status:" + statusCode, errorMessage);
			}
		} else {

			JSONObject registerResult = registerResponse.pathObject("Envelope.Body.identityPoint_create_response.identification");

			if (registerResult == null) {
				Logger.d("Issue while parsing response with the register point");
				throw new ServiceResponseParseException("response is null");
			}

			String returnedId = null, fingerprint = null;
			try {
				returnedId = registerResult.getJSONObject("id").optString("__text__");
				fingerprint = registerResult.getJSONObject("fingerprint").optString("__text__");
			} catch (JSONException e) {
				Logger.error(e, "Error parsing JSON");
				throw new ServiceResponseParseException("unable to parse id and fingerprint");
			}
			
			if (returnedId == null || fingerprint == null) {
				Logger.d("Issue while parsing response with the identity point");
				throw new ServiceResponseParseException("response is invalid:" + registerResponse.toString());
			}
			data[0] = returnedId;
			data[1] = fingerprint;

		}
		return data;
	}
	
}
