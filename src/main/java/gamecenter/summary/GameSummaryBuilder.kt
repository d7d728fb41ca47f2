/*
 * Turns a game's landing data and its play feed into the ordered list of modules for a game
 * summary screen. buildGameCenterItems adds each module only when its source data is present, in
 * this order: box score, recap, three stars, scoring by period, team stats, shots by period, an
 * advertisement, penalties, season series and game info. buildPlayerGroups produces the scoring
 * part, one group per scoring period, and keeps only the goals whose fields are all set. Both
 * functions suspend because they call the recap use case and the thumbnail fetcher.
 */
package gamecenter.summary

import com.obdezo.gc1112.free.R
import app.gamesummary.TeamComparisonCategoryUiModel
import app.gamesummary.TeamComparisonUiModel
import app.domain.Team
import app.gamecenter.GetGameRecapUseCase
import app.gamecenter.ScoreFormatter
import app.gamecenter.buildBoxScoreSummary
import app.gamestate2.Period
import app.util2.toDomainTeam
import app.goals.model.GameModule
import app.goals.model.GoalPlayerUiModel
import app.goals.model.SummaryGoalUiModel
import game.model.SeldeZa
import play.PlayType
import app.gamecenter.summary.createShotSummary
import app.gamecenter.summary.getPeriodTitle
import app.ixvenix.StringResource
import app.ixvenix.plainString
import thumbnail.ThumbnailUrlFetcher

/**
 * Every module except the advertisement and game info is optional, so the list can be as short as
 * those two. The one exception is a null landing summary, which throws instead.
 */
suspend fun buildGameCenterItems(
    landing: Landing,
    seldeZa: SeldeZa,
    gameRecapUseCase: GetGameRecapUseCase,
    thumbnailUrlFetcher: ThumbnailUrlFetcher,
    scoreFormatter: ScoreFormatter,
): List<GameModule> {
    return buildList<GameModule> {
            // A null summary throws IllegalStateException with this message before any module is
            // built.
            val summary = checkNotNull(landing.summary) { "Summary couldn't be loaded" }

            val awayTeam = landing.awayTeam.toDomainTeam()
            val homeTeam = landing.homeTeam.toDomainTeam()

            // The box score summary may be null, and in that case no box score module is added.
            val boxScoreModule = scoreFormatter.buildBoxScoreSummary(landing)
            if (boxScoreModule != null) {
                add(GameModule.BoxScoreModule(boxScoreModule))
            }

            // The recap is requested by the landing id with a gameid- prefix, so id 42 is looked
            // up as "gameid-42".
            val gameRecapModule = gameRecapUseCase.getGameRecap("gameid-${landing.id}")
            // The recap module is added only when it exists and its first item is non-null, so
            // an empty recap list is skipped.
            if (gameRecapModule?.items?.firstOrNull() != null) {
                add(GameModule.GameRecap(gameRecapModule))
            }

            // Each star gets the away team when its abbreviation matches the away tri-code and the
            // home team otherwise, so a star with an unknown abbreviation is shown as a home
            // player.
            val threeStars = summary.threeStars.map { star ->
                val team = if (awayTeam.triCode == star.teamAbbrev) awayTeam else homeTeam
                star.copy(team = team)
            }
            val threeStarsModule = GameModule.ThreeStars(threeStars)
            if (threeStars.isNotEmpty()) {
                add(threeStarsModule)
            }

            addAll(buildPlayerGroups(landing, thumbnailUrlFetcher, awayTeam, homeTeam))

            // takeIf turns an empty stat list into null, so a game with no team stats gets no
            // comparison module.
            val teamStats = summary.teamGameStatResponses.takeIf { it.isNotEmpty() }
            val teamStatsModule = if (teamStats != null) {
                // Categories are shown in a fixed kind order, not in the order the feed lists them.
                val categories = teamStats.sortedWith(KindOrderComparator<SplitStat>()).map { stat ->
                    val title = when (stat) {
                        is SplitStat.ShotsOnGoalSplit -> StringResource(R.string.gamecenter_summary_stat_shots_on_goal)
                        is SplitStat.FaceoffPctgSplit -> StringResource(R.string.gamecenter_summary_stat_face_off_pctg)
                        is SplitStat.PowerPlaySplit -> StringResource(R.string.gamecenter_summary_stat_powerplay_pctg)
                        is SplitStat.PenaltyMinutesSplit -> StringResource(R.string.gamecenter_summary_stat_pim)
                        is SplitStat.BlockedShotsSplit -> StringResource(R.string.gamecenter_summary_stat_blocked_shots)
                        is SplitStat.HitsSplit -> StringResource(R.string.gamecenter_summary_stat_shots_hits)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The second value and text come before the first in this constructor call,
                    // and stat.value is passed through unchanged.
                    TeamComparisonCategoryUiModel(
                        title,
                        formatStat(stat, stat.secondValue),
                        formatStat(stat, stat.firstValue),
                        stat.value,
                        stat.secondText?.plainString(),
                        stat.firstText?.plainString(),
                    )
                }
                GameModule.TeamComparison(
                    TeamComparisonUiModel(
                        awayTeam,
                        homeTeam,
                        StringResource(R.string.gamecenter_summary_stats_title),
                        null,
                        categories,
                    ),
                )
            } else {
                null
            }
            if (teamStatsModule != null) {
                add(teamStatsModule)
            }

            val gameType = landing.gameType.type
            // The shot summary uses the numeric game type and may return null, in which case no
            // module is added.
            val leadersComparison = summary.shotsByPeriod.createShotSummary(awayTeam, homeTeam, gameType)
            val leadersModule = if (leadersComparison != null) GameModule.TeamComparison(leadersComparison) else null
            if (leadersModule != null) {
                add(leadersModule)
            }

            // Inserting at index size is the same as appending, so the advertisement always
            // follows the modules added above it and precedes penalties, series and game info.
            add(size, GameModule.Advertisement("/AD_NETWORK_CODE/example_app_free/gamesummary"))

            // A null play list gives null here, so no penalty module is added.
            val penalties = seldeZa.plays
                ?.filter { play ->
                    val playType = play.typeCode?.let { type ->
                        val code = type.code
                        // The play type is the first enum entry whose code equals the play's code,
                        // and a missing or unknown code gives null, which is never PENALTY.
                        PlayType.values().firstOrNull { it.code == code }
                    }
                    playType == PlayType.PENALTY
                }
                ?.takeIf { it.isNotEmpty() }
            // The penalty module receives the whole feed together with the filtered penalties.
            if (penalties != null) {
                add(GameModule.PenaltySummary(seldeZa, penalties))
            }

            val seasonSeries = summary.seasonSeries
            // A season series that is either null or empty is left out.
            if (seasonSeries != null && seasonSeries.isNotEmpty()) {
                add(GameModule.GameSeries(seasonSeries))
            }

            // Game info is always added last.
            add(GameModule.GameInfo(landing))
        }
}

/**
 * Builds one group per scoring period in feed order and returns an empty list when the summary or
 * its scoring is null. A period with no usable goals still yields a group with an empty goal list.
 */
suspend fun buildPlayerGroups(
    landing: Landing,
    thumbnailUrlFetcher: ThumbnailUrlFetcher,
    awayTeam: Team,
    homeTeam: Team,
): List<GameModule.ScoringGoalsByPeriod> {
    return (landing.summary?.scoring ?: emptyList()).map { scoringPeriod ->
        val periodNumber = scoringPeriod.period
        val gameType = landing.gameType.type
        // Branches are tried in order. With game type 4, period 3 is a shootout. Otherwise periods
        // 0 to 3 are regular, game type 3 treats every later period as overtime, period 4 is
        // overtime, and anything else, such as period 5 in game type 2, is a shootout.
        val period = when {
            gameType == 4 && periodNumber == 3 -> Period.Shootout
            periodNumber in 0..3 -> Period.Regular(periodNumber, gameType)
            gameType == 3 -> Period.Overtime(periodNumber)
            periodNumber == 4 -> Period.Overtime(periodNumber)
            else -> Period.Shootout
        }
        val periodTitle = period.getPeriodTitle()

        // Goals missing any of these fields are dropped, which is what lets the later !! reads on
        // them proceed without a null check.
        val goals = scoringPeriod.goals.filter {
            it.strength != null && it.playerId != null && it.firstName != null && it.lastName != null &&
                it.teamAbbrev != null && it.mugshot != null && it.goalsToDate != null &&
                it.awayScore != null && it.homeScore != null && it.timeInPeriod != null
        }

        val goalList = mutableListOf<SummaryGoalUiModel>()
        for (goal in goals) {
            // Goals of a team that is in neither side of the game are skipped
            val team = when {
                goal.teamAbbrev == awayTeam.triCode -> awayTeam
                goal.teamAbbrev == homeTeam.triCode -> homeTeam
                else -> continue
            }
            val firstName = goal.firstName!!
            val lastName = goal.lastName!!
            // Shootout scorers are shown as initial and last name only, while other goals add the
            // scorer's goals-to-date, for example "J. Smith" with total 12.
            val name = if (period == Period.Shootout) {
                "${firstName.first()}. $lastName".plainString()
            } else {
                StringResource(
                    R.string.gamecenter_summary_player_totals,
                    "${firstName.first()}. $lastName",
                    goal.goalsToDate!!,
                )
            }
            // Assists go through no filter, so each one's first name has to be non-empty for
            // first() to succeed.
            val assists = goal.assists.map { assist ->
                StringResource(
                    R.string.gamecenter_summary_player_totals,
                    "${assist.firstName.first()}. ${assist.lastName}",
                    assist.assistsToDate,
                )
            }
            val homeScore = goal.homeScore!!
            val awayScore = goal.awayScore!!
            // This test uses the raw period number rather than the mapped period, so game types 1
            // and 2 count only period 5 and game type 4 counts only period 3.
            val isShootoutGoal =
                ((landing.gameType.type == 1 || landing.gameType.type == 2) && periodNumber == 5) ||
                    (landing.gameType.type == 4 && periodNumber == 3)
            val shotType = if (isShootoutGoal) {
                Pair(StringResource(R.string.gamecenter_summary_goal_strength_shootout), "".plainString())
            } else {
                val strength = goal.strength?.let { StringResource(it.description) } ?: "".plainString()
                val modifier = goal.goalModifier?.abbreviation?.let { StringResource(it) } ?: "".plainString()
                Pair(strength, modifier)
            }
            // Shootout goals carry no clock time.
            val timeInPeriod = if (period != Period.Shootout) goal.timeInPeriod else null
            // A missing clip is passed to the fetcher as an empty string, but the model below
            // still receives the null clip.
            val highlight = thumbnailUrlFetcher.fetchThumbnailUrl(goal.videoClip ?: "")

            val playerStat = GoalPlayerUiModel(
                firstName,
                lastName,
                // the scoring player's id
                goal.playerId!!.toLong(),
                name,
                assists,
                team,
                goal.mugshot,
                awayTeam,
                homeTeam,
                homeScore,
                awayScore,
                shotType,
                timeInPeriod,
                goal.videoClip,
                goal.videoClipFr,
                highlight,
                landing.gameType,
                periodNumber,
            )
            // The summary model repeats the scorer's id and names next to the full player model.
            goalList.add(
                SummaryGoalUiModel(
                    goal.playerId!!,
                    goal.firstName,
                    goal.lastName,
                    playerStat,
                ),
            )
        }

        GameModule.ScoringGoalsByPeriod(
            title = periodTitle,
            goals = goalList,
        )
    }
}
