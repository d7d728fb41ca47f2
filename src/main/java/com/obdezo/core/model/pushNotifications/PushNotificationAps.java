/*
 * Holds the alert, deep-link URL and sound for a notification payload. Each value is null until
 * its setter is called.
 */
package com.obdezo.core.model.pushNotifications;

public class PushNotificationAps {

    private PushNotificationApsAlert alert;

    private String deepLinkURL;

    private String sound;

    public PushNotificationApsAlert getAlert() {
        return alert;
    }

    public String getDeepLinkURL() {
        return deepLinkURL;
    }

    public String getSound() {
        return sound;
    }

    public void setAlert(final PushNotificationApsAlert alert) {
        this.alert = alert;
    }

    public void setDeepLinkURL(final String deepLinkURL) {
        this.deepLinkURL = deepLinkURL;
    }

    public void setSound(final String sound) {
        this.sound = sound;
    }

    public PushNotificationAps() {
    }
}
