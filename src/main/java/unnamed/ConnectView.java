package unnamed;

/**
 * The connect (TV provider) screen as its presenter drives it: where app start goes next.
 */
public interface ConnectView {
    void navigateToScoreboard();

    void navigateToFavoriteTeam();

    void navigateToPushNotifications();

    void finishActivity();
}
