/*
 * Binder interface for the cast service: binding, forwarding activity results, finishing the
 * session and releasing. Any call may throw RemoteException.
 */
package app.cast2;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICastService extends IInterface {
    void finishSession() throws RemoteException;

    int handleActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;

    IBinder onBind(Intent intent) throws RemoteException;

    void release() throws RemoteException;
}
