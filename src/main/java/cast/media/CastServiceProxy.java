/*
 * Client-side binder proxy whose one call runs transaction 2 with a request parcel from
 * obtainRequestParcel and turns the reply parcel into an AdInfo through AdInfoHelper.fromParcel.
 */
package cast.media;

import android.os.IBinder;
import android.os.RemoteException;

import app.events.AdInfoHelper;
import app.media.ui.BinderProxyBase;
import wrapper.AdInfo;

/**
 * Binder proxy; transaction 2 returns a wrapped object.
 */
public final class CastServiceProxy extends BinderProxyBase implements GameSummary {

    @Override
    public final AdInfo getWrappedObject() throws RemoteException {
        int transaction = 2;
        return AdInfoHelper.fromParcel(transactForResult(transaction,
                obtainRequestParcel()));
    }

    public CastServiceProxy(IBinder binder, String desc) {
        super(binder, desc);
    }
}
