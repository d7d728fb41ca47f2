/*
 * Wraps one value that must be non-null, because equals, hashCode and toString all dereference it
 * and would throw NullPointerException.
 */
package app.media.ui;

import util.Strings;

public final class OptionalPresent extends TeamAction {
    private final Object reference;

    public OptionalPresent(Object paramObject) {
        this.reference = paramObject;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject instanceof OptionalPresent) {
            OptionalPresent other = (OptionalPresent) paramObject;
            return this.reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal values give equal hashes, because every instance adds the same constant.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public Object or(Object paramObject) {
        // The fallback goes to Checks.require with this message and is then ignored; the held
        // value is always returned.
        Checks.require(paramObject, "use Optional.orNull() instead of Optional.or(null)");
        return this.reference;
    }

    @Override
    public String toString() {
        String str = this.reference.toString();
        return Strings.concat("Optional.of(", str, ")");
    }
}
