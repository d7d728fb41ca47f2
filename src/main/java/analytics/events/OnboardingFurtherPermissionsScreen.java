/*
 * Defines the onboarding permissions screen as a final NavItem subtype with one shared instance,
 * onboardingFurtherPermissions, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class OnboardingFurtherPermissionsScreen extends NavItem {
    public final static OnboardingFurtherPermissionsScreen onboardingFurtherPermissions = new OnboardingFurtherPermissionsScreen("onboarding app permissions", null);

    public boolean equals(Object obj) {
        // Equality is by class alone, so any two instances match even with different titles, which
        // keeps the fixed hash consistent.
        return this == obj || (!(obj instanceof OnboardingFurtherPermissionsScreen) ? false : true);
    }

    public int hashCode() {
        return 472132064;
    }

    public String toString() {
        return "FurtherPermissions";
    }

    public OnboardingFurtherPermissionsScreen(String title, List items) {
        super(title, items);
    }
}
