package com.brivovex.mobile.android.lib.calvetra_services.data;

/**
 * Class represents an Exception for a AtBat Application.
 *
 */
public class AtBatException extends Exception {
	
	/**
	 * Keep this value fixed so serialized instances of this exception stay compatible.
	 */
	private static final long serialVersionUID = -2803987421898079551L;
	
	/**
	 * Callers branch on these names, so renaming or removing a constant breaks them; appending is
	 * the least disruptive change.
	 */
	public enum ERROR_CODE {
		IDENTITY_POINT_NO_USER_IDENTITY_FOUND,
		SERVICE_CONNECTION_ERROR,
        INVALID_CREDENTIALS,
        NOT_LOGGED_IN,
        LOCATION_FETCH_ERROR,
        REGISTER_SERVICE_ERROR,
        REGISTER_SERVICE_DATA_FETCH_ERROR,
        SERVICE_RESPONSE_STATUS_ERROR,
        PROFILE_SERVICE_RESPONSE_STATUS_ERROR,
        PROFILE_SERVICE_DATA_FETCH_ERROR,
        PROFILE_SERVICE_FINGER_PRNT_INVALID,
        PROFILE_SERVICE_NO_USER_IDENTITY_FOUND,
        PROFILE_SERVICE_GENERIC_ERROR,
		PROFILE_SERVICE_DUPLICATE_USER_NAME,
        LOCATION_SETTING_DISABLED,
        CHECKIN_SERVICE_CONNECTION_ERROR,
        CHECKIN_SERVICE_FAILURE_IDENTITY_POINT_INVALID,
        CHECKIN_SERVICE_FAILURE_IDENTITY_POINT_EXPIRED_OR_NOT_LOGGED_IN,
        CHECKIN_SERVICE_FAILURE_LOCATION_NOT_NEAR_VENUE,
        CHECKIN_SERVICE_FAILURE_GAME_NO_GAME_CURRENTLY,
        INVALID_DATASOURCE_CONFIG,
        DATA_REQUEST_RETURN_TYPE_MISSING,
        DATA_REQUEST_EXPIRED,
        MEDIA_FRAMEWORK_SIGN_ON_RESTRICTION,
		MEDIA_FRAMEWORK_INVALID_USER_CREDENTIALS,
		MEDIA_FRAMEWORK_NOT_AUTHORIZED_ERROR,
		CACHE_DATA_UNAVAILABLE_IN_CACHE, 
		CACHE_DATA_EXPIRED, UNKNOWN_EXCEPTION, 
		BALLPARK_UPCOMING_GAME_SERVICE_ERROR,
		BALLPARK_CHECKIN_HISTORY_NOT_LOADED,
		BALLPARK_CHECKIN_HISTORY_SERVICE_ERROR, 
		BALLPARK_LOCATION_NOT_NEAR_VENUE_ERROR, ALREADY_CHECKED_IN,
		ADHOC_CHECK_IN_INSUFFICIENT_PARAMS, 
		FULFILLMENT_FAILURE, 
		VIDEO_NOT_SUPPORTED, 
		CALVETRA_SINGLE_SIGN_IN_EXCEPTION, 
		PROFILE_SERVICE_INVALID_PASSWORD
    }

	ERROR_CODE errorCode;

    /**
     * Constructor that takes the error code and the message
     * @param code code
     * @param message message
     */
    public AtBatException(ERROR_CODE code, String message) {
		super(message);
		this.errorCode = code;
	}
    
    /**
     * Returns the error code of this exception
     * @return error code
     */
    public ERROR_CODE getErrorCode() {
		return errorCode;
	}

    /**
     * Constructor that takes a code a message and an exception
     * @param code error code
     * @param message message
     * @param cause underlying cause (exception)
     */
    public AtBatException(ERROR_CODE code, String message, Exception cause) {
		this(code, message);
		initCause(cause);
	}

}
