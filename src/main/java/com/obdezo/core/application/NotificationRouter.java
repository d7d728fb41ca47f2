package com.obdezo.core.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens what a notification points to: from the activity in front when the app is in the
 * foreground, else as a new task.
 */
public class NotificationRouter {

    private final ActivityStateHolder activityStateHolder;

    public NotificationRouter(ActivityStateHolder activityStateHolder) {
        this.activityStateHolder = activityStateHolder;
    }

    public void route(Context context, Intent intent) {
        Activity active = activityStateHolder.isInForeground() ? activityStateHolder.getActiveActivity() : null;
        if (active != null) {
            active.startActivity(intent);
        } else {
            context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
