/*
 * Queued call that asks the host's service for user properties matching origin and prefix,
 * optionally including internal ones, and hands them to the waiter. If the call fails, the waiter
 * gets a null result, so whoever waits on it is released.
 */
package analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertiesTask extends AppServiceImpl.CastApi {
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;
    public final ResultWaiter receiver;
    public final AppServiceImpl host;

    public UserPropertiesTask(AppServiceImpl appServiceImpl, String origin, String prefix, boolean includeInternal, ResultWaiter receiver) {
        appServiceImpl.super(true);
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
        this.host = appServiceImpl;
    }

    @Override
    public final void execute() {
        // checkNotNull throws if the host has no service at the time execute runs.
        Preconditions.checkNotNull(this.host.service).getUserProperties(this.origin, this.prefix, this.includeInternal, this.receiver);
    }

    @Override
    public final void onFailure() {
        this.receiver.setResult(null);
    }
}
