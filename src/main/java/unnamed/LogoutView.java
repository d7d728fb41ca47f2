package unnamed;

/**
 * The log-out settings screen (LogoutFragment).
 */
public interface LogoutView {
    void notifyLogout();

    void setStatus(String text);

    void focusLogoutButton();
}
