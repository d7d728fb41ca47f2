package unnamed;

/**
 * Where a sign-in page sends the user once the sign-in (or its skipping) is done.
 */
public interface LoginNavigation {
    void navigateToScoreboard();

    void launchPayWall();

    void navigateToFavoriteTeam();

    void openPushNotifications();
}
