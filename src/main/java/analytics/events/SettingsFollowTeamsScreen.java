/*
 * Defines the settings follow-teams screen as a final NavItem subtype with one shared instance,
 * settingsFollowTeams, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class SettingsFollowTeamsScreen extends NavItem {
    public final static SettingsFollowTeamsScreen settingsFollowTeams = new SettingsFollowTeamsScreen("acme settings follow teams", null);

    public boolean equals(Object obj) {
        return this == obj || (!(obj instanceof SettingsFollowTeamsScreen) ? false : true);
    }

    public int hashCode() {
        return -285518842;
    }

    public String toString() {
        // Same label as OnboardingFollowTeamsScreen, though the two types never compare equal.
        return "FollowTeam";
    }

    public SettingsFollowTeamsScreen(String title, List items) {
        super(title, items);
    }
}
