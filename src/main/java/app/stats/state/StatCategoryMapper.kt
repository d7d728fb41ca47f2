package app.stats.state

import app.domain.GameClock
import app.schedule3.GameRecord
import app.stats.GoalieCategory
import app.stats.PercentageKeys
import app.stats.SkaterCategory
import com.obdezo.gc1112.free.R

/**
 * Maps each goalie category to its display record. The when is exhaustive, so a new GoalieCategory
 * constant fails to compile until it gets an entry here. Order values run 1 to 4 and set display
 * position within the GOALIES group.
 */
fun GoalieCategory.toGoalieCategory() = when (this) {
    // Each record carries the enum's own value unchanged, together with a short label for compact
    // headers and a full label for display.
    GoalieCategory.GOALS_AGAINST_AVERAGE -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_goalies_goals_against_avg_short,
        fullResId = R.string.stats_category_goalies_goals_against_avg_display,
        type = GameClock.GOALIES,
        order = 1
    )

    GoalieCategory.SAVE_PERCENTAGE -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_goalies_save_per_short,
        fullResId = R.string.stats_category_goalies_save_per_display,
        type = GameClock.GOALIES,
        order = 2
    )

    GoalieCategory.WINS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_goalies_wins_short,
        fullResId = R.string.stats_category_goalies_wins_display,
        type = GameClock.GOALIES,
        order = 3
    )

    GoalieCategory.SHUTOUTS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_goalies_shut_outs_short,
        fullResId = R.string.stats_category_goalies_shut_outs_display,
        type = GameClock.GOALIES,
        order = 4
    )
}

/**
 * Maps each skater category to a SKATERS record. Order runs 1 to 9 with no gaps, following
 * declaration order here. Inserting a category means renumbering the later entries so that orders
 * stay unique.
 */
fun SkaterCategory.toSkaterCategory() = when (this) {
    SkaterCategory.POINTS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_skaters_points_short,
        fullResId = R.string.stats_category_skaters_points_display,
        type = GameClock.SKATERS,
        order = 1
    )
    SkaterCategory.GOALS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_skaters_goals_short,
        fullResId = R.string.stats_category_skaters_goals_display,
        type = GameClock.SKATERS,
        order = 2
    )
    SkaterCategory.ASSISTS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_skaters_assists_short,
        fullResId = R.string.stats_category_skaters_assists_display,
        type = GameClock.SKATERS,
        order = 3
    )
    SkaterCategory.PLUS_MINUS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_skaters_plus_minus_short,
        fullResId = R.string.stats_category_skaters_plus_minus_display,
        type = GameClock.SKATERS,
        order = 4
    )
    SkaterCategory.PENALTY_MINUTES -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_skaters_penalty_minutes_short,
        fullResId = R.string.stats_category_skaters_penalty_minutes_display,
        type = GameClock.SKATERS,
        order = 5
    )
    SkaterCategory.POWER_PLAY_GOALS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_skaters_power_play_goals_short,
        fullResId = R.string.stats_category_skaters_power_play_goals_display,
        type = GameClock.SKATERS,
        order = 6
    )
    SkaterCategory.SHORT_HANDED_GOALS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_skaters_short_handed_goals_short,
        fullResId = R.string.stats_category_skaters_short_handed_goals_display,
        type = GameClock.SKATERS,
        order = 7
    )
    // Time on ice keeps order 8 between the goal-count categories and faceoff percentage. Only the
    // order field decides where it is placed.
    SkaterCategory.TIME_ON_ICE -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_skaters_time_on_ice_short,
        fullResId = R.string.stats_category_skaters_time_on_ice_display,
        type = GameClock.SKATERS,
        order = 8
    )
    SkaterCategory.FACEOFF_WIN_PERCENTAGE -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_skaters_face_off_win_per_short,
        fullResId = R.string.stats_category_skaters_face_off_win_per_display,
        type = GameClock.SKATERS,
        order = 9
    )
}

/**
 * Maps team keys to TEAMS records ordered 1 to 8. Orders restart at 1 for each type, so order is
 * only unique within one GameClock group and sorting mixed groups needs the type as well.
 */
fun PercentageKeys.toTeamCategory() = when (this) {
    PercentageKeys.POINTS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_teams_points_short,
        fullResId = R.string.stats_category_teams_points_display,
        type = GameClock.TEAMS,
        order = 1
    )
    PercentageKeys.POINT_PERCENTAGE -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_teams_point_per_short,
        fullResId = R.string.stats_category_teams_point_per_display,
        type = GameClock.TEAMS,
        order = 2
    )
    PercentageKeys.WINS -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_teams_wins_short,
        fullResId = R.string.stats_category_teams_wins_display,
        type = GameClock.TEAMS,
        order = 3
    )
    PercentageKeys.LOSSES -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_teams_loss_short,
        fullResId = R.string.stats_category_teams_loss_display,
        type = GameClock.TEAMS,
        order = 4
    )
    PercentageKeys.OVERTIME_LOSSES -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_teams_overtime_loss_short,
        fullResId = R.string.stats_category_teams_overtime_loss_display,
        type = GameClock.TEAMS,
        order = 5
    )
    PercentageKeys.POWER_PLAY_PERCENTAGE -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_teams_power_play_per_short,
        fullResId = R.string.stats_category_teams_power_play_per_display,
        type = GameClock.TEAMS,
        order = 6
    )
    // The full label's resource name has a double underscore, unlike its short counterpart. The
    // name must match the string resource exactly.
    PercentageKeys.PENALTY_KILL_PERCENTAGE -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_teams_penalty_kick_per_short,
        fullResId = R.string.stats_category_teams__penalty_kick_per_display,
        type = GameClock.TEAMS,
        order = 7
    )
    // Faceoff percentage is order 8 here but order 9 for skaters, because each group is numbered
    // on its own.
    PercentageKeys.FACEOFF_WIN_PERCENTAGE -> GameRecord(
        value = this.value,
        shortResId = R.string.stats_category_teams_faceoff_win_per_short,
        fullResId = R.string.stats_category_teams_faceoff_win_per_display,
        type = GameClock.TEAMS,
        order = 8
    )
}
