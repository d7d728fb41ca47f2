/*
 * Relays each cast event it receives to every listener in its owner session's callbacks
 * collection, so one registered callback fans out to many. Session end does more: it first updates
 * the owner's session state, then tells the remote session service when one is attached, and only
 * then notifies the listeners.
 */
package app.cast2;

import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;

import java.util.HashSet;

import cast.CastApi;

public final class CastCallbackForwarder extends CastApi.Callback {
    /**
     * Session whose callbacks collection and service each event reads at the moment it fires.
     */
    public final AppCastSession owner;

    @Override
    public final void onVolumeChanged(int i) {
        // Iterates a HashSet copy, so a listener that registers or unregisters during dispatch
        // does not disturb the loop; call order follows the copy, not registration.
        for (CastApi.Callback callback : new HashSet<CastApi.Callback>(this.owner.callbacks)) {
            callback.onVolumeChanged(i);
        }
    }

    @Override
    public final void onSessionEnded(int i) {
        AppCastSession owner = this.owner;
        AppCastSession.updateSessionState(owner, i);
        RemoteSessionService service = owner.service;
        if (service != null) {
            try {
                service.setConnectionState(i);
            } catch (RemoteException e) {
                // A failed remote call is only logged, so the listeners below still hear that the
                // session ended.
                EventTarget.logger.error(e, "Unable to call %s on %s.", "notifySessionEnded", RemoteSessionService.class.getSimpleName());
            }
        }
        for (CastApi.Callback callback : new HashSet<CastApi.Callback>(owner.callbacks)) {
            callback.onSessionEnded(i);
        }
    }

    @Override
    public final void onApplicationMetadataChanged(ApplicationMetadata applicationMetadata) {
        for (CastApi.Callback callback : new HashSet<CastApi.Callback>(this.owner.callbacks)) {
            callback.onApplicationMetadataChanged(applicationMetadata);
        }
    }

    @Override
    public final void onInputChanged(int i) {
        for (CastApi.Callback callback : new HashSet<CastApi.Callback>(this.owner.callbacks)) {
            callback.onInputChanged(i);
        }
    }

    @Override
    public final void onStatusChanged() {
        for (CastApi.Callback callback : new HashSet<CastApi.Callback>(this.owner.callbacks)) {
            callback.onStatusChanged();
        }
    }

    @Override
    public final void onRouteChanged() {
        for (CastApi.Callback callback : new HashSet<CastApi.Callback>(this.owner.callbacks)) {
            callback.onRouteChanged();
        }
    }

    public CastCallbackForwarder(AppCastSession castSession) {
        this.owner = castSession;
    }
}
