/*
 * Records a user's Rogers terms decision and email opt-in choice in their profile through
 * ProfileUpdateInteractor. startInteractor stores the response model and sends it the two display
 * texts. acceptRogersTermsOfService writes both flags in one update batch, and the profile result
 * comes back through onUpdateComplete or onError, which forward it to the model.
 */
package com.obdezo.gc1112.free.appstart.interactors.login;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateInteractor;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateResponseModel;

public class RogersTOSAcceptanceInteractor implements RogersTermsOfServiceInteractor, ProfileUpdateResponseModel {

    private ProfileUpdateInteractor profileUpdateInteractor;
    private OverrideStrings overrideStrings;
    private RogersTOSAcceptanceResponseModel responseModel;

    /**
     * Registers as the profile listener here, so startInteractor must be called before any update
     * completes; otherwise responseModel is still null when a result arrives.
     */
    public RogersTOSAcceptanceInteractor(ProfileUpdateInteractor profileUpdateInteractor, OverrideStrings overrideStrings) {
        this.profileUpdateInteractor = profileUpdateInteractor;
        this.overrideStrings = overrideStrings;
        profileUpdateInteractor.startInteractor(this);
    }

    @Override
    public void startInteractor(RogersTOSAcceptanceResponseModel responseModel) {
        this.responseModel = responseModel;
        responseModel.onAcceptanceTextRetrieved(overrideStrings.getString(R.string.rogers_tos_acceptance_text), overrideStrings.getString(R.string.rogers_tos_email_text));
    }

    @Override
    public void acceptRogersTermsOfService(boolean rogersTosAccepted, boolean emailOptIn) {
        // Both flags are sent in one begin and complete batch, so they reach the profile together.
        profileUpdateInteractor.beginUpdate();
        profileUpdateInteractor.updateRogersTosAccepted(rogersTosAccepted);
        profileUpdateInteractor.updateRogersEmailOptIn(emailOptIn);
        profileUpdateInteractor.completeUpdate();
    }

    @Override
    public void onUpdateComplete(Profile profile) {
        responseModel.onSuccess();
    }

    @Override
    public void onError(String errorMessage) {
        responseModel.onError();
    }

    @Override
    public void stopInteractor() {
        profileUpdateInteractor.stopInteractor();
    }
}
