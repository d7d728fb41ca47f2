package unnamed;

/**
 * Told by the log-out screen once the user is logged out (SettingsFragment).
 */
public interface LogoutListener {
    void onLogout();
}
