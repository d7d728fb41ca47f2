/*
 * Binder interface through which cast connection and application status reach the other process;
 * CastStatusProxy sends each call as one transaction.
 */
package app.cast2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

public interface CastStatusCallbacks extends IInterface {
    void setMuted(boolean z) throws RemoteException;

    /**
     * Carries the metadata, two strings and a flag, written in that order by the proxy.
     */
    void onApplicationConnected(ApplicationMetadata applicationMetadata, String str, String str2, boolean z) throws RemoteException;

    void onApplicationStopped(int i) throws RemoteException;

    void onConnected() throws RemoteException;

    void onConnectionFailed(ConnectionResult connectionResult) throws RemoteException;

    void onDisconnected(int i) throws RemoteException;
}
