package app.auth3;

import app.authbindings.SessionCallbacks;

/**
 * Callback for session state events; it adds no members of its own.
 */
public final class StateListener implements SessionCallbacks.StateCallback {
}
