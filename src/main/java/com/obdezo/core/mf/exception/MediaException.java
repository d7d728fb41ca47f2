/*
 * Base media exception built on CalvetraException. Besides the message it can carry an integer
 * status code and a UserVerifiedMediaResponse payload. The subclasses shown add no behaviour and
 * differ only by type.
 */
package com.obdezo.core.mf.exception;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;

public class MediaException extends CalvetraException {

    /**
     * Stays 0 unless the (message, statusCode) constructor or setStatusCode sets it, so 0 means no
     * code was supplied.
     */
    private int statusCode;
    /**
     * Package-private and null until setData is called; no constructor fills it.
     */
    UserVerifiedMediaResponse data;

    public MediaException() {
    }

    public MediaException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;

    }

    public MediaException(String message, Throwable cause) {
        super(message, cause);

    }

    public MediaException(String message) {
        super(message);

    }

    public MediaException(String message, String desc) {
        super(message, desc);
    }

    public UserVerifiedMediaResponse getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(UserVerifiedMediaResponse data) {
        this.data = data;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
