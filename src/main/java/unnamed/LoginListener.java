package unnamed;

/**
 * The login screen's host (LoginActivity), told when the login is done.
 */
public interface LoginListener {
    void openConfirmation();
}
