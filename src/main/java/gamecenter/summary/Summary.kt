/*
 * Gathers the sections of a game summary. Line score, season series and game info may be null,
 * while every other section is a non-null list.
 */
package gamecenter.summary

data class Summary(
        val lineScore: LineScore?,
        val scoring: List<PeriodScoring>,
        val shootout: List<Shootout>,
        val threeStars: List<ThreeStars>,
        val teamGameStatResponses: List<SplitStat>,
        val shotsByPeriod: List<ShotByPeriod>,
        val penalties: List<PeriodPenalties>,
        val seasonSeries: List<SeasonSeries>?,
        val gameInfoResponse: GameInfo?
)
