package app.auth3;

import app.authflow.AuthFlow;

/**
 * Config and session-store provider that also creates an auth flow, a builder and an accounts
 * holder.
 */
public interface AuthComponent extends AuthConfigProvider, SessionStoreProvider {
    AuthFlow createAuthFlow();

    ComponentBuilder createTokenStore();

    AccountsHolder createAccountsHolder();
}
