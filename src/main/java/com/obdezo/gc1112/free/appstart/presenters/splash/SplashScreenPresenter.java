/*
 * Connects the splash interactor to the splash screen. startSplash passes the start time and this
 * object to the interactor, which reports back through the listener methods. Each listener method
 * is forwarded to the matching view method to show an error, start background syncs, send a push
 * command or move to a destination screen. stopSplash and getEndTime are also delegated to the
 * interactor, and nothing is stored beyond the two collaborators.
 */
package com.obdezo.gc1112.free.appstart.presenters.splash;

import com.obdezo.gc1112.free.appstart.interactors.splash.SplashInteractor;
import com.obdezo.gc1112.free.appstart.interactors.splash.SplashResponseModelListener;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;

public class SplashScreenPresenter implements SplashResponseModelListener {
	
	private SplashInteractor splashInteractor;
	private SplashView splashView;
	
	public SplashScreenPresenter(SplashInteractor splashInteractor, SplashView splashView) {
		this.splashView = splashView;
		this.splashInteractor = splashInteractor;
	}

	@Override
	public void setRogersSplashScreen() {
		splashView.setRogersSplashScreen();
	}

	@Override
	public void callPushNotificationService(PushNotificationCommand pushNotificationCommand) {
		splashView.callPushNotificationService(pushNotificationCommand);
	}

	@Override
	public void showError(String messageText) {
		splashView.setupError(messageText);
	}

	@Override
	public void transitionToPayWallLaunch(UserLocationType userLocationType) {
		splashView.transitionToPayWallLaunch(userLocationType);
	}

	@Override
	public void transitionToPayWallOnboarding(UserLocationType userLocationType) {
		splashView.transitionToPayWallOnboarding(userLocationType);
	}

	@Override
	public void transitionToTeamSelect() {
		// The team select request is mapped to the onboarding favorite-team screen, not to a view
		// method of the same name.
		splashView.transitionToOnBoardingTeamFavoriteScreen();
	}

	@Override
	public void transitionToLogin(UserLocationType userLocationType) {
		splashView.transitionToLoginScreen(userLocationType);
	}

	@Override
	public void transitionToConnect(UserLocationType userLocationType) {
		splashView.transitionToConnectScreen(userLocationType);
	}

	@Override
	public void transitionToScoreBoard() {
		splashView.transitionToScoreBoardScreen();
	}

	@Override
	public void transitionToNews() {
		splashView.transitionToNewsScreen();
	}

	@Override
    public void transitionToFavoriteClub(Team team) {
		splashView.transitionToFavoriteClubScreen(team);
    }

	@Override
	public void transitionToSamsungInfoActivity() {
	    splashView.transitionToSamsungInfoActivity();
	}

	@Override
	public void transitionToSettings() {
	    splashView.transitionToSettings();
	}

	@Override
	public void transitionToWch() {
		splashView.transitionToWch();
	}

	@Override
	public void transitionToPostSeason() { splashView.transitionToPostSeason(); }

	@Override
	public void handleIntentOverride() {
		splashView.handleIntentOverride();
	}

	@Override
	public void scheduleTeamLogoSync() {
		splashView.scheduleTeamLogoSync();
	}

	@Override
	public void scheduleStatsDataSync() {
		splashView.scheduleStatsDataSync();
	}

	public void startSplash(long startTime) {
		// Passing this presenter lets the interactor report the outcome back through the listener
		// methods above.
		splashInteractor.startSplash(startTime, this);
	}

	public void stopSplash() {
		splashInteractor.stopSplash();
	}

	/**
	 * The value comes entirely from the interactor; this presenter keeps no timing state of its
	 * own.
	 */
	public long getEndTime() {
		return splashInteractor.getEndTime();
	}
}
