/*
 * Converts a parsed playoff series status into the domain SeriesStatus.
 */
package app.api.model

import app.domain.SeriesStatus

/**
 * Copies each field by name, except gameNumberOfSeries, which becomes gameNumber; nullable values
 * pass through as they are, so SeriesStatus accepts null there.
 */
fun SeriesStatusResponse.toDomain(): SeriesStatus {
    return SeriesStatus(
        round = round,
        roundAbbrev = roundAbbrev,
        roundCode = roundCode,
        conferenceAbbrev = conferenceAbbrev,
        conferenceName = conferenceName,
        seriesLetter = seriesLetter,
        neededToWin = neededToWin,
        length = length,
        topSeedTeamAbbrev = topSeedTeamAbbrev,
        topSeedWins = topSeedWins,
        bottomSeedTeamAbbrev = bottomSeedTeamAbbrev,
        bottomSeedWins = bottomSeedWins,
        gameNumber = gameNumberOfSeries
    )
}
