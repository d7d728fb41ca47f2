/*
 * Decides where app start-up goes after the splash screen, from eight setup status messages that
 * arrive one at a time. Each message stores its flag and then calls determineNextState. That
 * method does nothing until every flag is non-null. A false app token, location services, app
 * config or overrides status moves straight to the error state instead. Once all eight have
 * arrived, the route checks run in a fixed order against the User and the AppConfig taken from the
 * context, and the last matching check sets the next state.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.AppConfig;

import unnamed.Logger;

/**
 * SETUP_STATE_SPLASH
 * Collects the setup status messages and, once all of them have arrived,
 * transitions to the next state.
 */
public class NHLSetupStateSplash extends NHLSetupState {

    // Values/State of each are set by messages received during setup.
    private Boolean appConfigCompleted;
    private Boolean cmsCompleted;
    private Boolean overridesCompleted;
    private Boolean appTokenValid;
    private Boolean userLocationServicesValid;
    private Boolean forcePayWall;
    private Boolean isCanadianUser;
    private Boolean entitlementsChecked;

    NHLSetupStateSplash() {
        super.setSetupState(SetupState.SPLASH);
    }

    @Override
    public void processMessage(NHLSetupContext context, NHLSetupMessage command) {

        // A field that is still null means its message has not arrived yet; every case below fills
        // one field before trying to resolve.
        switch (command.getMessageType()) {

            case APP_TOKEN_STATUS_MSG:
                appTokenValid = command.getStatusValue();
                // A failed token jumps to the error state and returns, so determineNextState is
                // not called for this message.
                if (!appTokenValid) {
                    Logger.w("App Token Not Valid!");
                    context.setState(new NHLSetupStateError());
                    return;
                }
                determineNextState(context);
                break;
            case USER_LOCATION_SERVICES_MSG:
                userLocationServicesValid = command.getStatusValue();
                if (!userLocationServicesValid) {
                    Logger.w("User Location Services Not Valid!");
                    context.setState(new NHLSetupStateError());
                    return;
                }
                determineNextState(context);
                break;
            case APP_CONFIG_STATUS_MSG:
                appConfigCompleted = command.getStatusValue();
                if (!appConfigCompleted) {
                    Logger.w("App Config not downloaded!");
                    context.setState(new NHLSetupStateError());
                    return;
                }
                determineNextState(context);
                return;
            case CMS_CONFIG_STATUS_MSG:
                // Marked as completed whatever value the message carries.
                cmsCompleted = true;
                determineNextState(context);
                return;

            case OVERRIDE_STATUS_MSG:
                overridesCompleted = command.getStatusValue();
                if (!overridesCompleted) {
                    Logger.w("Overrides not downloaded!");
                    context.setState(new NHLSetupStateError());
                    return;
                }
                determineNextState(context);
                return;
            case FORCE_PAY_WALL_MSG:
                forcePayWall = command.getStatusValue();
                determineNextState(context);
                return;
            case ENTITLEMENTS_MSG:
                // Only the arrival matters: SetupManager sends this message through its
                // one-argument sendMessage, which carries false, yet the flag is set to true.
                entitlementsChecked = true;
                determineNextState(context);
                return;
            case CANADIAN_USER_MSG:
                isCanadianUser = command.getStatusValue();
                determineNextState(context);
                return;
            // Unknown message types are logged and leave the state and all flags as they were.
            default:
                Logger.e("Unhandled command: %s ", command.getMessageType());
                break;
        }
    }

    public String getDebugInfo() {
        return "NHLSetupStateSplash{" +
                "appTokenValid=" + appTokenValid +
                ", userLocationServicesValid=" + userLocationServicesValid +
                ", appConfigCompleted=" + appConfigCompleted +
                ", cmsCompleted=" + cmsCompleted +
                ", overridesCompleted=" + overridesCompleted +
                ", forcePayWall=" + forcePayWall +
                ", isCanadianUser=" + isCanadianUser +
                ", entitlementsChecked=" + entitlementsChecked +
                '}';
    }

    /**
     * Runs after each stored flag but returns early until all eight are present. For example, for
     * a non-Canadian first-launch user with no skip-paywall config, Landing fails because it is a
     * first launch. TeamSelect and PayWallLaunch both match, and Login fails because the location
     * is not Canada, so the user ends in PayWallLaunch. With skipPaywallLaunch set, PayWallLaunch
     * returns false and TeamSelect stands.
     */
    private void determineNextState(NHLSetupContext context) {
        if (!readyToDetermineNextState()) {
            return;
        }

        boolean resolvedState = false;

        // The checks are not exclusive. Each match calls setState, so a later match replaces an
        // earlier one, and the order Landing, TeamSelect, PayWallLaunch, Login, Connect sets the
        // priority.
        if (checkSplashToLanding(context.getUser())) {
            context.setState(new NHLSetupStateLandingPage());
            resolvedState = true;
        }

        if (checkSplashToTeamSelect(context.getUser(), context.getAppConfig())) {
            context.setState(new NHLSetupStateTeamSelect());
            resolvedState = true;
        }

        if (checkSplashToPayWallLaunch(context.getUser(), context.getAppConfig())) {
            context.setState(new NHLSetupStatePayWallLaunch());
            resolvedState = true;
        }

        if (checkSplashToLogin(context.getUser())) {
            context.setState(new NHLSetupStateLogin());
            resolvedState = true;
        }

        if (checkSplashToConnect(context.getUser())) {
            context.setState(new NHLSetupStateConnect());
            resolvedState = true;
        }

        // Used only when none of the five checks matched.
        if (!resolvedState) {
            Logger.e("Error - Indeterminate SetupState - Defaulting to Landing page");
            context.setState(new NHLSetupStateLandingPage());
        }
    }

    /**
     * All eight must be non-null. Because of this, the checks below can unbox forcePayWall without
     * hitting a null.
     */
    private boolean readyToDetermineNextState() {
        return appConfigCompleted != null
                && cmsCompleted != null
                && overridesCompleted != null
                && appTokenValid != null
                && userLocationServicesValid != null
                && forcePayWall != null
                && isCanadianUser != null
                && entitlementsChecked != null;
    }

    private boolean checkSplashToLanding (User user) {

    boolean userNotNewlyInstalled = !user.isUserFirstLaunch();

    // Access comes from features, from an already seen paywall when it is not forced, or from the
    // Canadian flag alone.
    boolean userHasAccess = user.hasFeatures() || (user.getSeenPayWallLaunch() && !forcePayWall) || (isCanadianUser != null && (isCanadianUser));

    boolean onBoardingComplete = user.getOnBoardingComplete();

        return (userNotNewlyInstalled && userHasAccess) && onBoardingComplete;
    }

    private boolean checkSplashToTeamSelect (User user, AppConfig appConfig) {

        if (user.isUserFirstLaunch()) {
            // This check has a side effect: it marks the paywall as seen even when a later check
            // then picks another state.
            if((null != appConfig) && (appConfig.isSkipPaywallLaunch())) {
                // If PayWall is to be skipped for ANY user
                // then mark it as Seen right now
                // so they don't see it later..
                user.setSeenPayWallLaunch(true);
            }
            // Splash To Team Select
            // || FIRST TIME USER
            return true;
        }

        // Splash To Team Select
        // || RETURNING USER
        boolean userNotNewlyInstalled = !user.isUserFirstLaunch();

        // Unlike the landing check, the Canadian flag does not grant access here.
        boolean userHasAccess = user.hasFeatures() || (user.getSeenPayWallLaunch() && !forcePayWall);

        boolean notDoneOnBoarding = !user.getOnBoardingComplete();

        return (userNotNewlyInstalled && userHasAccess) && notDoneOnBoarding;
    }

    private boolean checkSplashToPayWallLaunch(User user, AppConfig appConfig) {

        // With skipPaywallLaunch on, a user whose location type is not CANADA never goes to the
        // paywall from here.
        if ((null != appConfig) && (appConfig.isSkipPaywallLaunch())) {
            // When the PayWall is to be skipped, only Canadian-located users may still reach it here
            if(UserLocationType.CANADA != user.getUserLocationType()) {
                return false;
            }
        }

        // Any one of these is enough: a first launch, a forced paywall without features, or a
        // paywall not yet seen.
        boolean needsPayWall = user.isUserFirstLaunch().booleanValue()
                || (forcePayWall && !user.hasFeatures())
                || !user.getSeenPayWallLaunch();

        boolean isCanada = (isCanadianUser != null) && (isCanadianUser);

        // Users flagged as Canadian never go to the paywall launch from here.
        return needsPayWall && !isCanada;
    }

    private boolean checkSplashToLogin(User user) {
        boolean condition = false;

        // Both the stored location type and the received Canadian flag must point to Canada. The
        // flag reflects the location type at the moment SetupManager sent it.
        if (user.getUserLocationType() == UserLocationType.CANADA) {

            if (isCanadianUser != null && isCanadianUser) {
                // first launch before the paywall was seen,
                // returning user not signed in after paywall,
                // or forced paywall without features
                condition = (user.isUserFirstLaunch() && !user.getSeenPayWallLaunch()) ||
                        (user.getUserAccessToken() != null && !user.hasFeatures() && !user.getSeenPayWallLaunch()) ||
                        (forcePayWall && !user.hasFeatures());
            }

            if (condition) {
                return condition;
            }
        }

        return false;
    }

    /**
     * Being the last check, a match here replaces any state chosen above.
     */
    private boolean checkSplashToConnect(User user) {
        return  (user.getUserAccessToken() != null) && (forcePayWall) && (user.hasFeatures()) && (!user.hasValidEmail());
    }
}
