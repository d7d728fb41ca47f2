/*
 * Contract for the terms screen: start it with a response model, save the user's decision, then
 * stop it.
 */
package com.obdezo.gc1112.free.appstart.interactors.login;

public interface RogersTermsOfServiceInteractor {

    void startInteractor(RogersTOSAcceptanceResponseModel responseModel);

    void acceptRogersTermsOfService(boolean rogersTosAccepted, boolean emailOptIn);

    void stopInteractor();
}
