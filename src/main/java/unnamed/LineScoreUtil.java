package unnamed;

import android.text.SpannableString;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Goal;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Period;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * A game's line score as the score rows show it: its regulation periods' goals, overtime, the
 * shootout and the total of each side.
 */
public class LineScoreUtil {

    @Inject
    public LineScoreUtil() {
    }

    public boolean isInProgress(Game game) {
        return game.getStatus() != null && game.getStatus().isLive();
    }

    /** Whether a period was played past regulation. */
    public boolean hasOvertime(Game game) {
        return game.getLineScore() != null && LineScoreHelper.isOvertimeShown(game.getLineScore(), game.isAllStar());
    }

    /** The side's goals in the overtime period (the last one played). */
    public Goal getOTGoal(LineScore lineScore, boolean isHome) {
        final List<Period> periods = lineScore.getPeriods();
        return periods.get(periods.size() - 1).getGoalForTeam(isHome);
    }

    /** The side's shootout as "scores/attempts". */
    public SpannableString getSOGoalGame(Game game, boolean isHome) {
        final LineScore.ShootOutInfo shootout = game.getLineScore().getShootoutInfo();
        final LineScore.ShootOutInfo.Team side = isHome ? shootout.getHome() : shootout.getAway();
        return new SpannableString(side.getScores() + "/" + side.getAttempts());
    }

    /** The side's goals of each regulation period; a period not played yet is null. */
    public List<Goal> getPeriodGoals(Game game, boolean isHome) {
        return Arrays.asList(LineScoreHelper.getPeriodGoals(game.getLineScore(), game.isAllStar(), isHome));
    }

    public int getTotalGoals(Game game, boolean isHome) {
        return isHome ? game.getHomeTeam().getScore() : game.getAwayTeam().getScore();
    }
}
