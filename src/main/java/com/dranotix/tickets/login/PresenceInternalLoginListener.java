package com.dranotix.tickets.login;

/**
 * A login listener of the SDK's own that is also told when every backend's login has completed.
 */
public interface PresenceInternalLoginListener extends PresenceLoginListener {
    void onLoginAllCompleted();
}
