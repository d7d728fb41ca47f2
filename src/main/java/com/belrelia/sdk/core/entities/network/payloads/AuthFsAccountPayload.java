/*
 * Holds an email and password pair as a request body, both fixed at construction.
 */
package com.belrelia.sdk.core.entities.network.payloads;

public class AuthFsAccountPayload {
    private String email;
    private String password;

    public AuthFsAccountPayload(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
