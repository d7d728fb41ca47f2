/*
 * Binder stub for remote-display session callbacks. It accepts only transaction code 1, for which
 * it logs that the remote display ended and returns true. Every other code returns false.
 */
package app.media.ui;

import android.os.Parcel;

public final class CastRemoteDisplayCallbackStub extends BinderStub {
    public final CastRemoteDisplayApiImpl apiImpl;

    public CastRemoteDisplayCallbackStub(CastRemoteDisplayApiImpl castRemoteDisplayApiImpl) {
        super("com.google.android.gms.cast.remote_display.ICastRemoteDisplaySessionCallbacks");
        this.apiImpl = castRemoteDisplayApiImpl;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The int argument is read and discarded, so the parcel is past it before
        // enforceNoDataAvail checks for leftover data.
        parcel.readInt();
        ParcelUtils.enforceNoDataAvail(parcel);
        CastRemoteDisplayApiImpl.LOGGER.log("onRemoteDisplayEnded");
        this.apiImpl.getClass();
        return true;
    }
}
