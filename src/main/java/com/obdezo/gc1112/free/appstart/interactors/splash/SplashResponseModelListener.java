/*
 * Callbacks the splash interactor uses to change the splash UI, start background work and open the
 * next screen. Each transition method matches one setup or landing state. Those taking a location
 * type receive the user's location at the moment of the transition.
 */
package com.obdezo.gc1112.free.appstart.interactors.splash;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;

public interface SplashResponseModelListener {

    void setRogersSplashScreen();
    void callPushNotificationService(PushNotificationCommand pushNotificationCommand);

    void transitionToPayWallLaunch(UserLocationType userLocationType);
    void transitionToConnect(UserLocationType userLocationType);
    void transitionToTeamSelect();
    void transitionToLogin(UserLocationType userLocationType);
    void transitionToNews();
    void transitionToScoreBoard();
    void transitionToFavoriteClub(Team team);
    void transitionToPostSeason();
    void transitionToWch();
    void transitionToPayWallOnboarding(UserLocationType userLocationType);
    void transitionToSettings();
    void transitionToSamsungInfoActivity();
    /**
     * Called instead of any transition when an intent override was set.
     */
    void handleIntentOverride();

    void showError(String error);
    void scheduleTeamLogoSync();
    void scheduleStatsDataSync();


}
