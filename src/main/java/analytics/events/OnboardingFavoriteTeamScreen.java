/*
 * Defines the onboarding favorite-team screen as a final NavItem subtype with one shared instance,
 * onboardingFavoriteTeam, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class OnboardingFavoriteTeamScreen extends NavItem {
    public final static OnboardingFavoriteTeamScreen onboardingFavoriteTeam = new OnboardingFavoriteTeamScreen("onboarding choose favorite", null);

    public boolean equals(Object obj) {
        return this == obj || (!(obj instanceof OnboardingFavoriteTeamScreen) ? false : true);
    }

    public int hashCode() {
        return 1288001593;
    }

    public String toString() {
        // Same label as SettingsFavoriteTeamScreen, though the two types never compare equal.
        return "FavoriteTeam";
    }

    public OnboardingFavoriteTeamScreen(String title, List items) {
        super(title, items);
    }
}
