package com.obdezo.core.appstart.model.responses;

/**
 * The outcome of a purchase activation: whether the activation service accepted the receipts,
 * its status or the error's message, and the access token it granted.
 */
public class ActivationResponse {

    private final boolean success;
    private final String message;
    private final String accessToken;

    public ActivationResponse(boolean success, String message, String accessToken) {
        this.success = success;
        this.message = message;
        this.accessToken = accessToken;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
