/*
 * Provides session-based auth wiring. configure fills a TMAuthentication builder, and
 * createHandle, createRepository and createSessionStore each build a new helper around this
 * instance. Token refresh and the session store both go through a FederatedTokenFetcher over a
 * FederatedBuilder, while member info goes through a SessionStore over a SessionBuilder. The
 * instance holds only its constructor values, so repeated calls never share helpers.
 */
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
import auth.token2.AuthDataDeleter;
import authdata.FederatedTokenSource;
import app.session.SessionHandle;
import authdata.AuthDataSchema;
import retrofit2.Retrofit;

public final class GeneralAuthComponent implements SessionComponent {
    /**
     * Handed to each helper in place of this.
     */
    public final GeneralAuthComponent self = this;
    public final TMAuthentication.ColorPair authConfig;
    public final Context context;
    public final Retrofit scope;
    public final String clientId;
    public final String sessionKey;

    public GeneralAuthComponent(Retrofit scope, String sessionKey, String clientId, Context context, TMAuthentication.ColorPair authConfig) {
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
        // As in the other components, the token store and the logout deleter each get their own
        // DAO.
        builder.setTokenStore(createPreferences());
        // Logout is built from the deleter alone, with no component reference, unlike the other
        // two components.
        builder.setLogoutHandler(new AuthDataRemover(new AuthDataDeleter(createPreferences(), this.sessionKey)));
        builder.setMemberInfoFetcher(new SessionStore(new SessionBuilder(this.self)));
        // Uses the same refresher type and wrapped builder as createSessionStore, but a separate
        // instance.
        builder.setTokenRefresher(new FederatedTokenFetcher(new FederatedBuilder(this.self)));
        // No-op validation, as in AltAuthComponent.
        builder.setTokenValidator(new MfaVerifier.NoOpMfaVerifier());
        builder.setEventLogger(new EventLoggerWrapper(new KeyValueStore.SharedPrefsKeyValueStore(this.context)));
    }

    @Override // app.auth3.SessionStoreProvider
    public final FederatedTokenSource createSessionStore() {
        return new FederatedTokenFetcher(new FederatedBuilder(this.self));
    }

    @Override // app.auth3.AuthConfigProvider
    public final TMAuthentication.ColorPair getAuthConfig() {
        return this.authConfig;
    }

    @Override // app.auth3.SessionComponent
    public final FederatedBuilder createRepository() {
        // Each call returns a new FederatedBuilder, separate from those used inside configure.
        return new FederatedBuilder(this.self);
    }

    /**
     * Passes the same store name as AltAuthComponent does to AuthDataDao.
     */
    public final AuthDataSchema.AuthDataDao createPreferences() {
        return new AuthDataSchema.AuthDataDao(this.context, "GeneralAuthPreferencesTMAuthenticationSDK");
    }
}
