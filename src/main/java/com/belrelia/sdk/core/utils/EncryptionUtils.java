package com.belrelia.sdk.core.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodings of credentials the SDK sends.
 */
public final class EncryptionUtils {

    private EncryptionUtils() {
    }

    /**
     * The value of a basic-auth Authorization header, e.g. ("a", "b") gives "Basic YTpi".
     */
    public static String httpAuthHeaderValue(String userName, String password) {
        String credentials = userName + ":" + password;
        return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
