package app.auth3;

import app.authbindings.SessionCallbacks;

/**
 * Implements SessionCallbacks.DataCallback and adds no members of its own.
 */
public final class DataListener implements SessionCallbacks.DataCallback {
}
