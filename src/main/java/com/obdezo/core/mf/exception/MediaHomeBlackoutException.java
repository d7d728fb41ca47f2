/*
 * A distinct MediaBlackoutException subtype with no fields of its own, so a catch clause can tell
 * this case apart by type. Each constructor passes its arguments straight to the parent.
 */
package com.obdezo.core.mf.exception;

public class MediaHomeBlackoutException extends MediaBlackoutException {
    private static final long serialVersionUID = 1L;

    public MediaHomeBlackoutException() {
        super();
    }

    public MediaHomeBlackoutException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaHomeBlackoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaHomeBlackoutException(String message) {
        super(message);
    }

    public MediaHomeBlackoutException(String message, String desc) {
        super(message, desc);
    }

}
