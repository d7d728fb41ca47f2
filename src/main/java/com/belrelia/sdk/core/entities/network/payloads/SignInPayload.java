/*
 * Holds the fields of a credential sign-in request, all set once in the constructor.
 */
package com.belrelia.sdk.core.entities.network.payloads;

import com.google.gson.annotations.SerializedName;

public class SignInPayload {
    private int axsClientId;
    private String type;
    private String email;
    private String password;
    /**
     * Only the client credentials carry explicit snake_case key names. The other fields keep
     * Gson's default naming.
     */
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("client_secret")
    private String clientSecret;

    public SignInPayload(int axsClientId,
                         String type,
                         String email,
                         String password,
                         String clientId,
                         String clientSecret) {
        this.axsClientId = axsClientId;
        this.type = type;
        this.email = email;
        this.password = password;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }


}
