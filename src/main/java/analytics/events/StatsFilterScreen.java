/*
 * Defines the stats filter screen as a final NavItem subtype with one shared instance,
 * statsFilter, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class StatsFilterScreen extends NavItem {

    public final static StatsFilterScreen statsFilter = new StatsFilterScreen("acme stats filter", null);

    public boolean equals(Object obj) {
        // Equality is by class alone, so titles are ignored.
        return this == obj || (!(obj instanceof StatsFilterScreen) ? false : true);
    }

    public int hashCode() {
        return -62954278;
    }

    public String toString() {
        return "Filter";
    }

    public StatsFilterScreen(String title, List items) {
        super(title, items);
    }
}
