/*
 * A MediaException subtype with no additional members. Every constructor forwards to
 * MediaException unchanged, so the status code and data come only from the base class and its
 * setters.
 */
package com.obdezo.core.mf.exception;

public class MediaParentalControlException extends MediaException {

    public MediaParentalControlException() {
        super();
    }

    public MediaParentalControlException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaParentalControlException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaParentalControlException(String message) {
        super(message);
    }

    public MediaParentalControlException(String message, String desc) {
        super(message, desc);
    }

}
