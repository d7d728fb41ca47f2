package app.boxscore

/**
 * What the box score screen asks of its view model.
 */
sealed interface BoxScoreEvent {
    data class Load(val gameId: Long) : BoxScoreEvent
}
