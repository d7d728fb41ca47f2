/*
 * Defines the main onboarding screen as a final NavItem subtype with one shared instance,
 * mainOnboarding, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class MainOnboardingScreen extends NavItem {
    public final static MainOnboardingScreen mainOnboarding = new MainOnboardingScreen("acme onboarding", null);

    public boolean equals(Object obj) {
        // Equality is by class alone, so every MainOnboardingScreen matches every other.
        return this == obj || (!(obj instanceof MainOnboardingScreen) ? false : true);
    }

    public int hashCode() {
        return -1101856044;
    }

    public String toString() {
        return "MainOnboarding";
    }

    public MainOnboardingScreen(String title, List items) {
        super(title, items);
    }
}
