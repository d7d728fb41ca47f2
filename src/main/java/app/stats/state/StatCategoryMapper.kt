/*
 * Maps each goalie, skater and team category to a GameRecord that holds the category's own value,
 * a short and a display string resource, the GameClock group and a number. The number counts from
 * 1 within each group. ScreenViewModel uses these records as the keys of its leader tables: skater
 * and goalie keys come from the tables it loads, and team keys come from the team leaders. Each
 * function is a `when` expression over every constant with no `else` branch. If the category type
 * gains a constant, this code stops compiling until that constant gets its own branch.
 */
package app.stats.state

import app.domain.GameClock
import app.schedule3.GameRecord
import app.stats.GoalieCategory
import app.stats.PercentageKeys
import app.stats.SkaterCategory
import com.obdezo.gc1112.free.R

/**
 * Goalie categories fall in the GOALIES group and are numbered 1 to 4. For example,
 * SAVE_PERCENTAGE maps to a record with number 2 and the save-percentage strings.
 */
fun GoalieCategory.toGoalieCategory() = when (this) {
    // Each record passes the category's own value through first, so the key keeps the category it
    // was built from.
    GoalieCategory.GOALS_AGAINST_AVERAGE -> GameRecord(
        this.value,
        R.string.stats_category_goalies_goals_against_avg_short,
        R.string.stats_category_goalies_goals_against_avg_display,
        GameClock.GOALIES,
        1
    )

    GoalieCategory.SAVE_PERCENTAGE -> GameRecord(
        this.value,
        R.string.stats_category_goalies_save_per_short,
        R.string.stats_category_goalies_save_per_display,
        GameClock.GOALIES,
        2
    )

    GoalieCategory.WINS -> GameRecord(
        this.value,
        R.string.stats_category_goalies_wins_short,
        R.string.stats_category_goalies_wins_display,
        GameClock.GOALIES,
        3
    )

    GoalieCategory.SHUTOUTS -> GameRecord(
        this.value,
        R.string.stats_category_goalies_shut_outs_short,
        R.string.stats_category_goalies_shut_outs_display,
        GameClock.GOALIES,
        4
    )
}

/**
 * Skater categories fall in the SKATERS group and are numbered 1 to 9, from POINTS down to
 * FACEOFF_WIN_PERCENTAGE. Both the skater tab and the club view turn their skater tables into keys
 * here.
 */
fun SkaterCategory.toSkaterCategory() = when (this) {
    SkaterCategory.POINTS -> GameRecord(
        this.value,
        R.string.stats_category_skaters_points_short,
        R.string.stats_category_skaters_points_display,
        GameClock.SKATERS,
        1
    )
    SkaterCategory.GOALS -> GameRecord(
        this.value,
        R.string.stats_category_skaters_goals_short,
        R.string.stats_category_skaters_goals_display,
        GameClock.SKATERS,
        2
    )
    SkaterCategory.ASSISTS -> GameRecord(
        this.value,
        R.string.stats_category_skaters_assists_short,
        R.string.stats_category_skaters_assists_display,
        GameClock.SKATERS,
        3
    )
    SkaterCategory.PLUS_MINUS -> GameRecord(
        this.value,
        R.string.stats_category_skaters_plus_minus_short,
        R.string.stats_category_skaters_plus_minus_display,
        GameClock.SKATERS,
        4
    )
    SkaterCategory.PENALTY_MINUTES -> GameRecord(
        this.value,
        R.string.stats_category_skaters_penalty_minutes_short,
        R.string.stats_category_skaters_penalty_minutes_display,
        GameClock.SKATERS,
        5
    )
    SkaterCategory.POWER_PLAY_GOALS -> GameRecord(
        this.value,
        R.string.stats_category_skaters_power_play_goals_short,
        R.string.stats_category_skaters_power_play_goals_display,
        GameClock.SKATERS,
        6
    )
    SkaterCategory.SHORT_HANDED_GOALS -> GameRecord(
        this.value,
        R.string.stats_category_skaters_short_handed_goals_short,
        R.string.stats_category_skaters_short_handed_goals_display,
        GameClock.SKATERS,
        7
    )
    // TIME_ON_ICE is number 8, just before the faceoff percentage, which is the last skater
    // number.
    SkaterCategory.TIME_ON_ICE -> GameRecord(
        this.value,
        R.string.stats_category_skaters_time_on_ice_short,
        R.string.stats_category_skaters_time_on_ice_display,
        GameClock.SKATERS,
        8
    )
    SkaterCategory.FACEOFF_WIN_PERCENTAGE -> GameRecord(
        this.value,
        R.string.stats_category_skaters_face_off_win_per_short,
        R.string.stats_category_skaters_face_off_win_per_display,
        GameClock.SKATERS,
        9
    )
}

/**
 * Team categories fall in the TEAMS group and are numbered 1 to 8. The team tab uses them on its
 * own, so these numbers never share a table with skater or goalie keys.
 */
fun PercentageKeys.toTeamCategory() = when (this) {
    PercentageKeys.POINTS -> GameRecord(
        this.value,
        R.string.stats_category_teams_points_short,
        R.string.stats_category_teams_points_display,
        GameClock.TEAMS,
        1
    )
    PercentageKeys.POINT_PERCENTAGE -> GameRecord(
        this.value,
        R.string.stats_category_teams_point_per_short,
        R.string.stats_category_teams_point_per_display,
        GameClock.TEAMS,
        2
    )
    PercentageKeys.WINS -> GameRecord(
        this.value,
        R.string.stats_category_teams_wins_short,
        R.string.stats_category_teams_wins_display,
        GameClock.TEAMS,
        3
    )
    PercentageKeys.LOSSES -> GameRecord(
        this.value,
        R.string.stats_category_teams_loss_short,
        R.string.stats_category_teams_loss_display,
        GameClock.TEAMS,
        4
    )
    PercentageKeys.OVERTIME_LOSSES -> GameRecord(
        this.value,
        R.string.stats_category_teams_overtime_loss_short,
        R.string.stats_category_teams_overtime_loss_display,
        GameClock.TEAMS,
        5
    )
    PercentageKeys.POWER_PLAY_PERCENTAGE -> GameRecord(
        this.value,
        R.string.stats_category_teams_power_play_per_short,
        R.string.stats_category_teams_power_play_per_display,
        GameClock.TEAMS,
        6
    )
    // The penalty-kill record takes its short and display texts from two separately named string
    // resources; both names must exist in R for this to compile.
    PercentageKeys.PENALTY_KILL_PERCENTAGE -> GameRecord(
        this.value,
        R.string.stats_category_teams_penalty_kick_per_short,
        R.string.stats_category_teams__penalty_kick_per_display,
        GameClock.TEAMS,
        7
    )
    PercentageKeys.FACEOFF_WIN_PERCENTAGE -> GameRecord(
        this.value,
        R.string.stats_category_teams_faceoff_win_per_short,
        R.string.stats_category_teams_faceoff_win_per_display,
        GameClock.TEAMS,
        8
    )
}
