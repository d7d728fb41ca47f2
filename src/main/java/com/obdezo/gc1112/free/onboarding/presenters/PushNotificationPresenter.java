package com.obdezo.gc1112.free.onboarding.presenters;

import android.preference.PreferenceScreen;

import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.onboarding.interactors.PushNotificationPrefsInteractorBase;
import com.obdezo.gc1112.free.onboarding.interactors.PushNotificationPrefsResponseListener;

import unnamed.PushNotificationPrefsView;

/**
 * Drives a push notification preference screen: the interactor builds the preferences and
 * follows their changes; its answers go to the view, and a finished choice registers the
 * subscriptions with the push service.
 */
public class PushNotificationPresenter implements PushNotificationPrefsResponseListener {

    protected final PushNotificationPrefsInteractorBase interactor;
    protected final PushNotificationPrefsView view;

    public PushNotificationPresenter(PushNotificationPrefsInteractorBase interactor, PushNotificationPrefsView view) {
        this.interactor = interactor;
        this.view = view;
    }

    public void initialize() {
        interactor.startInteractor(this);
    }

    public void onResume() {
        interactor.onResume();
    }

    public void onPause() {
        interactor.onPause();
    }

    @Override
    public void setSpinnerVisibility(boolean showSpinner) {
        view.showProgress(showSpinner);
    }

    @Override
    public void showPreferenceScreen(PreferenceScreen preferenceScreen) {
        view.showPreferenceScreen(preferenceScreen);
    }

    @Override
    public void startPushNotificationService() {
        view.sendCommand(new PushNotificationCommand.Builder().setCommand(PushNotificationCommand.MSG_REGISTER_SUBSCRIPTIONS));
    }
}
