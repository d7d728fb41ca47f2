/*
 * Plain bean for a push notification's alert text, a title and a body; both stay null until their
 * setters run.
 */
package com.obdezo.core.model.pushNotifications;

/**
 * The alert (title and body) of a push notification.
 */
public class PushNotificationApsAlert {

    private String title;
    private String body;

    public PushNotificationApsAlert() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

}
