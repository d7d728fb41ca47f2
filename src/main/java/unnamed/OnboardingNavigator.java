package unnamed;

/**
 * Where an onboarding page (registration, team choice) sends the user next.
 */
public interface OnboardingNavigator {
    void navigateToPayWall();

    void navigateToFavoriteTeam();

    void navigateToScoreboard();

    void navigateToPushNotifications();
}
