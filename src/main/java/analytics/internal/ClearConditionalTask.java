/*
 * Task that, when run, passes a name, origin and callback to the service's
 * getConditionalUserProperties. Cancellation still completes the callback.
 */
package analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class ClearConditionalTask extends AppServiceImpl.BaseTask {
    public final AppServiceImpl owner;
    public final String name;
    public final String origin;
    public final PageSelectedEvent callback;

    public ClearConditionalTask(AppServiceImpl owner, String name, String origin, PageSelectedEvent callback) {
        owner.super(true);
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // checkNotNull throws NullPointerException if the owner's service is null at run time.
        Preconditions.checkNotNull(this.owner.service).getConditionalUserProperties(this.name, this.origin, this.callback);
    }

    /**
     * The callback receives onComplete(null) on cancellation, so a caller waiting on it still gets
     * a reply.
     */
    @Override
    public final void onCancel() {
        this.callback.onComplete(null);
    }
}
