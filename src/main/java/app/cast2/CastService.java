/*
 * Binder interface that hands out extras, a CastMediaCallbacks service and a RemoteCallbackService
 * session interface, and registers an AppVisibilityProxy; every call may throw RemoteException.
 */
package app.cast2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.media.ui.AppVisibilityProxy;

public interface CastService extends IInterface {

    Bundle getExtras() throws RemoteException;

    CastMediaCallbacks getService() throws RemoteException;

    RemoteCallbackService getSessionInterface() throws RemoteException;

    void registerListener(AppVisibilityProxy api) throws RemoteException;


}
