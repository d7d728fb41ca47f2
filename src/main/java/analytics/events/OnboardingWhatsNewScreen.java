/*
 * Defines the onboarding what's-new screen as a final NavItem subtype with one shared instance,
 * onboardingWhatsNew, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class OnboardingWhatsNewScreen extends NavItem {
    public final static OnboardingWhatsNewScreen onboardingWhatsNew = new OnboardingWhatsNewScreen("onboarding new", null);

    public boolean equals(Object obj) {
        // Equality is by class alone, so every instance matches every other.
        return this == obj || (!(obj instanceof OnboardingWhatsNewScreen) ? false : true);
    }

    public int hashCode() {
        return -839108847;
    }

    public String toString() {
        return "WhatsNew";
    }

    public OnboardingWhatsNewScreen(String title, List items) {
        super(title, items);
    }
}
