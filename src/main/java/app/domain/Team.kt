package app.domain

/**
 * A team the app shows: one of the league's clubs ([LeagueTeam]) or a team known only from a feed
 * ([RemoteGameTeam]).
 */
sealed interface Team {
    val teamName: String
    val triCode: String
    val nhlId: Int
}
