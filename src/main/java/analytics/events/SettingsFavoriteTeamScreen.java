/*
 * Defines the settings favorite-team screen as a final NavItem subtype with one shared instance,
 * settingsFavoriteTeam, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class SettingsFavoriteTeamScreen extends NavItem {
    public final static SettingsFavoriteTeamScreen settingsFavoriteTeam = new SettingsFavoriteTeamScreen("acme settings choose favorite", null);

    public boolean equals(Object obj) {
        return this == obj || (!(obj instanceof SettingsFavoriteTeamScreen) ? false : true);
    }

    public int hashCode() {
        return -901661071;
    }

    public String toString() {
        // Same label as OnboardingFavoriteTeamScreen, though the two types never compare equal.
        return "FavoriteTeam";
    }

    public SettingsFavoriteTeamScreen(String title, List items) {
        super(title, items);
    }
}
