package app.auth3;

import android.content.Context;

import com.dranotix.authenticationsdk.TMAuthentication;

import app.auth.AuthDataRemover;
import app.auth.FederatedTokenFetcher;
import app.auth.SessionStore;
import app.media.ui.SessionBuilder;
import app.ads2.EventLoggerWrapper;
import app.prefs.KeyValueStore;
import auth.mfa.MfaVerifier;
import app.federated.FederatedBuilder;
import app.authdata.AuthDataDeleter;
import app.authdata.FederatedTokenSource;
import app.session.SessionHandle;
import app.authprefs.AuthDataSchema;
import app.network.RetrofitClient;

/**
 * Wires the auth SDK builder for a session-based flow, storing data under a fixed preferences name
 * and the given session key.
 */
public final class GeneralAuthComponent implements SessionComponent {
    public final GeneralAuthComponent self = this;
    public final TMAuthentication.a_2 authConfig;
    public final Context context;
    public final RetrofitClient scope;
    public final String clientId;
    public final String sessionKey;

    public GeneralAuthComponent(RetrofitClient scope, String sessionKey, String clientId, Context context, TMAuthentication.a_2 authConfig) {
        this.context = context;
        this.sessionKey = sessionKey;
        this.authConfig = authConfig;
        this.scope = scope;
        this.clientId = clientId;
    }

    @Override // app.auth3.SessionComponent
    public final SessionHandle createHandle() {
        return new SessionHandle(this.self);
    }

    @Override // app.auth3.AuthConfigProvider
    public final void configure(TMAuthentication.Builder builder) {
        // Storage and data removal each get their own preferences object, built on the same store
        // name.
        builder.H = createPreferences();
        builder.L = new AuthDataRemover(new AuthDataDeleter(createPreferences(), this.sessionKey));
        builder.M = new SessionStore(new SessionBuilder(this.self));
        builder.Q = new FederatedTokenFetcher(new FederatedBuilder(this.self));
        // This component sets a verifier that performs no multi-factor check.
        builder.X = new MfaVerifier.NoOpMfaVerifier();
        builder.Y = new EventLoggerWrapper(new KeyValueStore.SharedPrefsKeyValueStore(this.context));
    }

    /**
     * Builds a new token fetcher on each call instead of sharing the instance set in configure.
     */
    @Override // app.auth3.SessionStoreProvider
    public final FederatedTokenSource createSessionStore() {
        return new FederatedTokenFetcher(new FederatedBuilder(this.self));
    }

    @Override // app.auth3.AuthConfigProvider
    public final TMAuthentication.a_2 getAuthConfig() {
        return this.authConfig;
    }

    @Override // app.auth3.SessionComponent
    public final FederatedBuilder createRepository() {
        return new FederatedBuilder(this.self);
    }

    /**
     * Returns a new DAO on each call; every caller shares the same stored preferences name.
     */
    public final AuthDataSchema.AuthDataDao createPreferences() {
        return new AuthDataSchema.AuthDataDao(this.context, "GeneralAuthPreferencesTMAuthenticationSDK");
    }
}
