// Stand-in for the video player SDK's catalog error (com.brightcove.player, not served).
package com.brightcove.player.edge;

/**
 * Keeps only the message and cause it is built with; the error code and subcode getters return
 * fixed values.
 */
public class CatalogError {
    private final String message;
    private final Throwable throwable;

    public CatalogError(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    public String getCatalogErrorCode() {
        return "";
    }

    public String getCatalogErrorSubcode() {
        return "";
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
