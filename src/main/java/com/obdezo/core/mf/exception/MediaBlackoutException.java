/*
 * Common parent of the blackout exception types. It adds a free-form String status next to the
 * integer status code inherited from MediaException. Its constructors only forward to the parent.
 */
package com.obdezo.core.mf.exception;

public class MediaBlackoutException extends MediaException {
    private static final long serialVersionUID = 1L;
    /**
     * No constructor sets this field, so it stays null until setStatus is called. It is separate
     * from the inherited integer statusCode.
     */
    private String status;

    public MediaBlackoutException() {
        super();
    }

    public MediaBlackoutException(String message, int statusCode) {
        super(message, statusCode);
    }

    public MediaBlackoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaBlackoutException(String message) {
        super(message);
    }

    public MediaBlackoutException(String message, String desc) {
        super(message, desc);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
