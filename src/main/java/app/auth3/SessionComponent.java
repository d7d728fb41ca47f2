package app.auth3;

import app.session.SessionHandle;

import app.federated.FederatedBuilder;

/**
 * Config and session-store provider that also creates a SessionHandle and a FederatedBuilder.
 */
public interface SessionComponent extends AuthConfigProvider, SessionStoreProvider {
    SessionHandle createHandle();

    FederatedBuilder createRepository();
}
