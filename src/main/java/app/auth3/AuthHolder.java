package app.auth3;

import app.authbindings.SessionCallbacks;

/**
 * Gives SessionCallbacks.AuthCallback users an EnvironmentAuthComponent; EnvironmentAuthComponent
 * passes one to its logout handler.
 */
public final class AuthHolder implements SessionCallbacks.AuthCallback {
    public final EnvironmentAuthComponent component;

    public AuthHolder(EnvironmentAuthComponent environmentAuthComponent) {
        this.component = environmentAuthComponent;
    }
}
