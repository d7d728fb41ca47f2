/*
 * Runnable that runs one of two deferred actions, chosen by an integer type. Type 0 times out a
 * pending game-status transfer, and every other type destroys the ad manager behind an ad view.
 * The target is cast to the class that its type expects, so a mismatched pair fails with
 * ClassCastException when the task runs.
 */
package app.media.ui;

import android.os.RemoteException;
import android.util.Log;

import app.adclient.AdManagerBinder;
import app.adclient.AdViewDelegate;
import app.ads2.AdErrorReporter;
import app.ads2.Logger2;
import app.adview.AdViewBase;

public final class DispatchTask implements Runnable {

    /**
     * 0 selects the transfer timeout; any other value, for example 1 or -5, falls to the ad-view
     * branch.
     */
    public final int type;
    public final Object target;

    public DispatchTask(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final GameStatus gameStatus = (GameStatus) this.target;
                Log.i(GameStatus.LOGGER.tag, GameStatus.LOGGER.format("transfer with type = %d has timed out", gameStatus.transferType));
                // Logs the transfer type first, then completes the transfer with status 101.
                gameStatus.complete(101);
                break;
            default:
                final AdViewBase adView = (AdViewBase) this.target;
                try {
                    final AdViewDelegate delegate = adView.delegate;
                    try {
                        final AdManagerBinder adManager = delegate.adManager;
                        // A delegate with no ad manager is skipped without logging.
                        if (adManager != null) {
                            adManager.destroy();
                        }
                    } catch (RemoteException ex) {
                        // Remote failures are logged and swallowed, so run still returns normally.
                        Logger2.error("#007 Could not call remote method.", ex);
                    }
                } catch (IllegalStateException ex) {
                    // An IllegalStateException goes to the error reporter for the ad view's
                    // context under the label BaseAdView.destroy.
                    AdErrorReporter.forContext(adView.getContext()).report("BaseAdView.destroy", ex);
                }
                break;
        }
    }
}
