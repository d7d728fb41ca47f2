/*
 * Drives the splash screen: it waits for the setup context to reach a state past SPLASH, holds the
 * screen until a fixed end time, then tells the listener which screen to open. startSplash must
 * run first, because it sets the listener and endTime that every other method relies on. It then
 * either registers for setup-state changes or, if setup has already moved on, schedules the
 * transition at once. transitionToState posts a NextStateRunnable on the handler so navigation
 * never runs before endTime. The remaining callbacks drive tracking, push-service start and the
 * profile push or sync, and stopSplash removes both registrations.
 */
package com.obdezo.gc1112.free.appstart.interactors.splash;

import android.os.Handler;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.interactor.ProfileSynchronizeInteractor;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateInteractor;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateResponseModel;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

public class SplashInteractor implements SetupContextCallback, SetupManager.SetupManagerCallback, ProfileUpdateResponseModel {
    private static final String TAG = SplashInteractor.class.getSimpleName();
    /**
     * Minimum time the splash stays up when startSplash gets a zero end time, counted from that
     * call.
     */
    public static final int MIN_SHOW_TIME_MSEC = 3000;

    private NHLSetupContext nhlSetupContext;
    private SetupManager setupManager;
    private User user;
    private LandingPageManager landingPageManager;
    private ClubListManager clubListManager;
    private Handler handler;
    private AdobeTracker adobeTracker;
    private ProfileUpdateInteractor profileUpdateInteractor;
    private ProfileSynchronizeInteractor profileSynchronizeInteractor;

    private GoogleMarket googleMarket;
    private SplashResponseModelListener splashResponseModelListener;
    /**
     * Absolute wall-clock time in ms before which no transition runs; set once per startSplash
     * call and read by transitionToState.
     */
    private long endTime;
    /**
     * Once set it stays true for this instance. NextStateRunnable reads it when it runs, not when
     * it is posted, so an override set during the wait still wins.
     */
    private boolean hasIntentOverride = false;

    public SplashInteractor(NHLSetupContext nhlSetupContext, SetupManager setupManager, User user, Handler handler,
            ClubListManager clubListManager, LandingPageManager landingPageManager, AdobeTracker adobeTracker,
            ProfileUpdateInteractor profileUpdateInteractor, ProfileSynchronizeInteractor profileSynchronizeInteractor) {
        this.user = user;
        this.landingPageManager = landingPageManager;
        this.clubListManager = clubListManager;
        this.handler = handler;
        this.nhlSetupContext = nhlSetupContext;
        this.setupManager = setupManager;
        this.adobeTracker = adobeTracker;
        this.profileUpdateInteractor = profileUpdateInteractor;
        this.profileSynchronizeInteractor = profileSynchronizeInteractor;
    }

    /**
     * Delays the move until endTime. With endTime at 10,000 and the clock at 8,500, the runnable
     * is posted 1,500 ms ahead. If the clock is already at 11,000, the remainder of -1,000 is
     * clamped to 0 and it runs as soon as the handler reaches it.
     */
    @Override
    public void transitionToState(final SetupState setupState) {
        final long timeRemaining = endTime - System.currentTimeMillis();

        long delay = (timeRemaining >= 0) ? timeRemaining : 0;

        handler.postDelayed(new NextStateRunnable(setupState), delay);
    }

    @Override
    public void locationDownloaded() {
        // Canadian users get the alternate splash image and their own tracked state; every other
        // location type is tracked as the default splash.
        if (user.getUserLocationType() == UserLocationType.CANADA) {
            adobeTracker.trackState("Splash : Rogers");
            splashResponseModelListener.setRogersSplashScreen();
        } else {
            adobeTracker.trackState("Splash : NHL");
        }
    }

    @Override
    public void teamConfigDownloaded() {
        // The splash moves on by state transitions only; the team config needs no step here.
    }

    @Override
    public void appConfigDownloaded() {
        // Starts the push-notification service through the listener; startSplash calls this
        // directly when the location is already known.
        splashResponseModelListener.callPushNotificationService(new PushNotificationCommand(0));
    }

    @Override
    public void userInitialized() {
        // The first time, local favourite teams, followed teams and the hide-scores setting are
        // pushed up through the update interactor. On later launches the sync interactor
        // reconciles them instead. Either path runs only for a logged-in user.
        if(!user.getFirstUserDataPushCompleted()) {
            if (user.isLoggedIn()) {
                // This class is passed as the response model, but its onUpdateComplete and onError
                // do nothing, so the result is ignored.
                profileUpdateInteractor.startInteractor(this);
                profileUpdateInteractor.beginUpdate();
                profileUpdateInteractor.updateFavoriteTeams(clubListManager.getTopFavoriteTeams(clubListManager.getFavoriteCount()));
                profileUpdateInteractor.updateFollowedTeams(clubListManager.getTopFollowedTeams(clubListManager.getFollowedCount()));
                profileUpdateInteractor.updateHideScores(user.getHideScores());
                profileUpdateInteractor.completeUpdate();
            }
            // Set even for a logged-out user, so a user who logs in on a later launch goes through
            // the sync branch rather than the first-time push.
            user.setFirstUserDataPushCompleted(true);
        } else {
            if (user.isLoggedIn()) {
                profileSynchronizeInteractor.startInteractor(this);
                profileSynchronizeInteractor.beginSynchronize();
                profileSynchronizeInteractor.synchronizeFavoriteTeams(true);
                profileSynchronizeInteractor.synchronizeFollowedTeams(true);
                profileSynchronizeInteractor.commitPushNotificationUpdates();
                profileSynchronizeInteractor.synchronizeHideScores(user);
                profileSynchronizeInteractor.completeSyncronize();
            }
        }
    }


    public void startSplash(long endTimeEspn, SplashResponseModelListener splashResponseModelListener) {
        this.splashResponseModelListener = splashResponseModelListener;
        // Cache end time so it stays fixed
        if(endTimeEspn == 0) {
            // No end time given: hold for MIN_SHOW_TIME_MSEC from now, e.g. a call at 50,000 ms
            // sets endTime to 53,000.
            endTime = System.currentTimeMillis() + MIN_SHOW_TIME_MSEC;
        } else {
            // A non-zero end time is taken as is, even if it has already passed; transitionToState
            // then uses a zero delay.
            endTime = endTimeEspn;
        }

        // endTime must already be set here, because the else branch schedules the transition right
        // away.
        if (nhlSetupContext.getSetupState() == SetupState.SPLASH) {
            nhlSetupContext.addCallback(this); // still in splash, wait for the next state
        } else {
            transitionToState(nhlSetupContext.getSetupState());
        }

        // A known location lets the location and app-config steps run now; otherwise this
        // registers with the setup manager to receive them later.
        if (user.getUserLocationType() != UserLocationType.UNKNOWN) {
            locationDownloaded();
            appConfigDownloaded();
        } else {
            setupManager.addCallback(this); // when location is downloaded, we want to change the splash
        }

        splashResponseModelListener.scheduleTeamLogoSync();
        splashResponseModelListener.scheduleStatsDataSync();
    }

    /**
     * Removes the setup context callback and the setup manager callback added in startSplash.
     */
    public void stopSplash() {
        nhlSetupContext.removeCallback(this);
        setupManager.removeCallback(this);
    }

    /**
     * Runs on the handler after the splash delay and maps the setup state to one listener
     * transition. Most branches also clear the first-launch flag; POST_SEASON, WCH, SAMSUNG_INFO,
     * PAY_WALL_ONBOARDING and SETTINGS do not. An unhandled setup or landing state is logged and
     * thrown as a RuntimeException, which also skips the callback removal at the end.
     */
    class NextStateRunnable implements Runnable {
        private SetupState setupState;

        public NextStateRunnable(SetupState setupState) {
            this.setupState = setupState;
        }

        @Override
        public void run() {

            // If an intent overrides the setup state, skip the state switch block.
            if (hasIntentOverride) {
                splashResponseModelListener.handleIntentOverride();
            } else {
                switch (setupState) {
                    case ERROR:
                        splashResponseModelListener.showError("TBD: Sam K");
                        user.setUserFirstLaunch(false);
                        break;
                    case PAY_WALL_LAUNCH:
                        splashResponseModelListener.transitionToPayWallLaunch(user.getUserLocationType());
                        user.setUserFirstLaunch(false);
                        break;
                    case CONNECT:
                        splashResponseModelListener.transitionToConnect(user.getUserLocationType());
                        user.setUserFirstLaunch(false);
                        break;
                    case TEAM_SELECT:
                        splashResponseModelListener.transitionToTeamSelect();
                        user.setUserFirstLaunch(false);
                        break;
                    case LOGIN:
                        splashResponseModelListener.transitionToLogin(user.getUserLocationType());
                        user.setUserFirstLaunch(false);
                        break;
                    case LANDING_PAGE:
                        LandingMode landingMode = landingPageManager.getLandingPage();
                        switch (landingMode) {
                            case LATEST:
                                splashResponseModelListener.transitionToNews();
                                user.setUserFirstLaunch(false);
                                break;
                            case SCORE_BOARD:
                                splashResponseModelListener.transitionToScoreBoard();
                                user.setUserFirstLaunch(false);
                                break;
                            case FAVORITE_CLUB:
                                // Opens the club page for the first team in the club list, so that
                                // list must hold at least one team.
                                splashResponseModelListener.transitionToFavoriteClub(clubListManager.getTeams().get(0));
                                user.setUserFirstLaunch(false);
                                break;
                            case POST_SEASON:
                                splashResponseModelListener.transitionToPostSeason();
                                break;
                            case WCH:
                                splashResponseModelListener.transitionToWch();
                                break;
                            default:
                                String errorMessage = "Landing Page State: " + landingMode + " unhandled. You have an error.";
                                LogHelper.e(TAG, errorMessage);
                                throw new RuntimeException(errorMessage);

                        }
                        break;
                    case SAMSUNG_INFO:
                        splashResponseModelListener.transitionToSamsungInfoActivity();
                        break;
                    case PAY_WALL_ONBOARDING:
                        splashResponseModelListener.transitionToPayWallOnboarding(user.getUserLocationType());
                        break;
                    case SETTINGS:
                        splashResponseModelListener.transitionToSettings();
                        break;
                    default: // Error condition - crash on purpose
                        String errorMessage = "Transition State: " + setupState + " not handled by " + TAG + ". You have an error.";
                        LogHelper.e(TAG, errorMessage);
                        throw new RuntimeException(errorMessage);
                }
            }
            // Undoes the setup-context registration from startSplash once a transition or override
            // has been issued.
            nhlSetupContext.removeCallback(SplashInteractor.this);
        }
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * One-way switch; nothing in this class clears it again.
     */
    public void setHasIntentOverride() {
        this.hasIntentOverride = true;
    }

    /**
     * Results of the profile update and sync are not used by the splash.
     */
    @Override
    public void onUpdateComplete(Profile profile) {
        // no op
    }

    @Override
    public void onError(String errorMessage) {
        // no op
    }
}
