package game.model

import com.obdezo.gc1112.free.R

/**
 * The reason of a penalty that the play-by-play text names: [type] is the play's descKey,
 * [description] its wording (a string resource).
 */
enum class PenaltyReason(val type: String, val description: Int) {
    FIGHTING("fighting", R.string.penalty_reason_fighting),
    MISCONDUCT("misconduct", R.string.penalty_reason_misconduct),
    GAME_MISCONDUCT("game-misconduct", R.string.penalty_reason_game_misconduct),
    GAME_MISCONDUCT_HEAD_COACH("game-misconduct-head-coach", R.string.penalty_reason_game_misconduct_head_coach),
    GAME_MISCONDUCT_TEAM_STAFF("game-misconduct-team-staff", R.string.penalty_reason_game_misconduct_team_staff),
    INSTIGATOR_MISCONDUCT("instigator-misconduct", R.string.penalty_reason_instigator_misconduct),
    MATCH_PENALTY("match-penalty", R.string.penalty_reason_match_penalty),
}
