/*
 * Reports whether Google Play Services can be used on the device. The injected instance passes its
 * stored context to the static check, which callers without injection can use directly.
 */
package com.calvetra.chromecast;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Inject;

/**
 * Encapsulates logic on whether or not the Google Play Services dependency is available.
 */
public class PlayServicesDetector {
    private final Context context;

    @Inject
    public PlayServicesDetector(Context context) {
        this.context = context;
    }

    public boolean isPlayServicesAvailable() {
        return PlayServicesDetector.isPlayServicesAvailable(context);
    }

    public static boolean isPlayServicesAvailable(Context context) {
        final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        final int status = availability.isGooglePlayServicesAvailable(context);
        // Any other status, such as missing, outdated or disabled services, yields false.
        return status == ConnectionResult.SUCCESS;
    }
}
