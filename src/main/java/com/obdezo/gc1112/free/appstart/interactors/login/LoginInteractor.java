/*
 * Contract for a login flow: a listener is attached first, then login, cancel, lifecycle calls and
 * Rogers terms decisions drive it through to success or cancel.
 */
package com.obdezo.gc1112.free.appstart.interactors.login;

public interface LoginInteractor {
    void login(String userName, String userPassword);

    void onPostLoginMessageDismissed();

    void startLoginInteractor(LoginListener listener);

    void stopLoginInteractor();

    void resumeInteractor();

    void pauseInteractor();

    void cancelLogin();

    void onRogersTOSAccepted();

    void onRogersTOSRejected();
}
