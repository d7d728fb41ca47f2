package unnamed;

/**
 * The push subscription service as the phone's settings use it: each call sends the device's
 * current subscriptions (with the spoiler-free silence it sets or clears) and tells whether the
 * service took them.
 */
public interface PushNotificationAPI {

    boolean clearSilence();

    boolean silenceUntilScheduled();

    boolean syncSubscriptions();
}
