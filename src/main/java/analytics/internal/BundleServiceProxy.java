/*
 * Binder proxy that sends a Bundle as transaction code 1 and reads the reply Bundle back with
 * Bundle.CREATOR.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleServiceProxy extends ErrorStateKt implements BundleService {
    public BundleServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final Bundle transactBundle(Bundle arg) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, arg);
        Parcel transaction = transact(1, parcel);
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(transaction, Bundle.CREATOR);
        // The reply parcel is recycled only after its Bundle has been read out, so the returned
        // Bundle does not depend on it.
        transaction.recycle();
        return bundle;
    }
}
