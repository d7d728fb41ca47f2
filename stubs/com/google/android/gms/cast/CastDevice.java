// Stand-in for the Cast SDK (play-services-cast), which the registry does not serve: only the
// members the app calls. No device is ever discovered; a test's own call makes one.
package com.google.android.gms.cast;

public class CastDevice {
    private final String friendlyName;

    /** Stand-in only: the device a test makes available. */
    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
