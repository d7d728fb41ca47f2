/*
 * Screen side of the splash flow. The presenter calls these to set the splash look, show an error,
 * send a push notification command, schedule team logo and stats syncs, or leave for a destination
 * screen, some of which take a location type or a team.
 */
package com.obdezo.gc1112.free.appstart.presenters.splash;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;

public interface SplashView {
	void setRogersSplashScreen();
	void callPushNotificationService(PushNotificationCommand pushNotificationMessage);
	void setupError(String message);
	void transitionToPayWallLaunch(UserLocationType userLocationType);
	void transitionToPayWallOnboarding(UserLocationType userLocationType);
	void transitionToOnBoardingTeamFavoriteScreen();
	void transitionToLoginScreen(UserLocationType userLocationType);
	void transitionToConnectScreen(UserLocationType userLocationType);
	void transitionToScoreBoardScreen();
	void transitionToNewsScreen();
	void transitionToFavoriteClubScreen(Team team);
	void transitionToSettings();
    void transitionToSamsungInfoActivity();
	void transitionToWch();
	void transitionToPostSeason();
	void handleIntentOverride();
	void scheduleTeamLogoSync();
	void scheduleStatsDataSync();
}
