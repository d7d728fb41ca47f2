/*
 * Holds a Profile in a public field named profile; the reference is stored as given, not copied.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile;

public class ProfileWrapper {

    public Profile profile;

    public ProfileWrapper(Profile profile) {
        this.profile = profile;
    }

}
