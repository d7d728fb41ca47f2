/*
 * Keeps the user access token across app runs by storing its string form in the given
 * SharedPreferences under one key. onChange writes it, onLogout deletes it, and retrieve rebuilds
 * a UserAccessToken from what was stored. Every write uses commit, which writes synchronously
 * before returning.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

import android.content.SharedPreferences;

public class PersistUserTokenChangeListener implements UserAccessTokenChangeListener {

    public static final String KEY = "USER_TOKEN";
    private SharedPreferences preferences;

    public PersistUserTokenChangeListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onChange(UserAccessToken token) {
        // A null token is ignored rather than clearing storage, so only onLogout removes a stored
        // token.
        if (token != null) {
            preferences.edit().putString(KEY, token.toString()).commit();
        }
    }

    @Override
    public void onLogout() {
        preferences.edit().remove(KEY).commit();
    }

    @Override
    public UserAccessToken retrieve() {
        // Returns null when nothing is stored; a stored non-empty string is wrapped again without
        // any check of its contents.
        String token = preferences.getString(KEY, null);
        if (token != null) {
            return new UserAccessToken(token);
        }
        return null;
    }

}
