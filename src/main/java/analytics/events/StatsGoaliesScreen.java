/*
 * Defines the goalie stats screen as a final NavItem subtype with one shared instance,
 * statsGoalies, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class StatsGoaliesScreen extends NavItem {
    public final static StatsGoaliesScreen statsGoalies = new StatsGoaliesScreen("acme stats goalies", null);

    public StatsGoaliesScreen(String title, List items) {
        super(title, items);
    }

    public boolean equals(Object obj) {
        // Matches any StatsGoaliesScreen regardless of title; null fails the instanceof test.
        return this == obj || (!(obj instanceof StatsGoaliesScreen) ? false : true);
    }

    public int hashCode() {
        return -902697534;
    }

    public String toString() {
        return "Goalies";
    }

}
