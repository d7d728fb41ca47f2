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
}
