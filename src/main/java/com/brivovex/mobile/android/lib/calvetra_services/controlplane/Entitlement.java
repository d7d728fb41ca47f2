package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

/**
 * An entitlement of the user, as the control plane's feature entitlements list it.
 */
public class Entitlement {

    private String name;

    public String getName() {
        return name;
    }
}
