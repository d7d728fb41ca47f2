package app.analytics2

import com.obdezo.gc1112.free.R

/**
 * The kind of game as the league's feeds number it (gameType): 1 pre-season, 2 regular season,
 * 3 playoffs, 4 all-star; [description] names it (a string resource).
 */
enum class GameType(val type: Int, val description: Int) {
    PRE_SEASON(1, R.string.game_type_pre_season),
    REGULAR_SEASON(2, R.string.game_type_regular_season),
    PLAYOFFS(3, R.string.game_type_playoffs),
    ALL_STAR(4, R.string.game_type_all_star),
    UNKNOWN(-1, R.string.game_type_unknown);

    companion object {
        fun from(type: Int): GameType = entries.firstOrNull { it.type == type } ?: UNKNOWN
    }
}
