/*
 * Wraps a remote ad service and turns every failure of its calls into a checked
 * AdServiceException, so callers handle one exception type instead of whatever the remote throws.
 */
package app.ads2;

import android.content.Context;
import vg.ObjectWrapper;

import java.util.List;

public final class AdSessionWrapper {
    public final AdServiceRemote remote;

    public AdSessionWrapper(AdServiceRemote subject) {
        this.remote = subject;
    }

    public final boolean isAvailable() throws AdServiceException {
        // Catching Throwable means errors as well as runtime exceptions come out as
        // AdServiceException.
        try {
            return this.remote.isInitialized();
        } catch (Throwable e) {
            throw new AdServiceException(e);
        }
    }

    public final void initialize(Context applicationContext, AdRequestParcel adRequestParcel, List list) throws AdServiceException {
        try {
            // The Context is wrapped in an ObjectWrapper before it is handed to the remote; the
            // request parcel and list are passed as given.
            this.remote.initialize(new ObjectWrapper<>(applicationContext), adRequestParcel, list);
        } catch (Throwable e) {
            throw new AdServiceException(e);
        }
    }

    public final void setAppMuted(boolean muted) throws AdServiceException {
        try {
            this.remote.setAppMuted(muted);
        } catch (Throwable e) {
            throw new AdServiceException(e);
        }
    }
}
