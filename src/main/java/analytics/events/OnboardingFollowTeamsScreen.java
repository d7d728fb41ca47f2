/*
 * Defines the onboarding follow-teams screen as a final NavItem subtype with one shared instance,
 * onboardingFollowTeams, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class OnboardingFollowTeamsScreen extends NavItem {
    public final static OnboardingFollowTeamsScreen onboardingFollowTeams = new OnboardingFollowTeamsScreen("onboarding follow teams", null);

    public boolean equals(Object obj) {
        return this == obj || (!(obj instanceof OnboardingFollowTeamsScreen) ? false : true);
    }

    public int hashCode() {
        return -542457906;
    }

    public String toString() {
        // Same label as SettingsFollowTeamsScreen, though the two types never compare equal.
        return "FollowTeam";
    }

    public OnboardingFollowTeamsScreen(String title, List items) {
        super(title, items);
    }
}
