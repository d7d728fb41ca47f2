/*
 * A MediaException subtype adding nothing but its type, which a catch clause can test for. Each of
 * the five constructors forwards its arguments directly to MediaException.
 */
package com.obdezo.core.mf.exception;

public class MediaUnavailableException extends MediaException {
    private static final long serialVersionUID = 1L;


    public MediaUnavailableException() {
        super();
    }

    public MediaUnavailableException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaUnavailableException(String message) {
        super(message);
    }

    public MediaUnavailableException(String message, String desc) {
        super(message, desc);
    }


}
