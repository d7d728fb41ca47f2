/*
 * Carries email and password for ControlPlaneOverride.login, which serializes it with Gson;
 * profile properties are dropped.
 */
package com.obdezo.core.bamnetoverride;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IIdentityRequest;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.RegisterProfilePropertyList;

/**
 * Identity request whose email and password are sent inside a nested credentials object.
 */
public class RogersIdentityRequest implements IIdentityRequest {

    /**
     * Created when the request is built, so the setters never find it null; the two-argument
     * constructor fills it through those setters.
     */
    private RogerCredentials rogerCredentials = new RogerCredentials();

    @Override
    public void setEmail(String email) {
        this.rogerCredentials.email = email;
    }

    @Override
    public void setPassword(String password) {
        this.rogerCredentials.password = password;
    }

    @Override
    public void setProfilePropertyList(RegisterProfilePropertyList list) {
        // intentionally blank...
    }

    public RogersIdentityRequest() {
        // intentionally blank...
    }

    public RogersIdentityRequest(String email, String password) {
        setEmail(email);
        setPassword(password);
    }

    /**
     * Non-static inner class with package-private fields. Gson reads fields directly, so these
     * names shape the serialized body.
     */
    class RogerCredentials {
        String email;
        String password;
    }
}
