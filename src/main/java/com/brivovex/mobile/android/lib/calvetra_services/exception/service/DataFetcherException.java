package com.brivovex.mobile.android.lib.calvetra_services.exception.service;

/**
 * An HTTP answer other than success: its status code, the URL asked and the body returned.
 */
public class DataFetcherException extends ServiceException {
	private static final long serialVersionUID = 1L;

	public DataFetcherException(int code, String url, String body) {
		super("HTTP " + code + " for " + url + ": " + body);
	}
}
