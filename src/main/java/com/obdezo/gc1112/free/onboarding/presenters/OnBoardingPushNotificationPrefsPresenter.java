/*
 * Adds one step to the shared push preference flow: when the interactor reports that the choices
 * are saved, the onboarding view opens the landing page it was given, with the favourite team, and
 * closes itself.
 */
package com.obdezo.gc1112.free.onboarding.presenters;

import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.onboarding.interactors.OnBoardingPushNotificationPrefsInteractor;
import com.obdezo.gc1112.free.onboarding.interactors.OnBoardingPushNotificationPrefsResponseListener;

/**
 * The push notification choices of onboarding; when they are complete onboarding ends on the
 * landing page the interactor picked.
 */
public class OnBoardingPushNotificationPrefsPresenter extends PushNotificationPrefsPresenterBase
        implements OnBoardingPushNotificationPrefsResponseListener {

    /**
     * The same object as the base class's view, kept under its onboarding type so the extra
     * landing call needs no cast.
     */
    private final OnBoardingPushNotificationPrefsView onBoardingView;

    public OnBoardingPushNotificationPrefsPresenter(OnBoardingPushNotificationPrefsInteractor interactor, OnBoardingPushNotificationPrefsView view) {
        super(interactor, view);
        this.onBoardingView = view;
    }

    @Override
    public void startLandingPageAndFinish(LandingMode landingPage, Team favoriteTeam) {
        onBoardingView.startLandingPageAndFinish(landingPage, favoriteTeam);
    }
}
