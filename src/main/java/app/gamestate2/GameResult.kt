package app.gamestate2

/**
 * How a finished game was decided. GameOutcome.java in this folder is a library copy under this
 * name and stays out of the build.
 */
sealed class GameOutcome {
    data object Regulation : GameOutcome()

    data class Overtime(val overtimePeriods: Int) : GameOutcome()

    data object Shootout : GameOutcome()
}
