/*
 * Defines the onboarding create-account screen as a final NavItem subtype with one shared
 * instance, onboardingCreateAccount, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class OnboardingCreateAccountScreen extends NavItem {
    public final static OnboardingCreateAccountScreen onboardingCreateAccount = new OnboardingCreateAccountScreen("onboarding create account", null);

    public boolean equals(Object obj) {
        return this == obj || (!(obj instanceof OnboardingCreateAccountScreen) ? false : true);
    }

    public int hashCode() {
        return -1064735887;
    }

    public String toString() {
        // Same label as CreateAccountScreen, though the two types never compare equal.
        return "CreateAccount";
    }

    public OnboardingCreateAccountScreen(String title, List items) {
        super(title, items);
    }
}
