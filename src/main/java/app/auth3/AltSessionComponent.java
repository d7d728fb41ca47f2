package app.auth3;


/**
 * Config and session-store provider that also creates a ComponentBuilder handle.
 */
public interface AltSessionComponent extends AuthConfigProvider, SessionStoreProvider {
    ComponentBuilder createSessionHandle();
}
