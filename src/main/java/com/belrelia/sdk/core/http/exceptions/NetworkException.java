package com.belrelia.sdk.core.http.exceptions;

/**
 * A call that failed on the way or was answered with an error: the HTTP status code (-1 when
 * there was no answer) and the error body the server sent, if any.
 */
public class NetworkException extends HttpException {

    private final int errorCode;
    private final String errorData;

    public NetworkException(int errorCode) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorData = null;
    }

    public NetworkException(int errorCode, String errorData) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorData = errorData;
    }

    public NetworkException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        this.errorData = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorData() {
        return errorData;
    }
}
