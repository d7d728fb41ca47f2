package api.response

import wl.c_2

/**
 * Date stays a raw string, so callers do their own parsing.
 */
data class DayOfTheWeekResponse(
    @c_2("date") val date: String,
    @c_2("numberOfGames") val numberOfGames: Int
)
