/*
 * Settings variant of the push notification preference fragment. Its presenter comes from an
 * injected Lazy, resolved only when the base class calls createPresenter after injection, and
 * dismissing the view finishes the host activity.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import dagger.Lazy;

import com.obdezo.gc1112.free.onboarding.presenters.SettingsPushNotificationPresenter;

import javax.inject.Inject;

import unnamed.DismissibleView;

public class SettingsPushNotificationPrefsFragment extends PushNotificationPrefsFragmentBase<SettingsPushNotificationPresenter> implements DismissibleView {

    @Inject
    Lazy<SettingsPushNotificationPresenter> presenterLazy;

    @Override
    protected SettingsPushNotificationPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    public void dismissView() {
        getActivity().finish();
    }
}
