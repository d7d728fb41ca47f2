/*
 * Holds a TransferDelegate, which must be non-null, and a handler built on the main thread's
 * Looper, logging under a fixed tag.
 */
package app.media.ui;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

public final class MediaRouteCallbackBridge implements androidx.mediarouter.media.i_2.e_2 {
    public final TransferDelegate delegate;
    public final MainLooperHandler handler;
    public static final logging.CastLogger LOGGER = new logging.CastLogger("MediaRouterOPTListener", null);


    public MediaRouteCallbackBridge(TransferDelegate delegate) {
        // Preconditions.checkNotNull throws at construction on a null delegate, so the field is
        // never null afterward.
        this.delegate = Preconditions.checkNotNull(delegate);
        this.handler = new MainLooperHandler(Looper.getMainLooper());

    }
}
