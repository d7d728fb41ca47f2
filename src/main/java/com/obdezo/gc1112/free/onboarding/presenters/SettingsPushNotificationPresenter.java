/*
 * Reuses the shared push preference presenter and adds only dismissal: when the settings
 * interactor calls dismissView, the request goes to a separate DismissibleView instead of to the
 * preference view.
 */
package com.obdezo.gc1112.free.onboarding.presenters;

import com.obdezo.gc1112.free.onboarding.interactors.SettingsPushNotificationPrefsInteractor;
import com.obdezo.gc1112.free.onboarding.interactors.SettingsPushNotificationPrefsResponseListener;

import javax.inject.Inject;

import unnamed.DismissibleView;
import unnamed.PushNotificationPrefsView;

/**
 * The push notification settings screen; the interactor closes it when there is nothing to show.
 */
public class SettingsPushNotificationPresenter extends PushNotificationPresenter
        implements SettingsPushNotificationPrefsResponseListener {

    /**
     * Injected apart from the preference view, so closing the screen goes to whatever object is
     * bound as DismissibleView.
     */
    private final DismissibleView dismissibleView;

    @Inject
    public SettingsPushNotificationPresenter(SettingsPushNotificationPrefsInteractor interactor, PushNotificationPrefsView view,
                                             DismissibleView dismissibleView) {
        super(interactor, view);
        this.dismissibleView = dismissibleView;
    }

    @Override
    public void dismissView() {
        dismissibleView.dismissView();
    }
}
