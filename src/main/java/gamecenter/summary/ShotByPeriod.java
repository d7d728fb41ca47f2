/*
 * Immutable per-period away/home shot triple; same shape as PeriodScores but a separate type, so
 * equals never matches a PeriodScores holding the same numbers.
 */
package gamecenter.summary;

import formatting.ToStringFormatter;
import hashing.IntHashing;

public final class ShotByPeriod {
    public final int away;
    public final int home;
    public final int period;

    /**
     * Argument order is period, away, home; since all are ints, a swapped call still compiles.
     */
    public ShotByPeriod(int period, int away, int home) {
        this.period = period;
        this.away = away;
        this.home = home;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShotByPeriod)) {
            return false;
        }
        ShotByPeriod shotByPeriod = (ShotByPeriod) obj;
        return this.period == shotByPeriod.period && this.away == shotByPeriod.away && this.home == shotByPeriod.home;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal instances on equal hashes.
        return Integer.hashCode(this.home) + IntHashing.combine(this.away, Integer.hashCode(this.period) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShotByPeriod(period=");
        sb.append(this.period);
        sb.append(", away=");
        sb.append(this.away);
        sb.append(", home=");
        return ToStringFormatter.appendAndClose(sb, ")", this.home);
    }
}
