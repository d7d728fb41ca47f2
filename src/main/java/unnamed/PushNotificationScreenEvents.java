package unnamed;

import javax.inject.Inject;

/**
 * Screen views of the push notification choices (during onboarding and for one club). The
 * analytics SDK is a stand-in here, so the views go to the log.
 */
public class PushNotificationScreenEvents {

    @Inject
    public PushNotificationScreenEvents() {
    }

    public void onOnboardingScreenResumed() {
        Logger.d("track screen: onboarding push notifications");
    }

    public void onClubScreenResumed() {
        Logger.d("track screen: club push notifications");
    }
}
