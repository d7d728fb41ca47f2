// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls; no device is found, so nothing connects unless a test says so.
package com.google.android.gms.cast.framework;

public abstract class Session {
    static final int CONNECTING = 1;
    static final int CONNECTED = 2;
    static final int DISCONNECTING = 3;
    static final int DISCONNECTED = 4;

    /** Set by SessionManager as the framework moves the session along. */
    int state = DISCONNECTED;

    public boolean isConnected() {
        return state == CONNECTED;
    }

    public boolean isConnecting() {
        return state == CONNECTING;
    }

    public boolean isDisconnecting() {
        return state == DISCONNECTING;
    }

    public boolean isDisconnected() {
        return state == DISCONNECTED;
    }

    public boolean isResuming() {
        return false;
    }
}
