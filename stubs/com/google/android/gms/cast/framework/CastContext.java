// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls; no device is found, so nothing connects unless a test says so.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext instance;

    private final Context context;
    private final SessionManager sessionManager = new SessionManager();
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext(Context context) {
        this.context = context;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext(context.getApplicationContext());
        }
        return instance;
    }

    /** The shared instance once getSharedInstance(Context) has made it, else null. */
    public static synchronized CastContext getSharedInstance() {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener != null) {
            castStateListeners.add(listener);
        }
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    /** Stand-in only: what the framework does when a device's state changes. */
    public void setCastState(int state) {
        castState = state;
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
            listener.onCastStateChanged(state);
        }
    }
}
