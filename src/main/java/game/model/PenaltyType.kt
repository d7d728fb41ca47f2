package game.model

import com.obdezo.gc1112.free.R

/**
 * A penalty's kind: [type] is the code the play-by-play service sends, [description] its wording
 * (a string resource).
 */
enum class PenaltyType(val type: String, val description: Int) {
    MINOR("MIN", R.string.penalty_type_minor),
    BENCH_MINOR("BEN", R.string.penalty_type_bench_minor),
    MAJOR("MAJ", R.string.penalty_type_major),
    MISCONDUCT("MIS", R.string.penalty_type_misconduct),
    GAME_MISCONDUCT("GAM", R.string.penalty_type_game_misconduct),
    GROSS_MISCONDUCT("GRM", R.string.penalty_type_gross_misconduct),
    MATCH("MAT", R.string.penalty_type_match),
    PENALTY_SHOT("PS", R.string.penalty_type_penalty_shot);

    companion object {
        fun fromValue(value: String?): PenaltyType? = entries.firstOrNull { it.type == value }
    }
}
