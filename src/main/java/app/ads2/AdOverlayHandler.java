/*
 * Receives context lifecycle and pending-display callbacks for a server ad config. The lifecycle
 * callbacks do nothing, and only dispatchPendingDisplays reads the config.
 */
package app.ads2;

import android.content.Context;

import java.util.ArrayList;

public final class AdOverlayHandler implements ContextLifecycleListener, PendingDisplayListener {

    public final ServerAdConfig host;

    public AdOverlayHandler(ServerAdConfig host) {
        this.host = host;
    }

    @Override
    public final void onContextAttached(android.content.Context activity) {
    }

    @Override
    public final void onContextPaused(android.content.Context activity) {
    }

    @Override
    public final void onContextResumed(android.content.Context activity) {
    }

    @Override
    public final void dispatchPendingDisplays() {
        ServerAdConfig host = this.host;
        OverlayConfig overlay = host.overlayConfig;
        // Nothing happens unless an overlay config exists and is enabled; a non-empty payload is
        // gathered into a local list before the method returns.
        if (overlay != null && overlay.enabled) {
            ArrayList messages = new ArrayList();
            if (!host.overlayConfig.payload.isEmpty()) {
                messages.add(host.overlayConfig.payload);
            }
            return;
        }
    }
}
