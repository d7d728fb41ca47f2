package app.auth3;

import authdata.FederatedTokenSource;

/**
 * Single-method contract for creating a FederatedTokenSource; all three auth components implement
 * it.
 */
public interface SessionStoreProvider {
    FederatedTokenSource createSessionStore();
}
