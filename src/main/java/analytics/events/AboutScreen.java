/*
 * Defines the about screen as a final NavItem subtype with one shared instance, about, built from
 * its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class AboutScreen extends NavItem {
    public final static AboutScreen about = new AboutScreen("acme about", null);

    public boolean equals(Object obj) {
        // True for any AboutScreen, whatever its title, so the constant hash stays consistent.
        return this == obj || (!(obj instanceof AboutScreen) ? false : true);
    }

    public int hashCode() {
        return -774653307;
    }

    public String toString() {
        return "AboutTheApp";
    }

    public AboutScreen(String title, List items) {
        super(title, items);
    }
}
