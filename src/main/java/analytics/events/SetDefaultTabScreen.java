/*
 * Defines the default-tab settings screen as a final NavItem subtype with one shared instance,
 * setDefault, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class SetDefaultTabScreen extends NavItem {
    public final static SetDefaultTabScreen setDefault = new SetDefaultTabScreen("acme set default", null);

    public boolean equals(Object obj) {
        // Matches any SetDefaultTabScreen regardless of title; null gives false.
        return this == obj || (!(obj instanceof SetDefaultTabScreen) ? false : true);
    }

    public int hashCode() {
        return -1874796564;
    }

    public String toString() {
        return "DefaultTab";
    }

    public SetDefaultTabScreen(String title, List items) {
        super(title, items);
    }
}
