/*
 * Binder interface for fetching one AdInfo from the remote side.
 */
package app.cast2;

import android.os.IInterface;
import android.os.RemoteException;

import app.remote.AdInfo;

public interface CastMediaCallbacks extends IInterface {
    AdInfo getMediaChannel() throws RemoteException;
}
