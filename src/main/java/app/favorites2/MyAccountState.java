/*
 * Wraps a single signed-in flag as an immutable value whose equality and hash depend only on that
 * flag.
 */
package app.favorites2;

public final class MyAccountState {

    public final boolean isSignedIn;

    public MyAccountState(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyAccountState)) {
            return false;
        }
        MyAccountState myAccountState = (MyAccountState) obj;
        if (this.isSignedIn != myAccountState.isSignedIn) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Signed in hashes to 1 and signed out to 0; the early return and the ternary give the
        // same result, so equal states always share a hash.
        boolean signedIn = this.isSignedIn;
        if (signedIn) {
            return 1;
        }
        return signedIn ? 1 : 0;
    }

    @Override
    public String toString() {
        return "MyAccountState(isSignedIn=" + this.isSignedIn + ")";
    }
}
