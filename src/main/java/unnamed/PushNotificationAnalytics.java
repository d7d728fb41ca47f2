package unnamed;

import android.content.Context;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import javax.inject.Inject;

/**
 * Tracks a team's push preferences as the push preference screens do: the team's master switch
 * as the notifications toggle, every other switch with its team and key.
 */
public class PushNotificationAnalytics {

    private final AdobeTracker adobeTracker;

    @Inject
    public PushNotificationAnalytics(Context context) {
        this.adobeTracker = new AdobeTracker(context);
    }

    public void trackMasterSwitch(boolean isTurnedOn) {
        adobeTracker.trackAction(isTurnedOn ? "Notifications : Toggle On" : "Notifications : Toggle Off");
    }

    public void trackPreferenceChange(PushNotificationSettings pushSettings, String key, Team team, boolean isTurnedOn) {
        adobeTracker.trackAction(team, key, isTurnedOn);
    }
}
