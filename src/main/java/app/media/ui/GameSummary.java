/*
 * Runnable whose action is chosen by the kind passed at construction. Kind 0 wraps a GameStatus in
 * a GameScoreState and hands it to that status's handler. Kind 1 pauses the remote client of an ad
 * view's controller. Every other kind calls pause on a Pausable. The target is cast only inside
 * run, so a kind that does not match its target throws ClassCastException at run time, not at
 * construction.
 */
package app.media.ui;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import app.adclient.AdManagerClient;
import app.adclient.AdViewController;
import app.ads2.ErrorReporter;
import app.ads2.Logger;
import app.ads2.Pausable;
import app.adview.AdViewBase;

public final class GameSummary implements Runnable {
    public final int kind;
    public final Object target;

    public GameSummary(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GameStatus obj;
                GameScoreState state = new GameScoreState(obj = (GameStatus) this.target);
                // checkNotNull makes a status without a handler fail here instead of being
                // silently skipped.
                Preconditions.checkNotNull(obj.handler).handle(state);
                return;
            case 1:
                AdViewBase adView = (AdViewBase) this.target;
                try {
                    AdViewController controller = adView.controller;
                    // getClass throws NullPointerException if the view has no controller, and
                    // neither catch below handles that.
                    controller.getClass();
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        AdManagerClient client = controller.client;
                        // A controller without a client is left alone. A RemoteException from
                        // pause is logged, while an IllegalStateException is reported through the
                        // view's context.
                        if (client != null) {
                            client.pause();
                        }
                    } catch (RemoteException e) {
                        Logger.error("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e2) {
                    ErrorReporter.forContext(adView.getContext()).report("BaseAdView.pause", e2);
                }
                return;
            default:
                ((Pausable) this.target).pause();
                return;
        }
    }
}
