/*
 * Builds a profile update body from a client id, a type, an email and a name. It also carries the
 * current OAuth access and refresh tokens, read from AccessToken when the object is built. Extra
 * user attributes are added afterwards through two methods. The two differ only in the number they
 * pass with each attribute.
 */
package com.belrelia.sdk.core.entities.network.payloads;

import com.belrelia.sdk.core.api.user.auth.AdditionalAttribute;
import com.belrelia.sdk.core.entities.network.responses.Name;
import com.belrelia.sdk.core.models.AccessToken;

import java.util.ArrayList;
import java.util.List;

public class UpdateUserPrefsPayload {
    private int axsClientId;
    private String type;
    private String email;
    private Name name;
    private Oauth oauth;
    /**
     * Starts with room for two entries but grows if the add methods are called more often. Nothing
     * prevents repeated or duplicate attributes.
     */
    private List<AdditionalAttribute> additionalUserAttributes = new ArrayList<>(2);

    public UpdateUserPrefsPayload(int axsClientId,
                                  String type,
                                  String email,
                                  String firstName,
                                  String lastName) {
        this.axsClientId = axsClientId;
        this.type = type;
        this.email = email;
        this.name = new Name().setFirst(firstName).setLast(lastName);
        // Carries the current access and refresh tokens. This throws if there is no current access
        // token.
        this.oauth = new Oauth(AccessToken.getCurrentAccessToken().getAccessToken(),
                AccessToken.getCurrentAccessToken().getRefreshToken());
    }

    public void addFirstAttribute(String name, String value, String locale) {
        // Passes 2 as the fourth AdditionalAttribute argument. addSecondAttribute passes 3, and
        // that number is the only thing that tells the two methods apart.
        additionalUserAttributes.add(new AdditionalAttribute(name, value, locale, 2));
    }

    public void addSecondAttribute(String name, String value, String locale) {
        additionalUserAttributes.add(new AdditionalAttribute(name, value, locale, 3));
    }

    /**
     * Its snake_case field names become the JSON keys for the two tokens.
     */
    class Oauth {
        private String refresh_token;
        private String access_token;


        /**
         * Takes the access token first and the refresh token second, the reverse of the field
         * order. Swapping the arguments would send each token under the other's key.
         */
        public Oauth(String accessToken, String refreshToken) {
            this.access_token = accessToken;
            this.refresh_token = refreshToken;
        }
    }
}
