package com.obdezo.gc1112.free.onboarding.presenters;

import com.obdezo.gc1112.free.onboarding.interactors.PushNotificationPrefsInteractorBase;

import unnamed.PushNotificationPrefsView;

/**
 * A push notification screen whose choices are committed at once when the user is done.
 */
public class PushNotificationPrefsPresenterBase extends PushNotificationPresenter {

    public PushNotificationPrefsPresenterBase(PushNotificationPrefsInteractorBase interactor, PushNotificationPrefsView view) {
        super(interactor, view);
    }

    public void onSelectionsComplete() {
        interactor.completeSelections();
    }
}
