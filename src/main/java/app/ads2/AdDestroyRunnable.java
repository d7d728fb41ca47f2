/*
 * Tears down an ad target on the main UI thread. It detaches the target, destroys its listener if
 * one is set, then clears the listener, host and callback references and marks the target
 * destroyed.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class AdDestroyRunnable implements Runnable {

    public final AdDestroyTarget ad;

    public AdDestroyRunnable(AdDestroyTarget ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        AdDestroyTarget ad = this.ad;
        try {
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            // If detach or destroy throws RemoteException, the error is logged and the remaining
            // references are left as they were, with destroyed still unset.
            ad.detach();
            AdListener adListener = ad.adListener;
            if (adListener != null) {
                adListener.destroy();
            }
            ad.adListener = null;
            ad.host = null;
            ad.callback = null;
            ad.destroyed = true;
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }
}
