package app.auth3;

import app.cast2.LaunchCallback;

/**
 * Alternate auth setup that creates a launch callback as its session handle.
 */
public interface AltSessionComponent extends AuthConfigProvider, SessionStoreProvider {
    LaunchCallback createSessionHandle();
}
