/*
 * Extends ControlPlane with a login that posts a Gson-serialized identity request to a given
 * gateway, plus a cached lookup of the user's ipid from the access token. login clears the cached
 * ipid and refreshes the user token. As a result, the next getUserIpid call decodes the ipid from
 * the new token.
 */
package com.obdezo.core.bamnetoverride;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.BooleanResponse;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IIdentityRequest;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IdentityResponse;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessTokenChangeListener;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;

/**
 * Override original class to allow a custom login request
 */
public class ControlPlaneOverride extends ControlPlane {

    /**
     * Cached ipid. It is null until decoded from a user token, and each login resets it.
     */
    private String ipid;

    public ControlPlaneOverride(DataRequestFactory factory, String hostname, String clientKey) {
        super(factory, hostname, clientKey);
    }

    /**
     * IMPORTANT!  Cannot use this method for getting ipid until AFTER first login.
     *
     * @return User's IPID as a String... only if it has been available during or after a previous login.
     */
    public String getUserIpid() {
        // Decodes only while the cache is null or empty and a token exists. Without a token it
        // returns the cached value, which may be null.
        if (TextUtils.isEmpty(ipid) && getUserAccesToken() != null) {
            UserDataOverride userData = getUserAccesToken().decodeUserData(UserDataOverride.class);
            ipid = userData.getIpid();
        }
        
        return ipid;
    }

    public BooleanResponse login(IIdentityRequest identityRequest, String gateway, String schemeAndHostname) throws Exception {
        this.getApplicationToken();
        
        String reqStr = GsonFactory.getInstance().toJson(identityRequest);
        IdentityResponse identityResponse = (IdentityResponse) this.getFactory().getRequest(gateway).addConnRequestPropertyParam("Authorization", this.getApplicationToken().toString()).withUrlParam("schemeAndHostname", schemeAndHostname).setPostContent(reqStr).setReturnClass(IdentityResponse.class).fetchSync();
        // The cache reset, token refresh and change notification all happen before the failure
        // check, so listeners hear of a token change even when login fails.
        this.ipid = null;
        this.refreshUserToken();
        this.notifyTokenChanged();
        // A null identity response skips the failure check and counts as success.
        if (identityResponse != null) {
            this.throwExceptionIfFailed(identityResponse);
        }

        return new BooleanResponse();
    }
    
    public ControlPlaneOverride(DataRequestFactory factory, String hostname, String gateway, UserAccessToken userAccessToken, UserAccessTokenChangeListener userAccessTokenChangeListener) {
        super(factory, hostname, gateway, userAccessToken, userAccessTokenChangeListener);
    }
}
