/*
 * Receives push interactor errors as one of the int codes below.
 */
package com.obdezo.gc1112.free.pushnotification.interactors;

public interface PushNotificationListener {
    int ERROR_MSG_MISSING_GPS = 0;
    int ERROR_MSG_REGISTER_FAILED = 1;

    void handleError(int errorMessage);
}
