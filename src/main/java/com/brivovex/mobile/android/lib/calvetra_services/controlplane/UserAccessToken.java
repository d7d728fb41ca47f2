/*
 * Wraps a user access token string made of dot-separated parts and reads user data out of its
 * second part. That part is Base64-decoded, read as UTF-8 JSON and mapped by Gson onto UserData or
 * a subclass.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import unnamed.Logger;

public class UserAccessToken {

    /**
     * One shared Gson instance serves every decode.
     */
    private static final Gson gson = new Gson();
    private final String token;

    public UserAccessToken(String token) {
        // Rejects null and "" so the decode methods always have a string to split.
        if (token == null || "".equals(token)) {
            throw new RuntimeException("access token cannot be empty or null");
        }
        this.token = token;
    }


    public UserData decodeUserData() {
        return decodeUserData(UserData.class);
    }

    public String decodeUserId() {
        UserData userData = decodeUserData();
        // Yields null when decoding failed inside the try block.
        return userData == null ? null : userData.userid;
    }

    @Override
    public String toString() {
        return token;
    }

    public <T extends UserData> T decodeUserData(Class<T> clazz) {
        // For "a.b.c" the body is "b". A token without a dot throws ArrayIndexOutOfBoundsException
        // here, and invalid Base64 makes Base64.decode throw IllegalArgumentException; both happen
        // before the try, so they reach the caller instead of returning null.
        String[] parts = token.split("\\.");
        String body = parts[1];
        byte[] bytes = Base64.decode(body, Base64.DEFAULT);
        try {
            String s = new String(bytes, StandardCharsets.UTF_8);
            // JSON keys map onto fields of the same name, so the key "userid" fills
            // UserData.userid.
            return gson.fromJson(s, clazz);
        } catch (Exception e) {
            Logger.error(e, "Error Decoding access token");
            return null;
        }
    }


}
