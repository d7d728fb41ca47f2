/*
 * Identity request that keeps an email and a password in a nested credentials object, filled
 * through the IIdentityRequest setters; Gson serializes such requests in
 * ControlPlaneOverride.login.
 */
package com.obdezo.gc1112.free.core.bamnetoverride;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IIdentityRequest;

public class RogersIdentityRequest implements IIdentityRequest {

    private RogerCredentials rogerCredentials;

    class RogerCredentials {
        String email;
        String password;
    }

    public RogersIdentityRequest(String email, String password) {
        // Runs the no-arg constructor first, so the credentials object exists before the setters
        // write to it.
        this();
        setEmail(email);
        setPassword(password);
    }

    public RogersIdentityRequest() {
        rogerCredentials = new RogerCredentials();
    }

    @Override
    public void setEmail(String email) {
        rogerCredentials.email = email;
    }

    @Override
    public void setPassword(String password) {
        rogerCredentials.password = password;
    }
}
