package unnamed;

import javax.inject.Inject;

/**
 * A start from a tapped push notification: its deep link, text, channel and event are tracked.
 * The analytics SDK is not part of the build, so the event ends in the debug log.
 */
public class PushNotificationHandler {

    @Inject
    public PushNotificationHandler() {
    }

    public void onLaunchedFromPush(String deepLink, String body, String channel, String event) {
        Logger.debug("track Push Launch : %s : %s : %s : %s", deepLink, body, channel, event);
    }
}
