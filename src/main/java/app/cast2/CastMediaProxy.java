/*
 * Client-side binder proxy that fetches an AdInfo by sending transaction code 5 with a bare
 * request and parsing the reply through AdInfoCreator.
 */
package app.cast2;

import android.os.IBinder;
import android.os.RemoteException;

import app.events.AdInfoCreator;
import app.media.ui.BinderProxyBase;
import app.remote.AdInfo;

public final class CastMediaProxy extends BinderProxyBase implements CastMediaCallbacks {
    @Override
    public final AdInfo getMediaChannel() throws RemoteException {
        return AdInfoCreator.fromParcel(transactForResult(5, obtainRequestParcel()));
    }

    public CastMediaProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
