/*
 * Client-side binder proxy for ICastService: each call packs its arguments into a request parcel
 * and sends it under a fixed transaction code (1 release, 2 activity result, 3 bind, 4 finish).
 * The write order is the wire format, so it must match the receiving side exactly.
 */
package app.cast2;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.ui.BinderProxyBase;
import app.media.ui.ParcelHelper;

public final class CastServiceProxy2 extends BinderProxyBase implements ICastService {
    @Override
    public final int handleActivityResult(int i, int i2, Intent intent) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // The intent is written before the two ints, not in parameter order.
        ParcelHelper.writeParcelable(request, intent);
        request.writeInt(i);
        request.writeInt(i2);
        Parcel result = transactForResult(2, request);
        int readInt = result.readInt();
        // The reply is recycled only after its value has been read.
        result.recycle();
        return readInt;
    }

    @Override
    public final void finishSession() throws RemoteException {
        transactAndRead(4, obtainRequestParcel());
    }

    @Override
    public final IBinder onBind(Intent intent) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelHelper.writeParcelable(request, intent);
        Parcel result = transactForResult(3, request);
        IBinder readStrongBinder = result.readStrongBinder();
        result.recycle();
        return readStrongBinder;
    }

    @Override
    public final void release() throws RemoteException {
        transactAndRead(1, obtainRequestParcel());
    }

    public CastServiceProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
