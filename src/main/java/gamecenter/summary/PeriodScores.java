/*
 * Immutable per-period away/home score triple with value equality, so two instances holding the
 * same three ints are interchangeable as map keys or list entries.
 */
package gamecenter.summary;

import formatting.ToStringFormatter;
import hashing.IntHashing;

public final class PeriodScores {
    public final int away;
    public final int home;
    public final int period;

    /**
     * Argument order is period, away, home; all three are ints, so swapped arguments still
     * compile.
     */
    public PeriodScores(int period, int away, int home) {
        this.period = period;
        this.away = away;
        this.home = home;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodScores)) {
            return false;
        }
        PeriodScores periodScores = (PeriodScores) obj;
        return this.period == periodScores.period && this.away == periodScores.away && this.home == periodScores.home;
    }

    @Override
    public final int hashCode() {
        // Uses exactly the three fields equals compares, so equal instances hash alike.
        return Integer.hashCode(this.home) + IntHashing.combine(this.away, Integer.hashCode(this.period) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PeriodScores(period=");
        sb.append(this.period);
        sb.append(", away=");
        sb.append(this.away);
        sb.append(", home=");
        return ToStringFormatter.appendAndClose(sb, ")", this.home);
    }
}
