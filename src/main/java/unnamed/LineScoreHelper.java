package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.Goal;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Period;

import java.util.List;

import javax.inject.Inject;

/**
 * A line score's periods as its rows show them: the regulation periods (two in the all-star game,
 * three otherwise), and overtime once a period was played past them.
 */
public class LineScoreHelper {

    public final StringProvider overrideStrings;

    @Inject
    public LineScoreHelper(StringProvider overrideStrings) {
        this.overrideStrings = overrideStrings;
    }

    static int regulationPeriods(boolean allStar) {
        return allStar ? 2 : 3;
    }

    public static boolean isOvertimeShown(LineScore lineScore, boolean allStar) {
        List<Period> periods = lineScore.getPeriods();
        return periods != null && periods.size() > regulationPeriods(allStar);
    }

    /**
     * The side's goals of each regulation period; a period not played yet is null.
     */
    public static Goal[] getPeriodGoals(LineScore lineScore, boolean allStar, boolean homeTeam) {
        Goal[] goals = new Goal[regulationPeriods(allStar)];
        List<Period> periods = lineScore.getPeriods();
        for (int i = 0; periods != null && i < goals.length && i < periods.size(); i++) {
            goals[i] = periods.get(i).getGoalForTeam(homeTeam);
        }
        return goals;
    }
}
