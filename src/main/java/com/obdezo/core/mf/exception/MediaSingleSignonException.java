/*
 * A MediaException subtype that differs from its parent only by type. Its constructors forward
 * every argument to MediaException, which holds the message, status code and response data.
 */
package com.obdezo.core.mf.exception;

public class MediaSingleSignonException extends MediaException {
    private static final long serialVersionUID = 1L;


    public MediaSingleSignonException() {
        super();
    }

    public MediaSingleSignonException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaSingleSignonException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaSingleSignonException(String message) {
        super(message);
    }

    public MediaSingleSignonException(String message, String desc) {
        super(message, desc);
    }


}
