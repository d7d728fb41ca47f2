package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

/**
 * A feature of the user's account, as the control plane's feature entitlements list it.
 */
public class Feature {

    private String name;

    public String getName() {
        return name;
    }
}
