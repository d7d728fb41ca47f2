// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls; no device is found, so nothing connects unless a test says so.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    /** The button shows while a device is there to pick (the cast state says so). */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        CastContext castContext = CastContext.getSharedInstance(context);
        button.setEnabled(castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        castContext.addCastStateListener(state -> button.setEnabled(state != CastState.NO_DEVICES_AVAILABLE));
    }

    /** The menu item shows while a device is there to pick. */
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId);
        }
        CastContext castContext = CastContext.getSharedInstance(context);
        item.setVisible(castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        castContext.addCastStateListener(state -> item.setVisible(state != CastState.NO_DEVICES_AVAILABLE));
        return item;
    }
}
