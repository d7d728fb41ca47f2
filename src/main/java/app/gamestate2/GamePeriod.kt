package app.gamestate2

/**
 * The period a game is in, as the scores list gives it (the numbered periods of regulation, an
 * overtime, the shootout). Period.java in this folder is a library copy under this name and stays
 * out of the build.
 */
sealed class Period {
    data class Regular(val number: Int, val gameType: Int) : Period()

    data class Overtime(val number: Int) : Period()

    data object Shootout : Period()

    data object Unknown : Period()
}
