/*
 * Extends ControlPlane with a login that posts JSON credentials under an application token, and a
 * cached read of the user's ipid decoded from the user access token. login clears that cache and
 * then refreshes the user token, so the next getUserIpid call decodes the ipid again from the new
 * token.
 */
package com.obdezo.gc1112.free.core.bamnetoverride;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.BooleanResponse;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IIdentityRequest;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IdentityResponse;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessTokenChangeListener;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;

public class ControlPlaneOverride extends ControlPlane {

    /**
     * Cached ipid: null until getUserIpid decodes it, and reset to null by each login.
     */
    private String ipid;

    public ControlPlaneOverride(DataRequestFactory factory, String controlPlaneEndpoint, String hostname, UserAccessToken userAccesToken, UserAccessTokenChangeListener sessionChangeHandler) {
        super(factory, controlPlaneEndpoint, hostname, userAccesToken, sessionChangeHandler);
    }

    public ControlPlaneOverride(DataRequestFactory factory, String controlPlaneEndpoint, String hostname) {
        super(factory, controlPlaneEndpoint, hostname);
    }

    public BooleanResponse login(IIdentityRequest credentials, String requestName, String schemeAndHostname) throws Exception {
        getApplicationToken();
        String json = GsonFactory.getInstance().toJson(credentials);

        // The named request gets the application token's string form as its Authorization header,
        // fills its schemeAndHostname URL parameter, and its synchronous result is cast to
        // IdentityResponse.
        IdentityResponse identityResponse = (IdentityResponse) getFactory().getRequest(requestName)
                .addConnRequestPropertyParam("Authorization", getApplicationToken().toString())
                .withUrlParam("schemeAndHostname", schemeAndHostname)
                .setPostContent(json)
                .setReturnClass(IdentityResponse.class)
                .fetchSync();
        // Clearing the cache before the token refresh makes getUserIpid read from the refreshed
        // token instead of returning the previous value.
        ipid = null;
        refreshUserToken();
        notifyTokenChanged();

        // Only a non-null response is checked for failure; in every case that does not throw, a
        // new BooleanResponse is returned.
        if (identityResponse != null){
            throwExceptionIfFailed(identityResponse);
        }
        return new BooleanResponse();
    }
    public String getUserIpid() {
        // Decodes only when the cached value is null or empty and a token exists; with no token,
        // the cached value is returned as it is, possibly null.
        if (TextUtils.isEmpty(ipid) && getUserAccesToken() != null) {
            ipid = getUserAccesToken().<UserDataOverride>decodeUserData(UserDataOverride.class).getIpid();
        }
        return ipid;
    }
}
