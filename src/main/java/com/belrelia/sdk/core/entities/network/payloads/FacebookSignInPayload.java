/*
 * Builds a sign-in request body from a Facebook id, a Facebook access token and client
 * credentials.
 */
package com.belrelia.sdk.core.entities.network.payloads;

public class FacebookSignInPayload {
    private int axsClientId;
    private String type;
    private String fb_id;
    private String facebook_access_token;
    private String client_id;
    private String client_secret;

    public FacebookSignInPayload(String id,
                                 String facebookAccessToken,
                                 String clientId,
                                 String clientSecret) {
        this.fb_id = id;
        this.facebook_access_token = facebookAccessToken;
        this.client_id = clientId;
        this.client_secret = clientSecret;
        // These two values are not arguments. Every Facebook sign-in sends client id 1 and type
        // "facebook".
        this.axsClientId = 1;
        this.type = "facebook";
    }
}
