// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls; no device is found, so nothing connects unless a test says so.
package com.google.android.gms.cast.framework;

public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTING = 3;
    public static final int CONNECTED = 4;

    private CastState() {
    }

    public static String toString(int state) {
        switch (state) {
            case NO_DEVICES_AVAILABLE: return "NO_DEVICES_AVAILABLE";
            case NOT_CONNECTED: return "NOT_CONNECTED";
            case CONNECTING: return "CONNECTING";
            case CONNECTED: return "CONNECTED";
            default: return "UNKNOWN";
        }
    }
}
