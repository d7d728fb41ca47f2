/*
 * Immutable away/home total pair compared by value.
 */
package gamecenter.summary;

import formatting.ToStringFormatter;

public final class ScoreTotals {
    public final int away;
    public final int home;

    /**
     * Both arguments are ints, away first; swapping them compiles silently.
     */
    public ScoreTotals(int away, int home) {
        this.away = away;
        this.home = home;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoreTotals)) {
            return false;
        }
        ScoreTotals scoreTotals = (ScoreTotals) obj;
        return this.away == scoreTotals.away && this.home == scoreTotals.home;
    }

    @Override
    public final int hashCode() {
        // Home plus 31 times away: away 3, home 2 gives 2 + 93 = 95, while away 2, home 3 gives
        // 65, so the swapped pair hashes differently.
        return Integer.hashCode(this.home) + (Integer.hashCode(this.away) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScoreTotals(away=");
        sb.append(this.away);
        sb.append(", home=");
        return ToStringFormatter.appendAndClose(sb, ")", this.home);
    }
}
