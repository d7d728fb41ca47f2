package app.gamestate

/**
 * Which part of a game the game center shows: before the puck drop, while it is played, or after.
 */
enum class GameMode {
    PRE_GAME,
    LIVE_GAME,
    POST_GAME,
}
