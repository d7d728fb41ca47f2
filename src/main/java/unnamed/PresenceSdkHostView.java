package unnamed;

/**
 * The Presence SDK host screen as its presenter sees it (PresenceSdkHostActivity).
 */
public interface PresenceSdkHostView {

    /** Configures the SDK and starts it once its config succeeds. */
    void displayTicketMasterFragment();

    /** Tells the user the SDK could not start and closes the screen. */
    void showInitializationError();
}
