/*
 * Relays ad clicks to a remote click listener: both onAdClicked and onPhysicalClick call
 * notifyClick on the assigned listener, while impressions are ignored.
 */
package app.ads2;

import android.os.RemoteException;

import adclient.AdClickListener;
import adclient.ClickListenerService;

public final class AdEventForwarder implements AdClickListener, ClickSignalSource {

    /**
     * Assigned from outside, and every click is dropped while it is null. The synchronized
     * callbacks read it under the instance lock.
     */
    public ClickListenerService adListener;

    @Override
    public final synchronized void onAdClicked() {
        if (adListener != null) {
            try {
                adListener.notifyClick();
            } catch (RemoteException e) {
                // A failed remote call is only logged, so the click is lost rather than reported
                // to the caller.
                Logger2.warn("Remote Exception at onAdClicked.", e);
            }
        }
    }

    @Override
    public final synchronized void onAdImpression() {
    }

    @Override
    public final synchronized void onPhysicalClick() {
        if (adListener != null) {
            try {
                adListener.notifyClick();
            } catch (RemoteException e) {
                Logger2.warn("Remote Exception at onPhysicalClick.", e);
            }
        }
    }
}
