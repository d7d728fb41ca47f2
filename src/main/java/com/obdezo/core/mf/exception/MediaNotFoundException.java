/*
 * A MediaException subtype that carries nothing beyond the base fields. It exists as a separate
 * type for catch clauses, and each constructor simply forwards to MediaException.
 */
package com.obdezo.core.mf.exception;

public class MediaNotFoundException extends MediaException {

    public MediaNotFoundException() {
        super();
    }

    public MediaNotFoundException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaNotFoundException(String message) {
        super(message);
    }

    public MediaNotFoundException(String message, String desc) {
        super(message, desc);
    }
}
