/*
 * Client-side proxy that turns each RemoteSessionService call into a binder transaction through
 * BinderProxyBase. Every call starts from obtainRequestParcel. Queries go through
 * transactForResult and either read a single int from the reply or hand the whole reply to
 * AdInfoConverter. Setters append one int and go through transactAndRead. Each method is tied to a
 * fixed transaction code, so these codes must match the numbering on the remote side.
 */
package app.cast2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import events.AdInfoConverter;
import app.media.ui.BinderProxyBase;
import ipc.ParcelUtils;
import wrapper.AdInfo;

public final class CastServiceProxy extends BinderProxyBase implements RemoteSessionService {
    public CastServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public boolean isConnected() throws RemoteException {
        // The reply holds one int, and any nonzero value counts as true, so 1 gives true and 0
        // gives false.
        Parcel parcel = transactForResult(9, obtainRequestParcel());
        // Touches ParcelUtils so that its class is initialized
        int initFlag = ParcelUtils.INIT_FLAG;
        boolean result = parcel.readInt() != 0;
        // The reply is recycled only after its value has been read into a local, so nothing
        // touches the parcel afterwards.
        parcel.recycle();
        return result;
    }

    @Override
    public void setVolume(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(2151);
        transactAndRead(12, obtainRequestParcel);
    }

    @Override
    public void setMode(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(2153);
        transactAndRead(15, obtainRequestParcel);
    }

    @Override
    public int getVersionCode() throws RemoteException {
        // Transaction 17 replies with a single int, which is returned unchanged.
        Parcel parcel = transactForResult(17, obtainRequestParcel());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public int getSession() throws RemoteException {
        Parcel parcel = transactForResult(18, obtainRequestParcel());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public AdInfo getRemoteInterface() throws RemoteException {
        // The reply is passed unread to AdInfoConverter.fromParcel, which builds the AdInfo from
        // it; this method does not recycle it.
        return AdInfoConverter.fromParcel(transactForResult(1, obtainRequestParcel()));
    }

    @Override
    public boolean isEnabled() throws RemoteException {
        Parcel parcel = transactForResult(5, obtainRequestParcel());
        int initFlag = ParcelUtils.INIT_FLAG;
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }

    @Override
    public boolean isActive() throws RemoteException {
        Parcel parcel = transactForResult(6, obtainRequestParcel());
        int initFlag = ParcelUtils.INIT_FLAG;
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }

    @Override
    public void setConnectionState(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The caller's value is the only argument written for transaction 13.
        obtainRequestParcel.writeInt(i);
        transactAndRead(13, obtainRequestParcel);
    }
}
