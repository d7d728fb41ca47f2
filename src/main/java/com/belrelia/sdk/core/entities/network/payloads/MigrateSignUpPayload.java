/*
 * Extends the sign-in body with a privacy policy value, a terms value, a marketing consent flag
 * and a first and last name, so one request carries both credentials and account details.
 */
package com.belrelia.sdk.core.entities.network.payloads;

import com.belrelia.sdk.core.entities.network.responses.Name;
import com.google.gson.annotations.SerializedName;

public class MigrateSignUpPayload extends SignInPayload {
    /**
     * SerializedName gives these three fields snake_case keys in Gson output. The name field keeps
     * its Java name as its key.
     */
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("terms_conditions")
    private String terms;
    @SerializedName("marketing_consent")
    private boolean marketingConsent;
    private Name name;

    public MigrateSignUpPayload(int axsClientId,
                                String type,
                                String email,
                                String password,
                                String clientId,
                                String clientSecret,
                                String firstName,
                                String lastName,
                                String privacyPolicy,
                                String terms,
                                boolean marketingConsent) {
        // The six credential arguments pass unchanged to SignInPayload, which keeps its client_id
        // and client_secret key names.
        super(axsClientId, type, email, password, clientId, clientSecret);
        this.privacyPolicy = privacyPolicy;
        this.terms = terms;
        this.marketingConsent = marketingConsent;
        // The Name is built through its chained setters before any serialization.
        name = new Name().setFirst(firstName)
                .setLast(lastName);
    }
}
