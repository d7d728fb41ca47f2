/*
 * Drives the push-notification preference screen shown at the end of on-boarding, reusing the
 * shared change handling of its base class. It only accepts an
 * OnBoardingPushNotificationPrefsResponseListener, builds the screen without the master switch and
 * ignores the base class's change hooks. completeSelections starts the push service, picks the
 * team to land on, chooses the landing mode and marks on-boarding done. It then tells the listener
 * to open that landing page and finish. startInteractor must run before completeSelections,
 * because the listener is only set there.
 */
package com.obdezo.gc1112.free.onboarding.interactors;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

public class OnBoardingPushNotificationPrefsInteractor extends PushNotificationPrefsInteractorBase {
    public static final String TAG = OnBoardingPushNotificationPrefsInteractor.class.getSimpleName();

    private final LandingPageManager landingPageManager;
    private final User user;
    /**
     * May be null; completeSelections then marks on-boarding complete but sends no setup message.
     */
    private final NHLSetupContext nhlSetupContext;

    public OnBoardingPushNotificationPrefsInteractor(ClubListManager clubListManager, PushNotificationSettings pushNotificationSettings,
                                                     User user, Context context, PreferenceManager preferenceManager, AdobeTracker adobeTracker,
                                                     LandingPageManager landingPageManager, NHLSamsungHelper nhlSamsungHelper,
                                                     OverrideStrings overrideStrings, NHLImageUtil nhlImageUtil, NHLSetupContext nhlSetupContext) {
        super(context, preferenceManager, user, pushNotificationSettings, clubListManager, nhlSamsungHelper,
                adobeTracker, overrideStrings, nhlImageUtil);

        this.landingPageManager = landingPageManager;
        // Kept here as well because the base class only hands the user to its preference creator
        // and does not store it.
        this.user = user;
        this.nhlSetupContext = nhlSetupContext;
    }

    @Override
    public void startInteractor(PushNotificationPrefsResponseListener listener) {
        // This type check is what makes the cast to
        // OnBoardingPushNotificationPrefsResponseListener in completeSelections succeed.
        if (listener instanceof OnBoardingPushNotificationPrefsResponseListener) {
            startInteractorInternal(listener);
        } else {
            throw new IllegalArgumentException(
                    "The listener for this interactor must be an instance of " + OnBoardingPushNotificationPrefsResponseListener.class.getSimpleName());
        }

    }

    @Override
    protected void onPushNotificationsReady(SharedPreferences sharedPreferences, String key) {
        // Do not need to do anything for OnBoarding
    }

    @Override
    protected void onMasterKeyPrefChanged(SharedPreferences sharedPreferences, String key) {
        // Do not need to do anything for OnBoarding
    }

    @Override
    protected boolean isOnBoarding() {
        // Called from the base constructor before this class's fields are assigned, so it must
        // stay a constant and not read them.
        return true;
    }

    @Override
    protected boolean shouldShowMasterSwitch() {
        return false;
    }

    @Override
    protected void onIndividualPushNotificationPrefChanged(SharedPreferences sharedPreferences, String key) {
        // Do not need to do anything for OnBoarding
    }

    @Override
    public void completeSelections() {
        // The push service is started first, whatever team or landing mode is picked below.
        listener.startPushNotificationService();

        Team favoriteTeam = null;

        // A top favorite beats a followed team: with one favorite and two followed teams the
        // favorite is used, and with only followed teams the top followed one is used; with
        // neither, favoriteTeam stays null.
        if (clubListManager.hasFavorites()) {
            favoriteTeam = clubListManager.getTopFavoriteTeams(1).get(0);
        } else if (clubListManager.hasFollowed()) {
            favoriteTeam = clubListManager.getTopFollowedTeams(1).get(0);
        }

        if (favoriteTeam != null) {
            user.setLandingMode(LandingMode.FAVORITE_CLUB, true);
        }

        // Read after the favorite-club mode may have been stored above, so a user with a team
        // normally gets FAVORITE_CLUB here.
        LandingMode landingMode = landingPageManager.getLandingPage();
        // Without a team a FAVORITE_CLUB landing page has nothing to show, so it falls back to
        // LATEST; other stored modes pass through unchanged.
        if (favoriteTeam == null && landingMode == LandingMode.FAVORITE_CLUB) {
            landingMode = LandingMode.LATEST;
        }

        // Only the first completion sets the flag and sends the setup message; later calls still
        // navigate to the landing page.
        if (!user.getOnBoardingComplete()) {
            LogHelper.i(TAG, "NHL OnBoarding complete!");
            user.setOnBoardingComplete(true);

            if (nhlSetupContext != null) {
                // The setup message is queued on the main thread instead of being processed inline
                // within this call.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_COMPLETES_ON_BOARDING_MSG));
                    }
                });
            }
        }

        ((OnBoardingPushNotificationPrefsResponseListener) listener).startLandingPageAndFinish(landingMode, favoriteTeam);
    }


}
