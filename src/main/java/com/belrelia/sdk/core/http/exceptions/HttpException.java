package com.belrelia.sdk.core.http.exceptions;

/**
 * The error side of a {@link com.belrelia.sdk.core.http.NetworkResponse}: why a call gave no data.
 */
public class HttpException extends Exception {

    public HttpException() {
        super();
    }

    public HttpException(String message) {
        super(message);
    }

    /** The HTTP status of the failure; 0 when it came without one. */
    public int getErrorCode() {
        return 0;
    }

    /** The failure's response body, if any. */
    public String getErrorData() {
        return null;
    }
}
