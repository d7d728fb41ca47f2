/*
 * Callbacks that the login interactor uses to drive the login screen and report its outcome.
 */
package com.obdezo.gc1112.free.appstart.interactors.login;

public interface LoginListener {
    void showTermsOfService();
    void loginFail(String errorMessage);
    void showProgressDialog(boolean show);
    void showPostLoginMessage(String title, String message);
    void dismissView();
}
