/*
 * Client-side binder proxy for RemoteService; sendCallback writes the callback into a parcel and
 * sends it as transaction code 1.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends BinderProxy implements RemoteService {

    public RemoteServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void sendCallback(ServiceCallback callback) {
        Parcel obtain = obtainParcel();
        ParcelHelper.writeInterface(obtain, callback);
        sendTransaction(1, obtain);
    }
}
