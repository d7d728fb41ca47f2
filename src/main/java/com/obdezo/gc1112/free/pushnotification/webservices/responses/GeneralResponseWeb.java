package com.obdezo.gc1112.free.pushnotification.webservices.responses;

/**
 * The push service's answer to a subscription change: whether it succeeded and its message.
 */
public class GeneralResponseWeb {

    private boolean success;
    private String message;

    public GeneralResponseWeb(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
