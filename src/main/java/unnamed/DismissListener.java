package unnamed;

/**
 * The media loading screen's answers to its error and broadcaster-authorization fragments: the
 * fragments call it on the activity they are attached to.
 */
public interface DismissListener {

    void onAuthFailed();

    void onAuthSucceeded();

    void onBroadcasterAuthRequested(String networkOverride, String broadcasters);

    void onListenOptionsRequested();

    void onPaywallRequested();

    void onDismiss();
}
