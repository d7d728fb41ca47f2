/*
 * Defines the skater stats screen as a final NavItem subtype with one shared instance,
 * statsSkaters, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class StatsSkatersScreen extends NavItem {
    public final static StatsSkatersScreen statsSkaters = new StatsSkatersScreen("acme stats skaters", null);

    public StatsSkatersScreen(String title, List items) {
        super(title, items);
    }

    public boolean equals(Object obj) {
        // Matches any StatsSkatersScreen regardless of title; null fails the instanceof test.
        return this == obj || (!(obj instanceof StatsSkatersScreen) ? false : true);
    }

    public int hashCode() {
        return 1043130329;
    }

    public String toString() {
        return "Skaters";
    }

}
