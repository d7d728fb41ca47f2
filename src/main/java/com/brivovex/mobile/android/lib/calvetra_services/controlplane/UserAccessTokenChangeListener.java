/*
 * Receives changes to the user access token and supplies the current one;
 * PersistUserTokenChangeListener backs it with SharedPreferences.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

public interface UserAccessTokenChangeListener {

    void onChange(UserAccessToken token);

    void onLogout();

    UserAccessToken retrieve();

}
