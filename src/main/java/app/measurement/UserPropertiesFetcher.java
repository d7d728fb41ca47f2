/*
 * Fetches user properties from the connected measurement service and hands the result to a
 * ResultCallback. run reads the ConnectionManager's service once. With no service it logs an
 * error; otherwise it requests properties for the stored appId, propertyName, includeAll flag and
 * zzo, converts them with BundleConverter, and restarts the inactivity timer. Delivery sits in a
 * finally, so the callback receives a Bundle on every path, empty when anything failed.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

import analytics.internal.ResultCallback;

public final class UserPropertiesFetcher implements Runnable {

    public final zzo appInfo;
    public final String appId;
    public final boolean includeAll;
    public final String propertyName;
    public final ResultCallback callback;
    public final ConnectionManager owner;

    public UserPropertiesFetcher(ConnectionManager connectionManager, String appId, String propertyName, zzo appInfo, boolean includeAll, ResultCallback resultCallback) {
        this.appId = appId;
        this.propertyName = propertyName;
        this.appInfo = appInfo;
        this.includeAll = includeAll;
        this.callback = resultCallback;
        this.owner = connectionManager;
    }

    @Override
    public final void run() {
        zzo appInfo = this.appInfo;
        String appId = this.appId;
        ResultCallback resultCallback = this.callback;
        ConnectionManager connectionManager = this.owner;
        // The Bundle starts empty and is replaced only after a successful conversion, so a failed
        // call delivers it empty.
        Bundle bundle = new Bundle();
        try {
            ChangedFlags service = connectionManager.service;
            String propertyName = this.propertyName;
            if (service == null) {
                connectionManager.getLogger().error.log("Failed to get user properties; not connected to service", appId, propertyName);
            } else {
                // A null zzo throws here; the finally still delivers the empty bundle before the
                // exception propagates.
                Preconditions.checkNotNull(appInfo);
                try {
                    bundle = BundleConverter.toBundle(service.getUserProperties(appId, propertyName, this.includeAll, appInfo));
                    // The timer restarts only after a successful call, not after a remote failure.
                    connectionManager.restartInactivityTimer();
                } catch (RemoteException e) {
                    // A RemoteException is logged and not rethrown; bundle is still the empty one.
                    connectionManager.getLogger().error.log("Failed to get user properties; remote exception", appId, e);
                }
            }
        } finally {
            connectionManager.getUtils().deliverBundle(resultCallback, bundle);
        }
    }
}
