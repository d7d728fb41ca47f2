/*
 * A further MediaBlackoutException subtype, distinguishable only by its class. Its five
 * constructors forward their arguments to the parent unchanged, so the message, status code, data
 * and status all live in inherited fields.
 */
package com.obdezo.core.mf.exception;

public class MediaNationalBlackoutException extends MediaBlackoutException {
    private static final long serialVersionUID = 1L;

    public MediaNationalBlackoutException() {
        super();
    }

    public MediaNationalBlackoutException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaNationalBlackoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaNationalBlackoutException(String message) {
        super(message);
    }

    public MediaNationalBlackoutException(String message, String desc) {
        super(message, desc);
    }

}
