/*
 * Onboarding variant of the Samsung info screen. Instead of closing the view, continuing posts a
 * dismiss message to the setup state machine, and any following state change arrives through
 * transitionToState. That method turns TEAM_SELECT into the onboarding team picker and
 * LANDING_PAGE into the screen chosen by LandingPageManager, then unregisters from the setup
 * context. Starting the interactor also records on the user that the info screen was shown.
 */
package com.obdezo.gc1112.free.samsung.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;

public class SamsungFinalMinutesInteractorOnboarding extends SamsungFinalMinutesInteractor implements SetupContextCallback{

    private final String TAG = SamsungFinalMinutesInteractorOnboarding.class.getSimpleName();

    private NHLSetupContext nhlSetupContext;
    private LandingPageManager landingPageManager;
    private ClubListManager clubListManager;
    private User user;

    public SamsungFinalMinutesInteractorOnboarding(NHLSetupContext nhlSetupContext, User user, LandingPageManager landingPageManager, ClubListManager clubListManager) {
        this.nhlSetupContext = nhlSetupContext;
        this.user = user;
        this.landingPageManager = landingPageManager;
        this.clubListManager = clubListManager;
        // Registered at construction; transitionToState uses responseListener, so startInteractor
        // must run before any transition arrives.
        this.nhlSetupContext.addCallback(this);
    }

    @Override
    public void startInteractor(SamsungFinalMinutesResponseListener samsungFinalMinutesResponseListener) {
        super.startInteractor(samsungFinalMinutesResponseListener);
        // Marked as soon as the screen starts, before the user continues.
        user.setHasSeenSamsungInfoScreen(true);
    }

    @Override
    public void transitionToState(SetupState state) {
        switch (state) {
            case TEAM_SELECT:
                responseListener.transitionToOnboardingTeamSelect();
                break;
            case LANDING_PAGE:
                LandingMode landingPageState = landingPageManager.getLandingPage();
                switch (landingPageState) {
                    case LATEST:
                        responseListener.transitionToNews();
                        break;
                    case SCORE_BOARD:
                        responseListener.transitionToScoreBoard();
                        break;
                    case FAVORITE_CLUB:
                        // FAVORITE_CLUB opens the first team of the club list, which must not be
                        // empty.
                        responseListener.transitionToFavoriteClub(clubListManager.getTeams().get(0));
                        break;
                    case POST_SEASON:
                        responseListener.transitionToPostSeason();
                        break;
                    case WCH:
                        responseListener.transitionToWch();
                        break;
                    default:
                        // An unknown landing mode is logged and then thrown rather than ignored.
                        String exceptionMessage = "Landing Page State: " + landingPageState + " unhandled. You have an error.";
                        LogHelper.e(TAG, exceptionMessage);
                        throw new RuntimeException(exceptionMessage);
                }
                break;
            default:
                // Any setup state other than TEAM_SELECT or LANDING_PAGE is logged and thrown.
                String exceptionMessage = "***Transition State: " + state + " not handled by " + TAG + ". You have an error.";
                LogHelper.e(TAG, exceptionMessage);
                throw new RuntimeException(exceptionMessage);
        }
        // Reached only after a handled state, so the interactor serves one navigation and then
        // stops listening.
        nhlSetupContext.removeCallback(this);
    }

    @Override
    public void onContinue() {
        // Does not call the base dismissView; the screen moves on only when transitionToState is
        // called.
        nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_DISMISSES_SAMSUNG_INFO));
    }
}
