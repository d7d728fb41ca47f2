/*
 * Task that tells the owning AppServiceImpl's service that an activity stopped. The Activity is
 * wrapped in an ObjectWrapper and passed with the elapsedTime inherited from BaseTask.
 */
package analytics.internal;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

import wrapper.ObjectWrapper;

public final class ActivityStoppedTask extends AppServiceImpl.BaseTask {
    public final Activity activity;
    public final AppServiceImpl.ActivityCallbacks owner;

    public ActivityStoppedTask(AppServiceImpl.ActivityCallbacks callbacks, Activity activity) {
        // The qualified super call binds this inner BaseTask to the AppServiceImpl reached through
        // the callbacks' outer field.
        callbacks.outer.super(true);
        this.owner = callbacks;
        this.activity = activity;
    }

    /**
     * checkNotNull throws NullPointerException if the service is still null when the task runs.
     */
    @Override
    public final void execute() {
        ((PlaylistTypeToken) Preconditions.checkNotNull(this.owner.outer.service)).onActivityStopped(new ObjectWrapper<>(this.activity), this.elapsedTime);
    }
}
