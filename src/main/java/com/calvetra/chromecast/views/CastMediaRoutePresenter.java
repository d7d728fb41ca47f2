/*
 * Shows or hides a view from the bridge's cast-discovery stream, which is delivered on the Android
 * main thread, while the view is attached to a window. onDetachedFromWindow disposes the
 * subscription that onAttachedToWindow stored.
 */
package com.calvetra.chromecast.views;

import android.view.View;

import com.calvetra.chromecast.ChromecastBridge;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import unnamed.Logger;

public class CastMediaRoutePresenter {

    private ChromecastBridge chromecastBridge;
    private Disposable castDiscoveredSubscription;

    @Inject
    CastMediaRoutePresenter(ChromecastBridge chromecastBridge) {
        this.chromecastBridge = chromecastBridge;
    }

    /**
     * Start observing for cast devices after being attached to the window.
     */
    public void onAttachedToWindow(View view) {
        // The field holds only the latest subscription, so each attach needs one matching detach.
        castDiscoveredSubscription = chromecastBridge.observe()
                .onCastDiscovered()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        visible -> {
                            // When false, GONE is used so the hidden view takes no layout space;
                            // stream errors go to Logger.e instead.
                            view.setVisibility(visible ? View.VISIBLE : View.GONE);
                        },
                        Logger::e
                );
    }

    /**
     * Stop observing for cast devices after being detached from the window.
     */
    public void onDetachedFromWindow() {
        // This throws NullPointerException if no attach has run yet, because the field is still
        // null.
        castDiscoveredSubscription.dispose();
    }
}
