package app.auth3;

import app.authbindings.SessionCallbacks;

/**
 * Implements SessionCallbacks.ErrorCallback and adds no members of its own.
 */
public final class ErrorListener implements SessionCallbacks.ErrorCallback {
}
