/*
 * Translates integer status codes from the profile service: isSuccess accepts only the success
 * code, and getException turns any code into an AtBatException whose error code and message are
 * chosen by the status.
 */
package com.brivovex.mobile.android.lib.calvetra_services.identity;

import com.brivovex.mobile.android.lib.calvetra_services.data.AtBatException;

public class ProfileStatus {

	public static final int PROFILE_SERVICE_SUCCESS = 1;

	public static final int PROFILE_SERVICE_UNKNOWN_STATUS = -9999999;
	public static final int PROFILE_SERVICE_RESPONSE_PARSE_ERROR = -9999998;
	public static final int PROFILE_SERVICE_NO_USER_IDENTITY_FOUND = -1000;
	public static final int PROFILE_SERVICE_DUPLICATE_USERNAME = -2000;
	public static final int PROFILE_SERVICE_FINGER_PRNT_INVALID = -1100;

	public static boolean isSuccess(int status) {
		if (status == PROFILE_SERVICE_SUCCESS) {
			return true;
		}
		return false;
	}

	public static AtBatException getException(int status) {
		return getException(status, null);
	}

	/**
	 * A null else_msg becomes empty so the default text never shows "null". The three named
	 * failure codes ignore else_msg. Every other value, including the unknown-status and
	 * parse-error constants, falls to the generic error, whose text joins status and message with
	 * no space, e.g. status 5 with "x" gives "unknown exception with code 5message:x".
	 */
	public static AtBatException getException(int status, String else_msg) {
		else_msg = else_msg == null ? "" : else_msg;
		AtBatException exception;
		switch (status) {
		case ProfileStatus.PROFILE_SERVICE_NO_USER_IDENTITY_FOUND:
			exception = new AtBatException(AtBatException.ERROR_CODE.PROFILE_SERVICE_NO_USER_IDENTITY_FOUND, "no identity found");
			break;
		case ProfileStatus.PROFILE_SERVICE_DUPLICATE_USERNAME:
			exception = new AtBatException(AtBatException.ERROR_CODE.PROFILE_SERVICE_DUPLICATE_USER_NAME, "Duplicate Username");
			break;
		case ProfileStatus.PROFILE_SERVICE_FINGER_PRNT_INVALID:
			exception = new AtBatException(AtBatException.ERROR_CODE.PROFILE_SERVICE_FINGER_PRNT_INVALID, "User finger print incorrect or expired");
			break;
		default:
			exception = new AtBatException(AtBatException.ERROR_CODE.PROFILE_SERVICE_GENERIC_ERROR, "unknown exception with code " + status
					+ "message:" + else_msg);
			break;
		}

		return exception;
	}

}
