package com.obdezo.gc1112.free.appstart;

import android.app.Activity;
import android.os.Bundle;

import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;

import javax.inject.Inject;

import unnamed.LandingPageProvider;

/**
 * Walks a new user through onboarding: favourite team, then push notification choices, then the
 * landing page. Connect and paywall screens reached during onboarding hand back here to go on.
 */
public class AppStartNavigator {

    private final User user;
    private final LandingPageProvider landingPageProvider;

    @Inject
    public AppStartNavigator(User user, LandingPageProvider landingPageProvider) {
        this.user = user;
        this.landingPageProvider = landingPageProvider;
    }

    public boolean getOnBoardingComplete() {
        return user.getOnBoardingComplete();
    }

    public void setLandingMode(LandingMode landingMode, boolean persist) {
        user.setLandingMode(landingMode, persist);
    }

    /** The first onboarding screen; the splash finishes itself after this. */
    public void launchOnboarding(Activity activity, Bundle launchExtras) {
        OnBoardingFavoriteTeamActivity.start(activity, false);
    }

    /** From a connect screen shown during onboarding: on to the team choice. */
    public void continueOnboarding(Activity activity, boolean fromWidgetConfig) {
        OnBoardingFavoriteTeamActivity.start(activity, fromWidgetConfig);
    }

    /** From a paywall shown during onboarding, once the user has signed in or bought. */
    public void handleResult(Activity activity, boolean fromWidgetConfig) {
        OnBoardingFavoriteTeamActivity.start(activity, fromWidgetConfig);
    }

    /** The team choice goes on to the push notification choices; any later step ends onboarding. */
    public void continueAppStart(Activity activity, boolean finishParent) {
        if (activity instanceof OnBoardingFavoriteTeamActivity) {
            OnBoardingPushNotificationActivity.start(activity, finishParent);
        } else {
            user.setOnBoardingComplete(true);
            landingPageProvider.openLandingPage(activity);
        }
    }
}
