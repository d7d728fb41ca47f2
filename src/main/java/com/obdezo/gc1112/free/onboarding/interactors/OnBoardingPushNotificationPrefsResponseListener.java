package com.obdezo.gc1112.free.onboarding.interactors;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.LandingMode;

/**
 * The OnBoardingPushNotificationPrefsResponseListener can accept calls initiated by a OnBoardingPushNotificationPrefsInteractor.
 * This interface inherits all the methods defined in PushNotificationPrefsResponseListener.
 */
public interface OnBoardingPushNotificationPrefsResponseListener extends PushNotificationPrefsResponseListener {
    /**
     * Called once on-boarding is done; favoriteTeam is null when the user has neither favorite nor
     * followed teams.
     */
    void startLandingPageAndFinish(LandingMode landingPage, Team favoriteTeam);
}
