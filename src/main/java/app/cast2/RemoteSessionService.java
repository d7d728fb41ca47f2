/*
 * Binder interface for reading a remote session's state (three boolean checks, an int value and a
 * version code) and for pushing connection-state, mode and volume ints.
 */
package app.cast2;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.AdInfo;

public interface RemoteSessionService extends IInterface {
    int getSession() throws RemoteException;

    AdInfo getRemoteInterface() throws RemoteException;

    boolean isActive() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    void setConnectionState(int status) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    void setVolume(int volume) throws RemoteException;

    int getVersionCode() throws RemoteException;
}
