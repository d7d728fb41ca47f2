package app.auth3;

import android.content.Context;

import com.dranotix.authenticationsdk.TMAuthentication;

import app.cast2.LaunchCallback;
import app.cast2.JoinCallback;
import app.cast2.StatusCallbackAdapter;

import app.authprefs.AuthDataSchema;
import app.prefs.KeyValueStore;
import app.ads2.EventLoggerWrapper;
import auth.mfa.MfaVerifier;
import app.authdata.AuthDataDeleter;
import app.authdata.FederatedTokenSource;
import lorrilin.auth.LorriLinLogout;
import lorrilin.auth.LorriLinTokensProvider;
import app.member.MemberInfoAdapter;
import app.network.RetrofitClient;

/**
 * Wires the auth SDK builder with LorriLin logout and token providers, sharing the general
 * preferences store name.
 */
public final class AltAuthComponent implements AltSessionComponent {
    public final AltAuthComponent self = this;
    public final TMAuthentication.a_2 authConfig;
    public final Context context;
    public final RetrofitClient scope;
    public final String clientId;
    public final String sessionKey;

    public AltAuthComponent(RetrofitClient scope, String sessionKey, String clientId, Context context, TMAuthentication.a_2 authConfig) {
        this.context = context;
        this.sessionKey = sessionKey;
        this.authConfig = authConfig;
        this.scope = scope;
        this.clientId = clientId;
    }

    @Override // app.auth3.AltSessionComponent
    public final LaunchCallback createSessionHandle() {
        return new LaunchCallback(this.self);
    }

    @Override // app.auth3.AuthConfigProvider
    public final void configure(TMAuthentication.Builder builder) {
        // Storage and the logout deleter each get a new DAO over the same store name.
        builder.H = createPreferences();
        builder.L = new LorriLinLogout(new JoinCallback(this.self), new AuthDataDeleter(createPreferences(), this.sessionKey));
        builder.M = new MemberInfoAdapter(new StatusCallbackAdapter(this.self));
        builder.Q = new LorriLinTokensProvider(new SplitterAdapter(this.self));
        // No multi-factor verification is performed for this component.
        builder.X = new MfaVerifier.NoOpMfaVerifier();
        builder.Y = new EventLoggerWrapper(new KeyValueStore.SharedPrefsKeyValueStore(this.context));
    }

    /**
     * Builds a new tokens provider on each call, separate from the one set in configure.
     */
    @Override // app.auth3.SessionStoreProvider
    public final FederatedTokenSource createSessionStore() {
        return new LorriLinTokensProvider(new SplitterAdapter(this.self));
    }

    @Override // app.auth3.AuthConfigProvider
    public final TMAuthentication.a_2 getAuthConfig() {
        return this.authConfig;
    }

    /**
     * Same store name as the general component, so both read and write the same stored auth data.
     */
    public final AuthDataSchema.AuthDataDao createPreferences() {
        return new AuthDataSchema.AuthDataDao(this.context, "GeneralAuthPreferencesTMAuthenticationSDK");
    }
}
