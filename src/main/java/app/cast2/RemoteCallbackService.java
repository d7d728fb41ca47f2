/*
 * Binder interface whose calls fetch two AdInfo objects and a version code, switch a foreground
 * flag, and add or remove listeners; each call may throw RemoteException across the process
 * boundary.
 */
package app.cast2;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.AdInfo;

public interface RemoteCallbackService extends IInterface {
    AdInfo getRemoteInterface() throws RemoteException;

    AdInfo getSession() throws RemoteException;

    int getVersionCode() throws RemoteException;

    void notifyEvent(CastStateListenerStub listener) throws RemoteException;

    void registerCallback(SessionManagerListenerStub listener) throws RemoteException;

    void setForeground(boolean foreground) throws RemoteException;

    void unregisterCallback(SessionManagerListenerStub listener) throws RemoteException;
}
