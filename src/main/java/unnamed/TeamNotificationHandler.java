package unnamed;

import android.content.Context;

import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;

import javax.inject.Inject;

/**
 * Takes a change of one of a team's push preferences to the push service: the subscriptions are
 * registered again, as the settings screen does on each individual change.
 */
public class TeamNotificationHandler {

    private final Context context;

    @Inject
    public TeamNotificationHandler(Context context) {
        this.context = context;
    }

    public void onPreferenceChanged(TeamId teamId, String key) {
        PushNotificationIntentService.enqueueCommand(context,
                new PushNotificationCommand.Builder().setCommand(PushNotificationCommand.MSG_REGISTER_SUBSCRIPTIONS).build());
    }
}
