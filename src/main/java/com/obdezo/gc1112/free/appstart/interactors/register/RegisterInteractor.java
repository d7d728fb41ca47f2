/*
 * Contract for driving account registration: a caller starts it with a response listener, submits
 * registration input, can cancel, and forwards lifecycle resume, pause and stop.
 */
package com.obdezo.gc1112.free.appstart.interactors.register;

import com.obdezo.gc1112.free.core.utils.CountryListProvider;

public interface RegisterInteractor {

    void register(String email, String password, String confirmPassword, CountryListProvider.Country country,
            boolean allowPushNotifications, boolean allowEmailNotificationsBam, boolean allowEmailNotificationsNhl);

    void cancelRegister();

    void resumeInteractor();

    void pauseInteractor();

    /**
     * The listener given here is the one every later registration outcome is reported to.
     */
    void startRegisterInteractor(RegisterResponseListener responseListener);

    void stopRegisterInteractor();
}
