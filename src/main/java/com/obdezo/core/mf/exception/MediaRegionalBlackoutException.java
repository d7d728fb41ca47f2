/*
 * A MediaBlackoutException subtype with no added state, so catch clauses can separate it from
 * other blackout types. Each of the five constructors passes its arguments unchanged to
 * MediaBlackoutException.
 */
package com.obdezo.core.mf.exception;

public class MediaRegionalBlackoutException extends MediaBlackoutException {
    private static final long serialVersionUID = 1L;

    public MediaRegionalBlackoutException() {
        super();
    }

    public MediaRegionalBlackoutException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaRegionalBlackoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaRegionalBlackoutException(String message) {
        super(message);
    }

    public MediaRegionalBlackoutException(String message, String desc) {
        super(message, desc);
    }

}
