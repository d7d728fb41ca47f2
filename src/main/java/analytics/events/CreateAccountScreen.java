/*
 * Defines the create-account screen as a final NavItem subtype with one shared instance,
 * createAccount, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class CreateAccountScreen extends NavItem {
    public final static CreateAccountScreen createAccount = new CreateAccountScreen("acme create account", null);

    public boolean equals(Object obj) {
        // Matches any CreateAccountScreen regardless of title; null fails the instanceof test.
        return this == obj || (!(obj instanceof CreateAccountScreen) ? false : true);
    }

    public int hashCode() {
        return -224801735;
    }

    public String toString() {
        return "CreateAccount";
    }

    public CreateAccountScreen(String title, List items) {
        super(title, items);
    }
}
