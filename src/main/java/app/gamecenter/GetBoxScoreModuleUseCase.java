/*
 * Turns line-score totals and nullable integers into display text, with "-" as the fallback for
 * missing values.
 */
package app.gamecenter;

import hockey.roster.LineScore;
import hockey.roster.LineScoreTotals;

import kotlin.Pair;

public final class GetBoxScoreModuleUseCase {

    public static Pair<String, String> createPair(LineScore score) {
        LineScoreTotals totals = score.getTotals();
        String first = String.valueOf(totals.first);
        String second;
        // Falls back to "-" for both sides when either total's text is empty; otherwise both texts
        // are returned.
        if (first != null && first.length() != 0) {
            second = String.valueOf(totals.second);
            if (second != null && second.length() != 0) {
                return new Pair<>(String.valueOf(totals.first), String.valueOf(totals.second));
            }
        }
        return new Pair<>("-", "-");
    }

    public static String formatStringPair(Pair values) {
        String result;
        // The result is "-" only when both values are null; a single null is concatenated as
        // "null", e.g. (3/null).
        if (values.getFirst() == null && values.getSecond() == null) {
            result = "-";
        } else {
            result = "(" + values.getFirst() + "/" + values.getSecond() + ")";
        }
        return result;
    }

    public static String formatNullableInteger(Integer integer) {
        String value;
        if (integer == null || (value = integer.toString()) == null) {
            value = "-";
        }
        return value;
    }

}
