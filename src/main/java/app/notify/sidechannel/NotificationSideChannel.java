/*
 * Binder interface for posting a notification to another process. The Proxy writes the call into a
 * Parcel and sends it as a one-way transaction through the remote binder it holds. The order of
 * writes in postNotification is the wire format, so the receiving side must read the same fields
 * in the same order.
 */
package app.notify.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * The '$' characters are replaced during class initialization, which yields the dotted
     * interface descriptor written as the token.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements NotificationSideChannel {
        public static final int transactionCode = 0;

        public static final class Proxy implements NotificationSideChannel {
            /**
             * Must be set before postNotification or asBinder is used, because the Proxy never
             * assigns it.
             */
            public IBinder remote;

            @Override
            public final void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // A 1 or 0 flag tells the reader whether a Notification parcel follows, so a
                    // null notification is sent as the 0 alone.
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY returns without waiting for the other side, so no reply Parcel
                    // is passed. The finally block recycles the data Parcel even if transact
                    // throws.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
