/*
 * Final NavItem subtype whose constructor only forwards title and item list.
 */
package analytics.events;

import java.util.List;

public final class BasicScreenJ extends NavItem {
    public BasicScreenJ(String title, List items) {
        super(title, items);
    }
}
