/*
 * Client-side proxy that turns each RemoteCallbackService call into one binder transaction through
 * the inherited base. Every method obtains a request parcel, writes its arguments and sends it
 * with a fixed code. Listener registration, removal and the cast-state listener use codes 2, 3 and
 * 4, and the foreground flag uses 6. Codes 1, 7 and 8 return a reply that is read back.
 */
package app.cast2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.ui.BinderProxyBase;
import binder.ParcelHelper;
import remote.ReplyReader;
import wrapper.AdInfo;

public final class RemoteSessionProxy extends BinderProxyBase implements RemoteCallbackService {
    @Override // app.cast2.RemoteCallbackService
    public final void registerCallback(SessionManagerListenerStub listener) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.write(parcel, listener);
        transactAndRead(2, parcel);
    }

    @Override // app.cast2.RemoteCallbackService
    public final void unregisterCallback(SessionManagerListenerStub listener) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.write(parcel, listener);
        transactAndRead(3, parcel);
    }

    @Override // app.cast2.RemoteCallbackService
    public final void notifyEvent(CastStateListenerStub listener) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.write(parcel, listener);
        transactAndRead(4, parcel);
    }

    @Override // app.cast2.RemoteCallbackService
    public final void setForeground(boolean foreground) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        int i = ParcelHelper.NO_FLAGS;
        // Two ints go out: a leading 1, then 1 or 0 for the flag, so true sends 1,1 and false
        // sends 1,0.
        parcel.writeInt(1);
        parcel.writeInt(foreground ? 1 : 0);
        transactAndRead(6, parcel);
    }

    @Override // app.cast2.RemoteCallbackService
    public final int getVersionCode() throws RemoteException {
        Parcel request = obtainRequestParcel();
        // The reply parcel is read once for its int and then recycled, so it must not be touched
        // after the recycle call.
        Parcel parcel = transactForResult(8, request);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override // app.cast2.RemoteCallbackService
    public final AdInfo getSession() throws RemoteException {
        // Both getters hand the raw reply to ReplyReader.asInterface to build the AdInfo; codes 1
        // and 7 differ only in the code sent.
        return ReplyReader.asInterface(transactForResult(1, obtainRequestParcel()));
    }

    @Override // app.cast2.RemoteCallbackService
    public final AdInfo getRemoteInterface() throws RemoteException {
        return ReplyReader.asInterface(transactForResult(7, obtainRequestParcel()));
    }

    public RemoteSessionProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
