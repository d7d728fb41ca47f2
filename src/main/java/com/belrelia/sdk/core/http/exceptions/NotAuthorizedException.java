package com.belrelia.sdk.core.http.exceptions;

/**
 * A call that needs a signed-in user was made without a usable access token.
 */
public class NotAuthorizedException extends HttpException {

    public NotAuthorizedException() {
        super();
    }

    public NotAuthorizedException(String message) {
        super(message);
    }
}
