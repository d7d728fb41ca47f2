/*
 * Defines the stats screen used for an unknown tab as a final NavItem subtype with one shared
 * instance, unknownTab, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class StatsUnknownTabScreen extends NavItem {
    public final static StatsUnknownTabScreen unknownTab = new StatsUnknownTabScreen("acme stats unknown tab", null);

    public StatsUnknownTabScreen(String title, List items) {
        super(title, items);
    }

    public boolean equals(Object obj) {
        // Equality is by class alone, so titles are ignored and the fixed hash stays consistent.
        return this == obj || (!(obj instanceof StatsUnknownTabScreen) ? false : true);
    }

    public int hashCode() {
        return -1381875928;
    }

    public String toString() {
        return "Unknown";
    }
}
