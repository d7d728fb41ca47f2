/*
 * Defines the main settings screen as a final NavItem subtype with one shared instance, settings,
 * built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class SettingsScreen extends NavItem {
    public final static SettingsScreen settings = new SettingsScreen("acme settings", null);

    public boolean equals(Object obj) {
        // Equality is by class alone, so titles are ignored.
        return this == obj || (!(obj instanceof SettingsScreen) ? false : true);
    }

    public int hashCode() {
        return -1658992300;
    }

    public String toString() {
        return "MainSettings";
    }

    public SettingsScreen(String title, List items) {
        super(title, items);
    }
}
