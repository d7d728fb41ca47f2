/*
 * UI callbacks that RestorePurchaseInteractor invokes on the main thread after a restore attempt.
 */
package com.obdezo.gc1112.free.settings.interactors;

public interface RestorePurchaseResponseListener {
    void onRestoreSuccessful(String successMessage);
    void reportError(String errorMessage);
    void transitionToConnect();
    void reloadPreferences();
}
