/*
 * A MediaBlackoutException subtype that adds no state, so a catch clause can single out this case
 * by type. All five constructors forward unchanged to MediaBlackoutException.
 */
package com.obdezo.core.mf.exception;

public class MediaAwayBlackoutException extends MediaBlackoutException {
    private static final long serialVersionUID = 1L;

    public MediaAwayBlackoutException() {
        super();
    }

    public MediaAwayBlackoutException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaAwayBlackoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaAwayBlackoutException(String message) {
        super(message);
    }

    public MediaAwayBlackoutException(String message, String desc) {
        super(message, desc);
    }
}
