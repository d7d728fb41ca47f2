/*
 * Defines the onboarding sign-in screen as a final NavItem subtype with one shared instance,
 * onboardingSignIn, built from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class OnboardingSignInScreen extends NavItem {
    public final static OnboardingSignInScreen onboardingSignIn = new OnboardingSignInScreen("onboarding signin", null);

    public boolean equals(Object obj) {
        return this == obj || (!(obj instanceof OnboardingSignInScreen) ? false : true);
    }

    public int hashCode() {
        return 1588496866;
    }

    public String toString() {
        // Same label as SignInScreen, though the two types never compare equal.
        return "SignIn";
    }

    public OnboardingSignInScreen(String title, List items) {
        super(title, items);
    }
}
