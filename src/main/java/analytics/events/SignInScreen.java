/*
 * Defines the sign-in screen as a final NavItem subtype with one shared instance, signIn, built
 * from its title and a null item list.
 */
package analytics.events;

import java.util.List;

public final class SignInScreen extends NavItem {
    public final static SignInScreen signIn = new SignInScreen("acme signin", null);

    public boolean equals(Object obj) {
        return this == obj || (!(obj instanceof SignInScreen) ? false : true);
    }

    public int hashCode() {
        return 841087514;
    }

    public String toString() {
        // Same label as OnboardingSignInScreen, though the two types never compare equal.
        return "SignIn";
    }

    public SignInScreen(String title, List items) {
        super(title, items);
    }
}
