/*
 * Receives the texts to display for the terms screen, then the success or error result of saving
 * the decision.
 */
package com.obdezo.gc1112.free.appstart.interactors.login;

public interface RogersTOSAcceptanceResponseModel {
    void onAcceptanceTextRetrieved(String tosText, String emailText);
    void onSuccess();
    void onError();
}
