/*
 * Pairs a date string with the number of games on it.
 */
package app.gamestate2

data class DayOfTheWeek(


    val date:         String,
    val numberOfGames: Int,
)
