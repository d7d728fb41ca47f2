package com.belrelia.sdk.core.models;

/**
 * The sign-in cookie's content: the client, the user's email and name and the OAuth token pair,
 * written to and read from the web cookie as JSON.
 */
public class TokenCookie extends BaseModel {

    public int axsClientID;
    public String type;
    public String email;
    public Name name = new Name();
    public OAuth oauth = new OAuth();

    public static class Name {
        public String firstName;
        public String lastName;
    }

    public static class OAuth {
        public String accessToken;
        public String refreshToken;
    }
}
