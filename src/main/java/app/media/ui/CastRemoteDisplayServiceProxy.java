/*
 * Binder proxy bound to the cast remote display service interface descriptor.
 */
package app.media.ui;

import android.os.IBinder;

public final class CastRemoteDisplayServiceProxy extends BinderProxyBase {
    public CastRemoteDisplayServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.remote_display.ICastRemoteDisplayService");
    }
}
