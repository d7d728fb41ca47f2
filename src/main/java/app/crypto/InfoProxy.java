/*
 * Binder proxy that sends a fixed string and a wrapped object in one transaction and returns the
 * binder read from the reply.
 */
package app.crypto;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InfoProxy extends BaseBinderProxy {
    public InfoProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }

    public final IBinder createBinder(wrapper.WrappedObject wrappedObject) throws RemoteException {
        Parcel data = obtainData();
        data.writeString("h.3.2.2/n.android.3.2.2");
        ParcelUtils.writeInterface(data, wrappedObject);
        Parcel reply = transact(2, data);
        IBinder strongBinder = reply.readStrongBinder();
        // The reply parcel is recycled only after the strong binder has been read from it.
        reply.recycle();
        return strongBinder;
    }
}
