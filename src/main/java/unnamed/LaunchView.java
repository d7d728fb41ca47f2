package unnamed;

import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.core.model.UserLocationType;

/**
 * The older launch screen (appstart.viewControllers.activities.SplashActivity) as LaunchManager
 * drives it: where the start goes next, and the work the screen starts on the way.
 */
public interface LaunchView {
    boolean requiresSetup();

    void handlePushNotificationCommand(PushNotificationCommand pushNotificationCommand);

    void launchDeepLinkRouting();

    boolean hasIntentToLaunch();

    void handleLaunchPageOverride();

    boolean hasPendingIntentToLaunch();

    void handlePendingIntentOverride();

    void syncStatsResources();

    void syncTeamResources();

    void showRogersFrame();

    void showErrorMessage(String cause, boolean forGeneralFailure);

    void launchConnectAppStart(UserLocationType userLocationType);

    void launchLandingPage();

    void launchLogin(UserLocationType userLocationType);

    void launchFavoriteTeamOnboarding();

    void launchPaywall();

    void launchOnboardingPaywall();

    void launchPushNotificationOnboarding();
}
