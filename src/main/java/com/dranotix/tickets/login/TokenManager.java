/*
 * Keeps one app-wide store of sign-in values for the backends: the hmac ids, do-not-sell flags and
 * host id token are read from SharedPreferences when the singleton is built, and access tokens are
 * looked up on each call through tokenGetter after the backend is mapped to an AuthSource.
 * writeAuthorizationTokens persists a token answer under keys prefixed by the backend name.
 * refreshAccessToken does no network work; it reports the access token already held to an optional
 * listener.
 */
package com.dranotix.tickets.login;

import android.content.Context;
import android.content.SharedPreferences;

import app.mfa.AuthSource;
import app.auth4.TMAuthToken;

import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.TMLoginBackendExtensionsKt;
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.TokenGetterWithSingleton;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.PresenceSdkFileUtils;

public final class TokenManager {
    public final static String TOKENS_TAG = "RefreshTokenTAG";
    public static TokenManager instance = null;
    public final Context appContext;

    /**
     * Stays empty unless the constructor finds a TM or LN app, since only then is the stored value
     * read.
     */
    public String hostHmacId = "";

    public boolean hostDoNotSell;
    public final boolean archticsDoNotSell;

    public String archticsHmacId = "";
    public String idToken = "";
    public String archticsIdToken = "";
    public final TokenGetterWithSingleton tokenGetter = new TokenGetterWithSingleton();


    /**
     * Reads from the application context so the singleton never holds an activity; every value
     * loaded here is fixed at construction except the mutable fields that callers set later.
     */
    public TokenManager(Context aContext) {
        appContext = aContext.getApplicationContext();
        SharedPreferences hostHmacIdSharedPrefs = this.appContext.getSharedPreferences("host_hmac_id_file.dat", Context.MODE_PRIVATE);
        // Both hmac ids come from the same preferences file and fall back to "" when the key is
        // absent or the app check fails.
        hostHmacId = (CommonUtils.checkIfTmApp(this.appContext) || CommonUtils.checkIfLnApp(this.appContext))?
                hostHmacIdSharedPrefs.getString("host_hmac_id_pref", ""):
                "";
        archticsHmacId = (CommonUtils.checkIfTmApp(this.appContext) || CommonUtils.checkIfLnApp(this.appContext))?
                hostHmacIdSharedPrefs.getString("archtics_hmac_id_pref", ""):
                "";
        hostHmacIdSharedPrefs.getString("mfx_hmac_id_pref", "");


        // delete old file
        PresenceSdkFileUtils.deleteSharedPreferencesFile(aContext, "host_ccpa_config_file.dat");

        // Both flags default to false when never stored; archticsDoNotSell is final, so a later
        // change in the file is not seen by this instance.
        SharedPreferences archticsCcpaConfigPrefs = this.appContext.getSharedPreferences("psdk_ccpa_config_file.dat", Context.MODE_PRIVATE);
        hostDoNotSell = archticsCcpaConfigPrefs.getBoolean("host_do_not_sell_pref", false);
        archticsDoNotSell = archticsCcpaConfigPrefs.getBoolean("archtics_do_not_sell_pref", false);
        archticsCcpaConfigPrefs.getBoolean("mfx_do_not_sell_pref", false);
    }

    /**
     * Built once under the class lock; the context passed to later calls is ignored.
     */
    public static synchronized TokenManager getInstance(Context aContext) {
        if (instance == null) {
            instance = new TokenManager(aContext.getApplicationContext());
        }
        return instance;
    }

    /**
     * The same backend can map to a different AuthSource depending on appContext, so the token
     * returned depends on the app as well as the backend.
     */
    public String getAccessToken(TMLoginApi.BackendName backendName) {
        AuthSource source = TMLoginBackendExtensionsKt.toClientType(backendName, appContext);
        return tokenGetter.getToken(source);
    }

    public TMAuthToken getTMAuthToken(TMLoginApi.BackendName backendName) {
        AuthSource source = TMLoginBackendExtensionsKt.toClientType(backendName, appContext);
        return tokenGetter.getTMAuthToken(source);
    }


    public boolean getHostDoNotSell() {
        return hostDoNotSell;
    }


    /**
     * Checks the app type on every call, so an hmac id set on the field is still hidden as ""
     * outside TM and LN apps.
     */
    public String getHmacId() {
        return (CommonUtils.checkIfTmApp(appContext) || CommonUtils.checkIfLnApp(appContext))?
                hostHmacId:
                "";
    }
     public boolean getArchticsDoNotSell() {
        return archticsDoNotSell;
    }
    
    public String getArchticsHmacId() {
        return (CommonUtils.checkIfTmApp(appContext) || CommonUtils.checkIfLnApp(appContext))?
                archticsHmacId:
                "";
    }
     /**
      * Reads the file only while the cached value is null or empty; once a non-empty token is
      * cached it is returned without touching storage.
      */
     public String getIdToken() {
        if(idToken == null || idToken.equals("")) {
            this.idToken = appContext.getSharedPreferences("host_id_token_file.dat", Context.MODE_PRIVATE).getString("host_id_token_pref", "");
        }
        return this.idToken;
     
    }
    
    
    /**
     * Kept only in memory, so after a restart this is "" until setArchticsIdToken is called again.
     */
    public String getArchticsIdToken() {
        return archticsIdToken;
     
    }

    /** Keeps the host's id token where {@link #getIdToken()} reads it. */
    public void setHostIdToken(String token) {
        // The field is set before the asynchronous apply(), so getIdToken returns the new token
        // right away even if the write has not reached disk.
        idToken = token;
        appContext.getSharedPreferences("host_id_token_file.dat", Context.MODE_PRIVATE).edit()
                .putString("host_id_token_pref", token).apply();
    }

    public void setArchticsIdToken(String token) {
        archticsIdToken = token;
    }

    /**
     * Stores a backend's tokens from a token service's answer (its access and refresh token, when
     * the access token expires in epoch milliseconds, and the member they belong to).
     */
    public void writeAuthorizationTokens(TMLoginApi.BackendName backendName, String accessToken,
                                         String refreshToken, long expiresAt, String memberId) {
        // For a backend named HOST the keys become host_access_token, host_refresh_token,
        // host_expires_at and host_member_id, so each backend's entries sit side by side in one
        // file.
        String prefix = backendName.name().toLowerCase() + "_";
        appContext.getSharedPreferences("psdk_tokens_file.dat", Context.MODE_PRIVATE).edit()
                .putString(prefix + "access_token", accessToken)
                .putString(prefix + "refresh_token", refreshToken)
                .putLong(prefix + "expires_at", expiresAt)
                .putString(prefix + "member_id", memberId)
                .apply();
    }

    /**
     * A backend's token refresh is over. Tokens are refreshed by the sign-in SDK, so nothing here
     * waits on it.
     */
    public void tokensRefreshFinished(TMLoginApi.BackendName backendName) {
    }

    /**
     * With no listener the two-argument form looks the token up and tells no one.
     */
    public void refreshAccessToken(TMLoginApi.BackendName desireBackend) {
        refreshAccessToken(desireBackend, null);
    }




    /**
     * An empty current token calls onRefreshTokenFailed; any non-empty one is handed back through
     * onTokenRefreshed unchanged, so "refreshed" here means the token already held.
     */
    public void refreshAccessToken(final TMLoginApi.BackendName desireBackend, PresenceLoginListener listener) {
        String existingToken = getAccessToken(desireBackend);
        if (listener!=null) {
            if (existingToken.length() == 0) {
                listener.onRefreshTokenFailed(desireBackend);
            } else {
                listener.onTokenRefreshed(desireBackend, existingToken);
            }
        }
    }


}
