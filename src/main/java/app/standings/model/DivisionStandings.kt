/*
 * Holds exactly two Conference values, each carrying its own divisions' team lists.
 */
package app.standings.model

data class DivisionStandings(
    val conferenceOne: Conference,
    val conferenceTwo: Conference
)
