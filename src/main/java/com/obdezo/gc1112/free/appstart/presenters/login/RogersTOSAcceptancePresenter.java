package com.obdezo.gc1112.free.appstart.presenters.login;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.interactors.login.RogersTOSAcceptanceResponseModel;
import com.obdezo.gc1112.free.appstart.interactors.login.RogersTermsOfServiceInteractor;

/**
 * Presenter that marshals acceptance of Rogers TOS.
 */
public class RogersTOSAcceptancePresenter implements RogersTOSAcceptanceResponseModel {
    /**
     * RogersTermsOfServiceInteractor to do Rogers TOS Stuff.
     */
    private RogersTermsOfServiceInteractor interactor;
    /**
     * View to display information to the user.
     */
    private RogersTOSAcceptanceView view;

    /**
     * the strings that need to be obtained from that data model
     */
    private OverrideStrings overrideStrings;

    /**
     * Construct a new RogersTOSAcceptancePresenter
     *
     * @param interactor      RogersTermsOfServiceInteractor to do Rogers TOS stuff.
     * @param view            View to manage and display data to the user.
     * @param overrideStrings is the overridden strings from the data model
     */
    public RogersTOSAcceptancePresenter(RogersTermsOfServiceInteractor interactor,
                                        RogersTOSAcceptanceView view, OverrideStrings overrideStrings) {
        this.interactor = interactor;
        this.view = view;
        this.overrideStrings = overrideStrings;

        // for showing progress while the default strings are returned.
        view.showProgress(true);
        // Started last because the interactor may call back at once and the callbacks use the view
        // and overrideStrings fields set above.
        interactor.startInteractor(this);
    }

    @Override
    public void onAcceptanceTextRetrieved(String tosText, String communicationsText) {
        // Every callback hides progress first, so each request shown with progress ends with it
        // hidden whether it succeeds or fails.
        view.showProgress(false);
        view.setAcceptanceText(tosText);
        view.setCommunicationsText(communicationsText);
    }

    @Override
    public void onSuccess() {
        view.showProgress(false);
        view.onSuccess();
    }

    @Override
    public void onError() {
        view.showProgress(false);
        // The error text comes from the override strings so the data model can replace the default
        // general message.
        view.displayError(overrideStrings.getString(R.string.error_msg_general_non_fatal));
    }

    /**
     * User chose Accept button.
     *
     * @param acceptTOS            if the user hit accept for the terms of service
     * @param acceptCommunications if the user hit accept for the separate communications terms
     */
    public void accept(boolean acceptTOS, boolean acceptCommunications) {
        // Progress stays on until onSuccess or onError hides it.
        view.showProgress(true);
        interactor.acceptRogersTermsOfService(acceptTOS, acceptCommunications);
    }

    /**
     * Stops the rogers TOS presenter.
     */
    public void stopPresenter() {
        interactor.stopInteractor();
    }
}
