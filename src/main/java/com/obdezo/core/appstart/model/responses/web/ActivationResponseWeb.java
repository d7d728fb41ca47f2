package com.obdezo.core.appstart.model.responses.web;

/**
 * The activation service's reply as it is sent: its status ("Success" when accepted), message
 * and the access token.
 */
public class ActivationResponseWeb {

    private String status;
    private String message;
    private String accessToken;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
