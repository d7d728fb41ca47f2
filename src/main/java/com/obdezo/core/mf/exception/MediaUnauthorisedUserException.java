/*
 * A MediaException subtype with no fields or overrides of its own. Each constructor forwards to
 * MediaException, leaving the status code at 0 unless the (message, statusCode) form or the setter
 * is used.
 */
package com.obdezo.core.mf.exception;

public class MediaUnauthorisedUserException extends MediaException {
    private static final long serialVersionUID = 1L;

    public MediaUnauthorisedUserException() {
        super();
    }

    public MediaUnauthorisedUserException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaUnauthorisedUserException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaUnauthorisedUserException(String message) {
        super(message);
    }

    public MediaUnauthorisedUserException(String message, String desc) {
        super(message, desc);
    }
}
