/*
 * Client-side binder proxy that turns each session call into a transaction with its own code.
 * Every method fills a request parcel in a fixed order: strings first, then the Bundle, then any
 * int. It then transacts through BinderProxyBase. The receiving side must read fields in this same
 * order, so reordering the writes changes the wire format. readResultCode is the only call that
 * reads a reply value back.
 */
package app.media.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSessionProxy extends BinderProxyBase implements ComposerImpl {
    public RemoteSessionProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void sendSessionEvent(Bundle bundle, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The string is written before the Bundle even though the parameters list the Bundle
        // first; the receiver reads in write order.
        obtainRequestParcel.writeString(str);
        ParcelUtil.writeParcelable(obtainRequestParcel, bundle);
        // Transaction codes: sendRequest 1, sendSessionEvent 2, sendEvent 3, sendMessageAck 4,
        // sendCommand 6, readResultCode 7, notifyStatus 8.
        transactAndRead(2, obtainRequestParcel);
    }

    @Override
    public final void sendMessageAck(Bundle bundle, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelUtil.writeParcelable(obtainRequestParcel, bundle);
        transactAndRead(4, obtainRequestParcel);
    }

    @Override
    public final void notifyStatus(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelUtil.writeParcelable(obtainRequestParcel, bundle);
        transactAndRead(8, obtainRequestParcel);
    }

    @Override
    public final void sendCommand(int i, String str, Bundle bundle) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelUtil.writeParcelable(obtainRequestParcel, bundle);
        // The int goes last, after the Bundle, although it is the first parameter.
        obtainRequestParcel.writeInt(i);
        transactAndRead(6, obtainRequestParcel);
    }

    @Override
    public final void sendRequest(Bundle bundle, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelUtil.writeParcelable(obtainRequestParcel, bundle);
        transactAndRead(1, obtainRequestParcel);
    }

    @Override
    public final void sendEvent(Bundle bundle, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelUtil.writeParcelable(obtainRequestParcel, bundle);
        transactAndRead(3, obtainRequestParcel);
    }

    @Override
    public final int readResultCode() throws RemoteException {
        // Sends an empty request with code 7, and the reply parcel carries a single int.
        Parcel transactForResult = transactForResult(7, obtainRequestParcel());
        int readInt = transactForResult.readInt();
        // The reply parcel is recycled once the int is read, so it must not be used after this
        // point.
        transactForResult.recycle();
        return readInt;
    }
}
