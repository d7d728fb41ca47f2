/*
 * Supplies one auth setup per instance. configure fills a TMAuthentication builder, and
 * createSessionHandle and createSessionStore return fresh helpers that each wrap this component.
 * Nothing is cached: the only state is the constructor values, so every call builds new objects.
 */
package app.auth3;

import android.content.Context;

import com.dranotix.authenticationsdk.TMAuthentication;


import authdata.AuthDataSchema;
import app.prefs.KeyValueStore;
import app.ads2.EventLoggerWrapper;
import auth.mfa.MfaVerifier;
import auth.token2.AuthDataDeleter;
import authdata.FederatedTokenSource;
import lorrilin.auth.LorriLinLogout;
import lorrilin.auth.LorriLinTokensProvider;
import app.member.MemberInfoAdapter;
import retrofit2.Retrofit;

/**
 * Wires the auth SDK builder with LorriLin logout and token providers, sharing the general
 * preferences store name.
 */
public final class AltAuthComponent implements AltSessionComponent {
    /**
     * Each created helper receives this reference and so sees the same context, scope, client id
     * and session key.
     */
    public final AltAuthComponent self = this;
    public final TMAuthentication.ColorPair authConfig;
    public final Context context;
    public final Retrofit scope;
    public final String clientId;
    public final String sessionKey;

    public AltAuthComponent(Retrofit scope, String sessionKey, String clientId, Context context, TMAuthentication.ColorPair authConfig) {
        this.context = context;
        this.sessionKey = sessionKey;
        this.authConfig = authConfig;
        this.scope = scope;
        this.clientId = clientId;
    }

    @Override // app.auth3.AltSessionComponent
    public final ComponentBuilder createSessionHandle() {
        return new ComponentBuilder(this.self);
    }

    @Override // app.auth3.AuthConfigProvider
    public final void configure(TMAuthentication.Builder builder) {
        // Each createPreferences call returns a new DAO, so the token store and the logout deleter
        // below get separate objects built with the same context and store name.
        builder.setTokenStore(createPreferences());
        // The deleter is given sessionKey along with its own DAO.
        builder.setLogoutHandler(new LorriLinLogout(new ComponentBuilder(this.self), new AuthDataDeleter(createPreferences(), this.sessionKey)));
        builder.setMemberInfoFetcher(new MemberInfoAdapter(new ComponentBuilder(this.self)));
        builder.setTokenRefresher(new LorriLinTokensProvider(new ComponentBuilder(this.self)));
        // Token validation uses the no-op verifier here, where EnvironmentAuthComponent uses
        // MfaCaptionSource.
        builder.setTokenValidator(new MfaVerifier.NoOpMfaVerifier());
        builder.setEventLogger(new EventLoggerWrapper(new KeyValueStore.SharedPrefsKeyValueStore(this.context)));
    }

    @Override // app.auth3.SessionStoreProvider
    public final FederatedTokenSource createSessionStore() {
        // Same provider type that configure sets as token refresher, but a separate instance on
        // each call.
        return new LorriLinTokensProvider(new ComponentBuilder(this.self));
    }

    @Override // app.auth3.AuthConfigProvider
    public final TMAuthentication.ColorPair getAuthConfig() {
        return this.authConfig;
    }

    /**
     * Returns a new DAO on every call; callers never share an instance from here.
     */
    public final AuthDataSchema.AuthDataDao createPreferences() {
        return new AuthDataSchema.AuthDataDao(this.context, "GeneralAuthPreferencesTMAuthenticationSDK");
    }
}
