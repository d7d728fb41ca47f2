/*
 * Formats the away and home totals of a summary line score into a text pair, and renders pairs and
 * nullable integers for display, using "-" for missing data.
 */
package app.gamecenter;

import kotlin.Pair;

import gamecenter.summary.LineScore;
import gamecenter.summary.ScoreTotals;

public final class ScoreFormatter {

    public static Pair createDimensionPair(LineScore score) {
        ScoreTotals totals;
        String awayDimension;
        String homeDimension;
        // Each read repeats the null guard on score and its totals, so a null score or null totals
        // never throws here; "-" is returned for both sides when either text is empty.
        if (String.valueOf(score == null || (totals = score.getTotals()) == null ? null : totals.away)
          .length() != 0) {
            if (String.valueOf(score == null || (totals = score.getTotals()) == null ? null : totals.home)
              .length() != 0) {
                awayDimension = String.valueOf(score == null || (totals = score.getTotals()) == null ? null : totals.away);
                homeDimension = String.valueOf(score == null || (totals = score.getTotals()) == null ? null : totals.home);
                return new Pair(awayDimension, homeDimension);
            }
        }
        return new Pair("-", "-");
    }

    public static String formatDimensionPair(Pair values) {
        String pair;
        Object first = values.getFirst();
        // When both values are null the result is "-"; otherwise the pair is shown as (away/home),
        // e.g. (2/1).
        if (first == null && values.getSecond() == null) {
            pair = "-";
        } else {
            pair = "(" + first + "/" + values.getSecond() + ")";
        }
        return pair;
    }

    public static String formatNullableDimension(Integer integer) {
        String value;
        if (integer == null || (value = integer.toString()) == null) {
            value = "-";
        }
        return value;
    }

}
