package com.belrelia.sdk.core.tokens;

import com.belrelia.sdk.core.AXSSDK;

/** The token of requests made without a user: the client's SDK token. */
public final class TokenProvider {
    private TokenProvider() {
    }

    public static String getToken() {
        return AXSSDK.getTokens().getSdkToken();
    }
}
