/*
 * Immutable snapshot of five team rates, each paired with an int field of the same name plus a
 * Rank suffix, with value equality, hashing and text output over all ten fields. Pairing is by
 * name only; nothing checks a rank against its rate.
 */
package gamecenter.summary;

import app.events.DoubleHashUtils;
import formatting.ToStringFormatter;
import hashing.IntHashing;

public final class TeamStats {
    public final double faceoffWinningPctg;
    public final int faceoffWinningPctgRank;
    public final double goalsAgainstPerGamePlayed;
    public final int goalsAgainstPerGamePlayedRank;
    public final double goalsForPerGamePlayed;
    public final int goalsForPerGamePlayedRank;
    public final double pkPctg;
    public final int pkPctgRank;
    public final double ppPctg;
    public final int ppPctgRank;

    /**
     * Takes the five doubles first and then the five ranks in the same order (ppPctg, pkPctg,
     * faceoffWinningPctg, goalsForPerGamePlayed, goalsAgainstPerGamePlayed); this differs from the
     * alphabetical field order, and since types repeat, misordered arguments compile and land in
     * the wrong fields.
     */
    public TeamStats(double ppPctg, double pkPctg, double faceoffWinningPctg, double goalsForPerGamePlayed, double goalsAgainstPerGamePlayed, int ppPctgRank, int pkPctgRank, int faceoffWinningPctgRank, int goalsForPerGamePlayedRank, int goalsAgainstPerGamePlayedRank) {
        this.ppPctg = ppPctg;
        this.pkPctg = pkPctg;
        this.faceoffWinningPctg = faceoffWinningPctg;
        this.goalsForPerGamePlayed = goalsForPerGamePlayed;
        this.goalsAgainstPerGamePlayed = goalsAgainstPerGamePlayed;
        this.ppPctgRank = ppPctgRank;
        this.pkPctgRank = pkPctgRank;
        this.faceoffWinningPctgRank = faceoffWinningPctgRank;
        this.goalsForPerGamePlayedRank = goalsForPerGamePlayedRank;
        this.goalsAgainstPerGamePlayedRank = goalsAgainstPerGamePlayedRank;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamStats)) {
            return false;
        }
        TeamStats teamStats = (TeamStats) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals reflexive for NaN rates.
        return Double.compare(this.ppPctg, teamStats.ppPctg) == 0 && Double.compare(this.pkPctg, teamStats.pkPctg) == 0 && Double.compare(this.faceoffWinningPctg, teamStats.faceoffWinningPctg) == 0 && Double.compare(this.goalsForPerGamePlayed, teamStats.goalsForPerGamePlayed) == 0 && Double.compare(this.goalsAgainstPerGamePlayed, teamStats.goalsAgainstPerGamePlayed) == 0 && this.ppPctgRank == teamStats.ppPctgRank && this.pkPctgRank == teamStats.pkPctgRank && this.faceoffWinningPctgRank == teamStats.faceoffWinningPctgRank && this.goalsForPerGamePlayedRank == teamStats.goalsForPerGamePlayedRank && this.goalsAgainstPerGamePlayedRank == teamStats.goalsAgainstPerGamePlayedRank;
    }

    @Override
    public final int hashCode() {
        // Folds doubles through DoubleHashUtils and ranks through IntHashing in constructor order,
        // beginning with Double.hashCode(ppPctg) and ending by adding the last rank; only fields
        // equals compares take part, and Double.hashCode agrees with Double.compare since both
        // rest on the value's bit pattern.
        return Integer.hashCode(this.goalsAgainstPerGamePlayedRank) + IntHashing.combine(this.goalsForPerGamePlayedRank, IntHashing.combine(this.faceoffWinningPctgRank, IntHashing.combine(this.pkPctgRank, IntHashing.combine(this.ppPctgRank, DoubleHashUtils.combine(this.goalsAgainstPerGamePlayed, DoubleHashUtils.combine(this.goalsForPerGamePlayed, DoubleHashUtils.combine(this.faceoffWinningPctg, DoubleHashUtils.combine(this.pkPctg, Double.hashCode(this.ppPctg) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TeamStats(ppPctg=");
        // StringBuilder.append(double) writes Double.toString text, so 0.25 appears as 0.25 and
        // NaN as NaN.
        sb.append(this.ppPctg);
        sb.append(", pkPctg=");
        sb.append(this.pkPctg);
        sb.append(", faceoffWinningPctg=");
        sb.append(this.faceoffWinningPctg);
        sb.append(", goalsForPerGamePlayed=");
        sb.append(this.goalsForPerGamePlayed);
        sb.append(", goalsAgainstPerGamePlayed=");
        sb.append(this.goalsAgainstPerGamePlayed);
        sb.append(", ppPctgRank=");
        sb.append(this.ppPctgRank);
        sb.append(", pkPctgRank=");
        sb.append(this.pkPctgRank);
        sb.append(", faceoffWinningPctgRank=");
        sb.append(this.faceoffWinningPctgRank);
        sb.append(", goalsForPerGamePlayedRank=");
        sb.append(this.goalsForPerGamePlayedRank);
        sb.append(", goalsAgainstPerGamePlayedRank=");
        return ToStringFormatter.appendAndClose(sb, ")", this.goalsAgainstPerGamePlayedRank);
    }
}
