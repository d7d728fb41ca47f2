package app.auth3;

import android.content.Context;

import com.dranotix.authenticationsdk.TMAuthentication;
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment;

import app.crypto.AuthRepository;

import app.authflow.AuthFlow;

import app.network.RetrofitClient;

import app.ads2.EventLoggerWrapper;

import app.prefs.KeyValueStore;

import auth.AllTokensRefresher;
import auth.DetailsRepositoryAdapter;
import auth.MfaCaptionSource;
import auth.ModernAccountsLogout;
import app.authdata.AuthDataDeleter;
import app.authdata.FederatedTokenSource;

/**
 * Wires the auth SDK builder for a given deployment environment; it exposes clientId, environment
 * and sessionKey to screen binders.
 */
public final class EnvironmentAuthComponent implements AuthComponent {
    public final EnvironmentAuthComponent self = this;
    public final TMAuthentication.a_2 authConfig;
    public final Context context;
    public final RetrofitClient scope;
    public final String clientId;
    public final TMXDeploymentEnvironment environment;
    public final String sessionKey;

    public EnvironmentAuthComponent(RetrofitClient scope, String sessionKey, String clientId, Context context, TMXDeploymentEnvironment environment, TMAuthentication.a_2 authConfig) {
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
    public final ResultForwarder createTokenStore() {
        return new ResultForwarder(this.self);
    }

    @Override // app.auth3.AuthConfigProvider
    public final void configure(TMAuthentication.Builder builder) {
        builder.H = createPreferences();
        builder.L = new ModernAccountsLogout(new AuthHolder(this.self), new AuthDataDeleter(createPreferences(), this.sessionKey));
        builder.M = new DetailsRepositoryAdapter(new AdAttributionHandler(this.self));
        builder.Q = new AllTokensRefresher(new AuthFlow(this.self));
        // This component sets an MFA caption source rather than a no-op verifier.
        builder.X = new MfaCaptionSource(new ResultForwarder(this.self));
        builder.Y = new EventLoggerWrapper(new KeyValueStore.SharedPrefsKeyValueStore(this.context));
    }

    @Override // app.auth3.AuthComponent
    public final AccountsHolder createAccountsHolder() {
        return new AccountsHolder(this.self);
    }

    /**
     * Returns a new refresher on each call, separate from the one set in configure.
     */
    @Override // app.auth3.SessionStoreProvider
    public final FederatedTokenSource createSessionStore() {
        return new AllTokensRefresher(new AuthFlow(this.self));
    }

    @Override // app.auth3.AuthConfigProvider
    public final TMAuthentication.a_2 getAuthConfig() {
        return this.authConfig;
    }

    /**
     * New repository per call, all backed by the same Context.
     */
    public final AuthRepository createPreferences() {
        return new AuthRepository(this.context);
    }
}
