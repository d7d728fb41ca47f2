/*
 * Screen operations the restore-purchase presenter calls to toggle progress, report errors or
 * success, and navigate.
 */
package com.obdezo.gc1112.free.settings.presenters;

public interface RestorePurchaseView {

    void displayError(String errorMessage);

    void transitionToConnect();

    void showPurchaseProgressDialog(boolean show);

    void reloadPreferences();

    void displaySuccessMessage(String subscription);
}
