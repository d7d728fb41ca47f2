package app.ixvenix

import app.domain.RemoteGameTeam
import app.domain.Team
import app.domain.LeagueTeam

/**
 * The team's full name in English: a club's location and name (e.g. "Boston Bruins"), a remote
 * team's name as the feed gives it.
 */
val Team.fullEnglishName: String
    get() = when (this) {
        is LeagueTeam -> "$locationName $teamName"
        is RemoteGameTeam -> teamName
    }

/**
 * The team's full name as shown in the team lists; the clubs' names are given in English only.
 */
val Team.localizedFullName: String
    get() = fullEnglishName

/**
 * The name the team lists sort by: the team's full English name.
 */
fun Team.combinedName(): String = fullEnglishName
