/*
 * Immutable value holding three ints per side (deciding goal, conversions, attempts), with
 * equality, hashing and text output over all six.
 */
package gamecenter.summary;

import formatting.ToStringFormatter;
import hashing.IntHashing;

public final class Shootout {
    public final int awayAttempts;
    public final int awayConversions;
    public final int awayDecidingGoal;
    public final int homeAttempts;
    public final int homeConversions;
    public final int homeDecidingGoal;

    /**
     * Constructor order groups by side, away three then home three, and differs from the
     * alphabetical field order; all six are ints, so a misordered call compiles and silently mixes
     * the values.
     */
    public Shootout(int awayDecidingGoal, int awayConversions, int awayAttempts, int homeDecidingGoal, int homeConversions, int homeAttempts) {
        this.awayDecidingGoal = awayDecidingGoal;
        this.awayConversions = awayConversions;
        this.awayAttempts = awayAttempts;
        this.homeDecidingGoal = homeDecidingGoal;
        this.homeConversions = homeConversions;
        this.homeAttempts = homeAttempts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shootout)) {
            return false;
        }
        Shootout shootout = (Shootout) obj;
        // All six fields must match; the order of checks only affects how early a mismatch
        // returns.
        return this.awayDecidingGoal == shootout.awayDecidingGoal && this.awayConversions == shootout.awayConversions && this.awayAttempts == shootout.awayAttempts && this.homeDecidingGoal == shootout.homeDecidingGoal && this.homeConversions == shootout.homeConversions && this.homeAttempts == shootout.homeAttempts;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, starting from awayDecidingGoal and ending by
        // adding homeAttempts, over exactly the fields equals compares so equal shootouts hash
        // alike.
        return Integer.hashCode(this.homeAttempts) + (IntHashing.combine(this.homeConversions, IntHashing.combine(this.homeDecidingGoal, IntHashing.combine(this.awayAttempts, IntHashing.combine(this.awayConversions, Integer.hashCode(this.awayDecidingGoal) * 31, 31), 31), 31), 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shootout(awayDecidingGoal=");
        sb.append(this.awayDecidingGoal);
        sb.append(", awayConversions=");
        sb.append(this.awayConversions);
        sb.append(", awayAttempts=");
        sb.append(this.awayAttempts);
        sb.append(", homeDecidingGoal=");
        sb.append(this.homeDecidingGoal);
        sb.append(", homeConversions=");
        sb.append(this.homeConversions);
        sb.append(", homeAttempts=");
        return ToStringFormatter.appendAndClose(sb, ")", this.homeAttempts);
    }
}
