/*
 * Wraps an IBinder together with an interface descriptor, so callers can build request parcels
 * headed by that descriptor and send them as binder transactions. A caller gets a parcel from
 * obtainRequestParcel, writes its arguments, then hands it to one of the three transact methods.
 * Each of those recycles the request parcel, so it must not be reused afterwards.
 */
package app.media.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    public final String descriptor;
    public final IBinder binder;

    public BinderProxyBase(IBinder iBinder, String string) {
        this.binder = iBinder;
        this.descriptor = string;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Returns the reply parcel, which the caller then owns and must recycle. readException
     * rethrows any exception the remote side wrote into the reply. If a runtime exception escapes,
     * the reply is recycled before the exception propagates.
     */
    public final Parcel transactForResult(int n, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.binder.transact(n, data, parcel, 0);
            parcel.readException();
            return parcel;
        } catch (RuntimeException runtimeException) {
            parcel.recycle();
            throw runtimeException;
        } finally {
            data.recycle();
        }
    }

    public final void transactAndRead(int n, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.binder.transact(n, data, parcel, 0);
            parcel.readException();
            return;
        } finally {
            data.recycle();
            parcel.recycle();
        }
    }

    /**
     * Flag 1 sends the call one-way, so no reply parcel is passed. Any exception, checked or not,
     * is rethrown as it is, without being wrapped.
     */
    public final void transactOneway(int n, Parcel data) {
        try {
            try {
                this.binder.transact(n, data, null, 1);
                return;
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets a checked exception escape a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
