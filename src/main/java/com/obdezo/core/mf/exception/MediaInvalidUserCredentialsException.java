/*
 * A MediaException subtype with no extra state; its type lets a catch clause separate this case
 * from other media failures. Every constructor delegates directly to MediaException with the same
 * arguments.
 */
package com.obdezo.core.mf.exception;

public class MediaInvalidUserCredentialsException extends MediaException {
    private static final long serialVersionUID = 1L;


    public MediaInvalidUserCredentialsException() {
        super();
    }

    public MediaInvalidUserCredentialsException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaInvalidUserCredentialsException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaInvalidUserCredentialsException(String message) {
        super(message);
    }

    public MediaInvalidUserCredentialsException(String message, String desc) {
        super(message, desc);
    }


}
