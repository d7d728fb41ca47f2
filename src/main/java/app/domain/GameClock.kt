package app.domain

/**
 * The three kinds of stats tables: skaters, goalies and teams.
 */
enum class GameClock {
    SKATERS,
    GOALIES,
    TEAMS,
}
