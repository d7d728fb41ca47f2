/*
 * Holds an email, a password and a Name built from first and last names for a sign-up request.
 * Unlike SignInPayload, it carries no client id, type or client credentials.
 */
package com.belrelia.sdk.core.entities.network.payloads;

import com.belrelia.sdk.core.entities.network.responses.Name;

public class SignUpPayload {
    private String email;
    private String password;
    private Name name;

    public SignUpPayload(String email,
                         String password,
                         String firstName,
                         String lastName) {
        name = new Name().setFirst(firstName)
                .setLast(lastName);
        this.email = email;
        this.password = password;
    }

}
