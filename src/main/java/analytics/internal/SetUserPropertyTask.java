/*
 * Task that forwards one user-property write to the owning AppServiceImpl's service. The name,
 * origin, value and persist flag are captured at construction. execute wraps the value in an
 * ObjectWrapper and passes the timestamp inherited from BaseTask.
 */
package analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import wrapper.ObjectWrapper;

public final class SetUserPropertyTask extends AppServiceImpl.BaseTask {
    public final AppServiceImpl owner;
    public final String propertyName;
    public final String propertyOrigin;
    public final Object propertyValue;
    public final boolean persist;

    public SetUserPropertyTask(AppServiceImpl owner, String propertyName, String propertyOrigin, Object propertyValue, boolean persist) {
        owner.super(true);
        this.owner = owner;
        this.propertyName = propertyName;
        this.propertyOrigin = propertyOrigin;
        this.propertyValue = propertyValue;
        this.persist = persist;
    }

    /**
     * checkNotNull throws NullPointerException if the service is null when the task runs.
     */
    @Override
    public final void execute() {
        ((PlaylistTypeToken) Preconditions.checkNotNull(this.owner.service)).setUserProperty(this.propertyName, this.propertyOrigin, new ObjectWrapper<>(this.propertyValue), persist, this.timestamp);
    }
}
