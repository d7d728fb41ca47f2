package game.model

/**
 * A penalty's kind: [type] is the code the play-by-play service sends, [description] its wording.
 */
enum class PenaltyType(val type: String, val description: String) {
    MINOR("MIN", "minor"),
    BENCH_MINOR("BEN", "bench minor"),
    MAJOR("MAJ", "major"),
    MISCONDUCT("MIS", "misconduct"),
    GAME_MISCONDUCT("GAM", "game misconduct"),
    GROSS_MISCONDUCT("GRM", "gross misconduct"),
    MATCH("MAT", "match"),
    PENALTY_SHOT("PS", "penalty shot");

    companion object {
        fun fromValue(value: String?): PenaltyType? = entries.firstOrNull { it.type == value }
    }
}
