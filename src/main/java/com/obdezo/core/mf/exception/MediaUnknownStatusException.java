/*
 * A MediaException subtype for a status that has no specific type of its own. It adds no state,
 * and its constructors only forward to MediaException.
 */
package com.obdezo.core.mf.exception;

public class MediaUnknownStatusException extends MediaException {
    private static final long serialVersionUID = 1L;


    public MediaUnknownStatusException() {
        super();
    }

    public MediaUnknownStatusException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaUnknownStatusException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaUnknownStatusException(String message) {
        super(message);
    }

    public MediaUnknownStatusException(String message, String desc) {
        super(message, desc);
    }


}
