package com.belrelia.sdk.core.managers;

import com.belrelia.sdk.core.AXSSDK;

/** The older generation's sign-in state: signing the user out, and the client's OAuth token. */
public class AXSLoginManager {
    private static AXSLoginManager instance;

    public static synchronized AXSLoginManager getInstance() {
        if (instance == null) {
            instance = new AXSLoginManager();
        }
        return instance;
    }

    /** The client's token for the sign-in service. */
    public static String getOauthAccessToken() {
        return AXSSDK.getTokens().getOAuthToken();
    }

    /** Signs the user out: the stored token, profile, orders and cookies go. */
    public void logout() {
        AXSSDK.getUser().signOut();
    }
}
