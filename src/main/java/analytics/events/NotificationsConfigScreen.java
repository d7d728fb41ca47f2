/*
 * Defines the notifications settings screen as a final NavItem subtype with one shared instance,
 * notificationsConfig, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class NotificationsConfigScreen extends NavItem {
    public static final NotificationsConfigScreen notificationsConfig = new NotificationsConfigScreen("acme notifications config", null);

    public boolean equals(Object obj) {
        // Equality is by class alone, so any two instances match even with different titles.
        return this == obj || (!(obj instanceof NotificationsConfigScreen) ? false : true);
    }

    public int hashCode() {
        return -21646448;
    }

    public String toString() {
        return "Notifications";
    }

    public NotificationsConfigScreen(String title, List items) {
        super(title, items);
    }
}
