/*
 * Reads from the control plane profile whether the user has accepted the Rogers terms of service.
 */
package com.obdezo.gc1112.free.appstart.rogersapi;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;

public class RogersApi {
    private final ControlPlane controlPlane;

    public RogersApi(ControlPlane controlPlane) {
        this.controlPlane = controlPlane;
    }

    public boolean hasUserAcceptedRogersTOS() {
        boolean tosAccepted;
        try {
            tosAccepted = controlPlane.getProfile().getBooleanValue("rogersTosAccepted");
        } catch (Exception e) {
            e.printStackTrace();
            tosAccepted = false;
        }
        return tosAccepted;
    }
}
