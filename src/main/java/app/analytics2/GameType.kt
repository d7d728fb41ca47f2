package app.analytics2

/**
 * The kind of game as the league's feeds number it (gameType): 1 pre-season, 2 regular season,
 * 3 playoffs, 4 all-star.
 */
enum class GameType(val id: Int) {
    PRE_SEASON(1),
    REGULAR_SEASON(2),
    PLAYOFFS(3),
    ALL_STAR(4),
    UNKNOWN(-1);

    companion object {
        fun from(id: Int): GameType = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}
