/*
 * A MediaBlackoutException subtype that adds no fields or logic. Its five constructors forward to
 * the parent, and catching this exact type is the only way to distinguish it.
 */
package com.obdezo.core.mf.exception;

public class MediaNonUSBlackoutException extends MediaBlackoutException {

    public MediaNonUSBlackoutException() {
        super();
    }

    public MediaNonUSBlackoutException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaNonUSBlackoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaNonUSBlackoutException(String message) {
        super(message);
    }

    public MediaNonUSBlackoutException(String message, String desc) {
        super(message, desc);
    }
}
