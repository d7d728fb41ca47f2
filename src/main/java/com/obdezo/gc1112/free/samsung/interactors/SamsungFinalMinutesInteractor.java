/*
 * Keeps the listener passed to startInteractor; onContinue asks it to dismiss the view, so
 * startInteractor must run first.
 */
package com.obdezo.gc1112.free.samsung.interactors;

public class SamsungFinalMinutesInteractor {

    protected SamsungFinalMinutesResponseListener responseListener;

    public void startInteractor(SamsungFinalMinutesResponseListener samsungFinalMinutesResponseListener) {
        this.responseListener = samsungFinalMinutesResponseListener;
    }

    public void onContinue() {
        responseListener.dismissView();
    }
}
