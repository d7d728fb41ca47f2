/*
 * Builds the auth pieces for one deployment environment from values fixed at construction: scope,
 * session key, client id, context, environment and color pair. configure wires a TMAuthentication
 * builder with a store, logout, member fetcher, token refresher, validator and event logger. The
 * create methods return a new flow, builder, holder or token source, and each one wraps this same
 * instance. No call caches its result.
 */
package app.auth3;

import android.content.Context;

import com.dranotix.authenticationsdk.TMAuthentication;
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment;

import app.crypto.AuthRepository;

import app.authflow.AuthFlow;

import retrofit2.Retrofit;

import app.ads2.EventLoggerWrapper;

import app.prefs.KeyValueStore;

import auth.AllTokensRefresher;
import auth.DetailsRepositoryAdapter;
import auth.MfaCaptionSource;
import auth.ModernAccountsLogout;
import auth.token2.AuthDataDeleter;
import authdata.FederatedTokenSource;

public final class EnvironmentAuthComponent implements AuthComponent {
    /**
     * Passed to every helper, so they all point back at this instance and its fixed fields.
     */
    public final EnvironmentAuthComponent self = this;
    public final TMAuthentication.ColorPair authConfig;
    public final Context context;
    public final Retrofit scope;
    public final String clientId;
    /**
     * Unlike the other components shown, this one carries an environment; the screen binders read
     * it with clientId to build ScreenParams.
     */
    public final TMXDeploymentEnvironment environment;
    public final String sessionKey;

    public EnvironmentAuthComponent(Retrofit scope, String sessionKey, String clientId, Context context, TMXDeploymentEnvironment environment, TMAuthentication.ColorPair authConfig) {
        this.context = context;
        this.sessionKey = sessionKey;
        this.authConfig = authConfig;
        this.scope = scope;
        this.clientId = clientId;
        this.environment = environment;
    }

    @Override // app.auth3.AuthComponent
    public final AuthFlow createAuthFlow() {
        return new AuthFlow(this.self);
    }

    @Override // app.auth3.AuthComponent
    public final ComponentBuilder createTokenStore() {
        return new ComponentBuilder(this.self);
    }

    @Override // app.auth3.AuthConfigProvider
    public final void configure(TMAuthentication.Builder builder) {
        // Two separate AuthRepository objects are made: one becomes the token store, and the other
        // goes to the logout deleter with sessionKey.
        builder.setTokenStore(createPreferences());
        builder.setLogoutHandler(new ModernAccountsLogout(new AuthHolder(this.self), new AuthDataDeleter(createPreferences(), this.sessionKey)));
        builder.setMemberInfoFetcher(new DetailsRepositoryAdapter(this.self));
        // The refresher wraps a new AuthFlow, the same type createAuthFlow returns.
        builder.setTokenRefresher(new AllTokensRefresher(new AuthFlow(this.self)));
        // Validation uses MfaCaptionSource over a ComponentBuilder, unlike the no-op verifier of
        // the other two components.
        builder.setTokenValidator(new MfaCaptionSource(new ComponentBuilder(this.self)));
        builder.setEventLogger(new EventLoggerWrapper(new KeyValueStore.SharedPrefsKeyValueStore(this.context)));
    }

    @Override // app.auth3.AuthComponent
    public final AccountsHolder createAccountsHolder() {
        return new AccountsHolder(this.self);
    }

    @Override // app.auth3.SessionStoreProvider
    public final FederatedTokenSource createSessionStore() {
        // Same type as the refresher set in configure, built separately on each call.
        return new AllTokensRefresher(new AuthFlow(this.self));
    }

    @Override // app.auth3.AuthConfigProvider
    public final TMAuthentication.ColorPair getAuthConfig() {
        return this.authConfig;
    }

    /**
     * Unlike the other components, the preferences here come from AuthRepository rather than a
     * named AuthDataDao; the screen binders save login data through it.
     */
    public final AuthRepository createPreferences() {
        return new AuthRepository(this.context);
    }
}
