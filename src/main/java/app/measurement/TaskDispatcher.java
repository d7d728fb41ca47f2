/*
 * A Runnable with two jobs, chosen by type. Type 0 treats target as a MeasurementHost and payload
 * as a zzo, initializing the core and then calling updateAppInfo. Any other type treats target as
 * a TaskHolder and payload as a Task. It reads the holder's listener under the holder's lock and
 * calls onComplete only when one is set.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzo;

import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskHolder;

public final class TaskDispatcher implements Runnable {

    public final int type;
    public final Object payload;
    public final Object target;

    /**
     * The argument order is type, target, payload; swapping the last two breaks the casts in run.
     */
    public TaskDispatcher(int type, Object target, Object payload) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MeasurementHost measurementHost = (MeasurementHost) this.target;
                zzo appInfo = (zzo) this.payload;
                measurementHost.core.ensureInitialized();
                measurementHost.core.updateAppInfo(appInfo);
                return;
            default:
                synchronized (((TaskHolder) this.target).lock) {
                    CompletionListener completionListener = ((TaskHolder) this.target).listener;
                    if (completionListener != null) {
                        completionListener.onComplete((Task) this.payload);
                    }
                }
                return;
        }
    }
}
