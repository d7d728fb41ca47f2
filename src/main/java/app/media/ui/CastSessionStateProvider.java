/*
 * Supplies the session manager of the shared cast context through one stateless instance. It
 * requires a non-null context and a call on the main thread.
 */
package app.media.ui;

import com.google.android.gms.common.internal.Preconditions;

import app.cast2.CastContext;
import app.castcore.CastOptionsHolder;

public final class CastSessionStateProvider implements SeekPoint {
    public static final CastSessionStateProvider INSTANCE = new CastSessionStateProvider();

    @Override
    public final Object get() {
        final CastOptionsHolder logger = SessionRecord.LOGGER;
        final CastContext sharedInstance = CastContext.sharedInstance();
        Preconditions.checkNotNull(sharedInstance);
        sharedInstance.getClass();
        // Throws when called off the main thread, so get may only run there.
        Preconditions.checkMainThread("Must be called from the main thread.");
        return sharedInstance.sessionComponents.sessionManager;
    }
}
