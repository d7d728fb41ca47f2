/*
 * Client-side binder proxy that sends each cast status callback to the remote process as its own
 * transaction: 1 connected, 2 disconnected, 3 connection failed, 4 application connected, 5
 * application stopped, 6 mute. Each method builds a fresh request, writes its arguments in a fixed
 * order and hands it to transactAndRead.
 */
package app.cast2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

import app.media.ui.BinderProxyBase;
import app.media.ui.ParcelHelper;

public final class CastStatusProxy extends BinderProxyBase implements CastStatusCallbacks {
    @Override
    public final void setMuted(boolean z) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // Read only for its side effect of loading ParcelHelper.
        int marker = ParcelHelper.INIT_MARKER;
        // Mute state goes out as 1 or 0, followed by a constant 0 that the receiver reads as a
        // second int.
        request.writeInt(z ? 1 : 0);
        request.writeInt(0);
        transactAndRead(6, request);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelHelper.writeParcelable(request, connectionResult);
        transactAndRead(3, request);
    }

    @Override
    public final void onDisconnected(int i) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeInt(i);
        transactAndRead(2, request);
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String str, String str2, boolean z) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelHelper.writeParcelable(request, applicationMetadata);
        request.writeString(str);
        request.writeString(str2);
        // Booleans travel as ints, so true becomes 1 and false 0.
        request.writeInt(z ? 1 : 0);
        transactAndRead(4, request);
    }

    @Override
    public final void onApplicationStopped(int i) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeInt(i);
        transactAndRead(5, request);
    }

    @Override
    public final void onConnected() throws RemoteException {
        Parcel request = obtainRequestParcel();
        // This call has no argument, yet writeParcelable is still called with null, keeping a
        // parcelable slot in the request.
        ParcelHelper.writeParcelable(request, null);
        transactAndRead(1, request);
    }

    public CastStatusProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
