package com.obdezo.gc1112.free.pushnotification.model.responses;

/**
 * Whether the push service took a subscription change, with its error text when it did not.
 */
public class GeneralResponse {
    private final boolean success;
    private final String error;

    public GeneralResponse(boolean success, String error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
