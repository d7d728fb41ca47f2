/*
 * Defines the team stats screen as a final NavItem subtype with one shared instance, statsTeams,
 * built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class StatsTeamsScreen extends NavItem {
    public final static StatsTeamsScreen statsTeams = new StatsTeamsScreen("acme stats teams", null);

    public StatsTeamsScreen(String title, List items) {
        super(title, items);
    }

    public boolean equals(Object obj) {
        // Equality is by class alone, so titles are ignored.
        return this == obj || (!(obj instanceof StatsTeamsScreen) ? false : true);
    }

    public int hashCode() {
        return -1236157420;
    }

    public String toString() {
        return "Teams";
    }
}
