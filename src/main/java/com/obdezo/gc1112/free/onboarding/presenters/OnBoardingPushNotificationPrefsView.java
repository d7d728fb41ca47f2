package com.obdezo.gc1112.free.onboarding.presenters;

import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.club.Team;

import unnamed.PushNotificationPrefsView;

/**
 * The onboarding push notification screen: once the choices are saved it opens the landing page.
 */
public interface OnBoardingPushNotificationPrefsView extends PushNotificationPrefsView {
    void startLandingPageAndFinish(LandingMode landingMode, Team team);
}
