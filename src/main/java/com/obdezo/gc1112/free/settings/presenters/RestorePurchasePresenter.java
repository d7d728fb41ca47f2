/*
 * Drives a restore-purchase flow. restorePurchase shows the progress dialog and starts the
 * interactor, which reports back through the listener callbacks. Three of the four callbacks hide
 * the dialog before showing an error, moving to the connect screen or reloading preferences.
 * startRestore hands the interactor whatever listener it is given, which need not be this
 * presenter.
 */
package com.obdezo.gc1112.free.settings.presenters;

import android.content.Intent;

import com.obdezo.gc1112.free.settings.interactors.RestorePurchaseInteractor;
import com.obdezo.gc1112.free.settings.interactors.RestorePurchaseResponseListener;

public class RestorePurchasePresenter implements RestorePurchaseResponseListener {

    private RestorePurchaseInteractor interactor;
    private RestorePurchaseView view;

    public RestorePurchasePresenter(RestorePurchaseInteractor interactor, RestorePurchaseView view) {
        this.interactor = interactor;
        this.view= view;
    }

    @Override
    public void reportError(String errorMessage) {
        view.showPurchaseProgressDialog(false);
        view.displayError(errorMessage);
    }

    /**
     * Unlike the other three callbacks, this one leaves the progress dialog as it is.
     */
    @Override
    public void onRestoreSuccessful(String subscription) {
        view.displaySuccessMessage(subscription);
    }

    @Override
    public void transitionToConnect() {
        view.showPurchaseProgressDialog(false);
        view.transitionToConnect();
    }

    @Override
    public void reloadPreferences() {
        view.showPurchaseProgressDialog(false);
        view.reloadPreferences();
    }

    public void startRestore(RestorePurchaseResponseListener responseListener) {
        interactor.startRestore(responseListener);
    }

    public void stopPresenter() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The dialog is shown before the interactor starts, so a callback that arrives straight away
     * still finds a dialog to hide.
     */
    public void restorePurchase() {
        view.showPurchaseProgressDialog(true);
        interactor.restorePurchase();
    }

}
