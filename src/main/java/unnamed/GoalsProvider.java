/*
 * Splits the periods of a game's line score at the game's default period count. The periods below
 * that count are the regulation periods and the rest are overtime. Both goal methods, and the
 * overtime check, read the same period list, which is empty when the line score or its periods are
 * missing. For either side, the result holds one goal entry per period, in the line score's order.
 */
package unnamed;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Goal;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Period;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * A game's goals by period for one side: the regulation periods played so far, and the periods
 * played past regulation (overtime).
 */
public class GoalsProvider {

    @Inject
    public GoalsProvider() {
    }

    public boolean hasOvertime(Game game) {
        // Only periods beyond the default count make overtime: with a count of 3, four or more
        // listed periods are true, and exactly three are false.
        return periods(game).size() > game.getDefaultPeriodCount();
    }

    public Goal[] getPeriodGoals(Game game, boolean homeTeam) {
        List<Period> periods = periods(game);
        // The cut is capped at the list size, so a game still in its 2nd period (count 3) yields
        // an array of 2, not 3.
        return goals(periods, 0, Math.min(periods.size(), game.getDefaultPeriodCount()), homeTeam);
    }

    public Goal[] getOvertimeGoals(Game game, boolean homeTeam) {
        List<Period> periods = periods(game);
        // With 5 periods and a count of 3 this takes indexes 3 and 4; with 2 periods it runs from
        // 2 to 2 and returns an empty array.
        return goals(periods, Math.min(periods.size(), game.getDefaultPeriodCount()), periods.size(), homeTeam);
    }

    private static List<Period> periods(Game game) {
        LineScore lineScore = game.getLineScore();
        return lineScore == null || lineScore.getPeriods() == null ? Collections.emptyList() : lineScore.getPeriods();
    }

    private static Goal[] goals(List<Period> periods, int from, int to, boolean homeTeam) {
        // The array is sized to the half-open range from..to; callers keep from at or below to, so
        // the size is never negative.
        Goal[] goals = new Goal[to - from];
        for (int i = from; i < to; i++) {
            goals[i - from] = periods.get(i).getGoalForTeam(homeTeam);
        }
        return goals;
    }
}
