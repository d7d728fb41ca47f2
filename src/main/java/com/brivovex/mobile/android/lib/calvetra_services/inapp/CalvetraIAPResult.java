package com.brivovex.mobile.android.lib.calvetra_services.inapp;

/**
 * The store's answer to a request: its response code (0 is success) and message.
 */
public class CalvetraIAPResult {

	public static final int RESPONSE_OK = 0;

	private final int response;
	private final String message;

	public CalvetraIAPResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public int getResponse() {
		return response;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return response == RESPONSE_OK;
	}
}
