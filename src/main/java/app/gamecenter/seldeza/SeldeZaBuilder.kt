/*
 * Builds the play-by-play screen data for one game: buildPlaySections fetches the game summary,
 * groups its plays by period, gives each group a period label and turns each play into a
 * PlayDescription chosen by its play type. Plays are put into per-period PlayUiModel entries, and
 * ad slots are added depending on whether the game is ongoing or over. The name helpers find a
 * RosterSpot by playerId and wrap the text in StringResource templates; buildAssists composes the
 * assist line from buildAssistingPlayer, which in turn uses buildPlayerName. For finished games,
 * or when the summary has no state, the sections and their plays are reversed. Ice-resurfacer
 * progress is worked out separately from the summary's current period and clock.
 */
package app.gamecenter.seldeza

import app.analytics2.GameType
import app.analytics2.PeriodLabels
import app.domain.Team
import app.game.GameRepository
import app.gameui.Advertisement
import app.gameui.PlayByPeriod
import app.gameui.PlayUiModel
import app.gamecenter.IceResurfacer
import app.gamestate2.Period
import app.ellefen.PlayDescription
import app.ixvenix.StringResource
import app.ixvenix.ordinalString
import app.ixvenix.plainString
import app.util2.toDomainTeam
import com.obdezo.gc1112.free.R
import game.model.Details
import game.model.RosterSpot
import game.model.StoppageReasonType
import play.PlayType

/**
 * Holds no state between calls: each buildPlaySections call builds its own maps from a fresh
 * summary fetched through gameCenterRepo.
 */
class SeldeZaBuilder(val gameCenterRepo: GameRepository) {

    /**
     * Returns the full name of the first roster entry with a matching playerId. Returns an empty
     * string when the roster is null or no entry matches.
     */
    fun findPlayerName(playerId: Long?, players: List<RosterSpot>?): String {
        return players?.firstOrNull { it.playerId == playerId }?.let {
            "${it.fullName}"
        } ?: ""
    }

    /**
     * Picks the name text first and then the template. In abbreviated form the first initial is
     * joined to the last name, so first name "Ab" and last name "Cd" give "A. Cd". A missing
     * roster, no match or, when abbreviated, a null first name all end in an empty plain string
     * instead of a template.
     */
    fun buildPlayerName(
        playerId: Long?,
        playerTotal: Int? = null,
        players: List<RosterSpot>?,
        abbreviated: Boolean = false
    ): StringResource {
        return players?.firstOrNull { it.playerId == playerId }?.let {
            when {
                abbreviated -> {
                    it.firstName?.let { firstName ->
                        "${firstName[0]}. ${it.lastName}"
                    }
                }
                else -> {
                    it.fullName
                }
            }
        }?.let {
            // A null, zero or negative total uses the plain player template. For example, a total
            // of 7 uses the total template with "7" passed as a string.
            val total = playerTotal ?: 0
            if (total > 0) {
                StringResource(
                    R.string.gamecenter_seldeza_player_total,
                    it,
                    total.toString()
                )
            } else {
                StringResource(
                    R.string.gamecenter_seldeza_player,
                    it
                )
            }
        } ?: "".plainString()
    }

    /**
     * Calls buildPlayerName without a total, so the inner name never carries one; the score is
     * added here instead. Only a null score selects the zero-score template, so a score of 0 still
     * uses the with-score template.
     */
    fun buildAssistingPlayer(
        playerId: Long?,
        score: Int?,
        players: List<RosterSpot>?,
        abbreviated: Boolean
    ): StringResource {
        return buildPlayerName(
            playerId = playerId,
            players = players,
            abbreviated = abbreviated
        ).let {
            if (score != null) {
                StringResource(
                    R.string.gamecenter_seldeza_assisting_player_name_with_score,
                    it,
                    score
                )
            } else {
                StringResource(
                    R.string.gamecenter_seldeza_assisting_player_name_zero_score,
                    it
                )
            }
        }
    }

    /**
     * Returns null when details is null or both assist ids are null. The both-present branch must
     * stay first, because the first-only branch would otherwise catch it and drop the second
     * assist. When only the second assist exists, it still goes inside the "and assist two"
     * wrapper, nested in the single-name template.
     */
    fun buildAssists(
        details: Details?,
        players: List<RosterSpot>?,
        abbreviated: Boolean
    ): StringResource? {
        return when {
            // The non-null check on details?.assist1PlayerId also proves details is non-null, so
            // details can be read directly in this branch.
            details?.assist1PlayerId != null && details.assist2PlayerId != null -> {
                StringResource(
                    R.string.gamecenter_seldeza_assisting_player_names,
                    buildAssistingPlayer(
                        details.assist1PlayerId,
                        details.assist1PlayerTotal,
                        players,
                        abbreviated
                    ),
                    StringResource(
                        R.string.gamecenter_seldeza_and_assist_two,
                        buildAssistingPlayer(
                            details.assist2PlayerId,
                            details.assist2PlayerTotal,
                            players,
                            abbreviated
                        )
                    )
                )
            }
            details?.assist1PlayerId != null -> {
                StringResource(
                    R.string.gamecenter_seldeza_assisting_player_name,
                    buildAssistingPlayer(
                        details.assist1PlayerId,
                        details.assist1PlayerTotal,
                        players,
                        abbreviated
                    )
                )
            }
            details?.assist2PlayerId != null -> {
                StringResource(
                    R.string.gamecenter_seldeza_assisting_player_name,
                    StringResource(
                        R.string.gamecenter_seldeza_and_assist_two,
                        buildAssistingPlayer(
                            details.assist2PlayerId,
                            details.assist2PlayerTotal,
                            players,
                            abbreviated
                        )
                    )
                )
            }
            else -> null
        }
    }

    /**
     * Per-play context shared by most PlayDescription types. team is the event owner's side, time
     * is empty in shootout periods, and period is the label from PeriodLabels.
     */
    data class PlayBasicDetails(
        val team: Team,
        val eventType: PlayType?,
        val time: String,
        val period: StringResource,
    )

    /**
     * Suspends only for the repository fetch; everything after it is in-memory mapping. The
     * returned map is keyed by period label, and its iteration order is the display order.
     */
    suspend fun buildPlaySections(
        gameId: Long
    ): PlayByPeriod {

        /**
         * mutableMapOf keeps insertion order, so sections follow the order in which groupBy first
         * meets each period in the plays list.
         */
        val playSections = mutableMapOf<StringResource, PlayUiModel>()
        /**
         * Stays empty for upcoming games, so those get no sections but still get a resurfacer
         * value.
         */
        var playAds: Map<StringResource, PlayUiModel> = mutableMapOf()
        val gameSummary = gameCenterRepo.getGameSummary(gameId = gameId)
        val playsGroupedByPeriod = gameSummary.plays?.groupBy { gp -> gp.period }
        val gameType = gameSummary.gameType
        val gameState = gameSummary.gameState

        /**
         * Sections are built only when there is no state or the game is not upcoming.
         */
        if (gameState == null || gameState.isUpcomingGame().not()) {
            // Records labels in insertion order so the reversal further down can walk them
            // backwards.
            val playSectionLabels = arrayListOf<StringResource>()

            playsGroupedByPeriod?.forEach { (periodNumber, gamePlays) ->

                val periodLabel = when {
                    // Periods 1, 2 and 4 always get fixed labels. Period 3 depends on the game
                    // type, and higher or null period numbers fall through to the later branches.
                    periodNumber == 1 -> {
                        StringResource(
                            R.string.gamecenter_seldeza_period_first
                        )
                    }
                    periodNumber == 2 -> {
                        StringResource(
                            R.string.gamecenter_seldeza_period_second
                        )
                    }
                    periodNumber == 3 -> {
                        // An All-Star game's third period is labelled as the shootout, which
                        // matches the type-4, period-3 shootout check used for goals.
                        if (gameType == GameType.ALL_STAR) {
                            StringResource(
                                R.string.gamecenter_seldeza_period_shootout,
                            )
                        } else {
                            StringResource(
                                R.string.gamecenter_seldeza_period_third,
                            )
                        }
                    }
                    periodNumber == 4 -> {
                        StringResource(
                            R.string.gamecenter_seldeza_period_fourth
                        )
                    }
                    // Regular-season and pre-season periods past the fourth, and a null period in
                    // those types, are labelled shootout.
                    gameType == GameType.REGULAR_SEASON || gameType == GameType.PRE_SEASON -> {
                        StringResource(
                            R.string.gamecenter_seldeza_period_shootout,
                        )
                    }
                    else -> {
                        (periodNumber ?: 0).let {
                            // Overtime numbering starts after regulation: period 5 in the playoffs
                            // gives ordinalString(2), period 6 gives ordinalString(3). A null
                            // period becomes 0, which fails the it > 4 check, so its label is an
                            // empty string.
                            StringResource(
                                R.string.gamecenter_seldeza_period_full_otw,
                                ordinalString(it - 3)
                            ).run {
                                if (it > 4) {
                                    this
                                } else {
                                    "".plainString()
                                }
                            }

                        }
                    }
                }.also { playSectionLabels.add(it) }

                // Stoppages without a reason are left out
                val plays = gamePlays.filter { gamePlay ->
                    !(gamePlay.typeDescKey == "stoppage" && gamePlay.details?.reason.isNullOrEmpty())
                }

                // The when over play.typeCode below yields one PlayDescription per remaining play.
                // The filter above checks typeDescKey, while this mapping switches on typeCode.
                val playDescription = plays.map { play ->

                    val isShootoutPeriod = gameSummary.isShootoutPeriod(
                        periodNumber = play.period ?: 0
                    )

                    // Every name lookup below reads ids from this nullable details object, so any
                    // missing id turns into an empty name.
                    val details = play.details

                    // Only an owner id equal to the home team's id selects the home team; any
                    // other value, including null, selects the away team.
                    val team = if (details?.eventOwnerTeamId == gameSummary.homeTeam!!.toDomainTeam().nhlId) {
                        gameSummary.homeTeam!!.toDomainTeam()
                    } else {
                        gameSummary.awayTeam!!.toDomainTeam()
                    }

                    // A play without timeRemaining shows "00:00".
                    val time = when {
                        isShootoutPeriod -> "" // Shootout periods don't display time
                        else -> play.timeRemaining ?: "00:00"
                    }

                    // This is the per-play label from PeriodLabels, separate from the section
                    // label built above. Asserting gameType here also lets the goal branch below
                    // read gameType.type without a null check.
                    val period = PeriodLabels.periodLabel(
                        periodNumber = play.period!!,
                        gameType = gameType!!,
                        shootout = isShootoutPeriod
                    )

                    val playContext = PlayBasicDetails(
                        team = team,
                        eventType = play.typeCode,
                        time = time,
                        period = period
                    )

                    val players = gameSummary.rosterSpots
                    // Passed on as hasGoalieInNet for shot plays; the goal branch declares its own
                    // strength, which shadows this one.
                    val strength = play.hasGoalieInNet

                    when (play.typeCode) {
                        // The winner is passed as the first player and the loser as the second.
                        PlayType.FACE_OFF -> {
                            val winningPlayer = findPlayerName(details?.winningPlayerId, players)
                            val losingPlayer = findPlayerName(details?.losingPlayerId, players)
                            PlayDescription.FaceOff(
                                firstPlayer = winningPlayer,
                                secondPlayer = losingPlayer,
                                playBasicDetails = playContext
                            )
                        }
                        // Period, shootout and game markers carry no play context.
                        PlayType.PERIOD_START -> PlayDescription.PeriodStart
                        PlayType.PERIOD_END -> PlayDescription.PeriodEnd
                        PlayType.SHOOTOUT_COMPLETE -> PlayDescription.ShootoutComplete
                        PlayType.GAME_END -> PlayDescription.GameEnded
                        // The hitting player comes first and the player who was hit second.
                        PlayType.HIT -> {
                            val hittingPlayer = findPlayerName(details?.hittingPlayerId, players)
                            val hittedPlayer = findPlayerName(details?.hitteePlayerId, players)
                            PlayDescription.Hit(
                                firstPlayer = hittingPlayer,
                                secondPlayer = hittedPlayer,
                                playBasicDetails = playContext
                            )
                        }
                        // Giveaways and takeaways both read the generic playerId from details.
                        PlayType.GIVEAWAY -> {
                            val playerWithGiveaway = findPlayerName(details?.playerId, players)
                            PlayDescription.Giveaway(
                                player = playerWithGiveaway,
                                playBasicDetails = playContext
                            )
                        }
                        PlayType.TAKEAWAY -> {
                            val playerWithTakeaway = findPlayerName(details?.playerId, players)
                            PlayDescription.Takeaway(
                                player = playerWithTakeaway,
                                playBasicDetails = playContext
                            )
                        }
                        // Shootout goals omit the scorer's season total, so the name uses the
                        // plain template. Assists are built twice, in full and abbreviated form,
                        // from the same details.
                        PlayType.GOAL -> {

                            // Goal scorer
                            val scoringPlayer = buildPlayerName(
                                details?.scoringPlayerId,
                                (if (!isShootoutPeriod) details?.scoringPlayerTotal else null),
                                players
                            )

                            // Supplies the raw first and last names next to the formatted
                            // scoringPlayer resource.
                            val fullScorer =
                                players?.firstOrNull { it.playerId == details?.scoringPlayerId }

                            // Goal assists
                            val assists = buildAssists(details, players, false)
                            val abbreviatedAssists =
                                buildAssists(details, players, abbreviated = true)

                            // && binds tighter than ||, so this reads as (type 1 or 2 in period 5)
                            // or (type 4 in period 3). For example, a type-2 goal in period 5 gets
                            // the shootout strength text and an empty type text.
                            val (strengthText, typeText) = if ((gameType.type == 1 || gameType.type == 2) &&
                                play.period == 5 || gameType.type == 4 && play.period == 3
                            ) { // Shootout goal
                                Pair(
                                    StringResource(R.string.gamecenter_summary_goal_strength_shootout),
                                    "".plainString()
                                )
                            } else {
                                // Outside the shootout, a missing strength or goal modifier gives
                                // an empty plain string for that half of the pair.
                                val strength = play.strength?.run {
                                    StringResource(this.description)
                                } ?: "".plainString()
                                val type =
                                    play.goalModifier?.abbreviation?.run { StringResource(this) }
                                        ?: "".plainString()
                                Pair(strength, type)
                            }

                            // Same roster lookup as fullScorer; the headshot is null when the
                            // scorer is not on the roster.
                            val scorerHeadshot =
                                players?.find { it.playerId == details?.scoringPlayerId }?.headshot

                            // With no scorer id, playerId becomes 0, and missing scores become 0.
                            PlayDescription.Goal(
                                firstName = fullScorer?.firstName ?: "",
                                lastName = fullScorer?.lastName ?: "",
                                playerId = details?.scoringPlayerId ?: 0,
                                player = scoringPlayer,
                                hasScoringPlayer = play.hasScoringPlayer, // Detect if goal or attempt
                                hasAssistingPlayers = play.hasAssist, // Detect if goal was assisted (or unassisted)
                                awayTeam = gameSummary.awayTeam!!.toDomainTeam(),
                                homeTeam = gameSummary.homeTeam!!.toDomainTeam(),
                                homeScore = details?.homeScore ?: 0,
                                awayScore = details?.awayScore ?: 0,
                                shotType = Pair(
                                    strengthText,
                                    typeText
                                ),
                                assistingPlayerNames = assists,
                                abbreviatedAssistingPlayerNames = abbreviatedAssists,
                                playBasicDetails = playContext,
                                headshot = scorerHeadshot,
                                videoClip = play.videoClip,
                                videoClipFr = play.videoClipFr,
                                gameType = gameSummary.gameType,
                                period = play.period!!,
                            )
                        }
                        // The shooter comes first and the goalie in net second; hasGoalieInNet
                        // comes from the play, not from details.
                        PlayType.SHOT_ON_GOAL -> {
                            val shooter = findPlayerName(details?.shootingPlayerId, players)
                            val goalie = findPlayerName(details?.goalieInNetId, players)
                            PlayDescription.ShotOnGoal(
                                firstPlayer = shooter,
                                secondPlayer = goalie,
                                hasGoalieInNet = strength,
                                playBasicDetails = playContext
                            )
                        }
                        // Only the shooter is named for a failed attempt.
                        PlayType.FAILED_SHOT_ATTEMPT -> {
                            val player = findPlayerName(details?.shootingPlayerId, players)
                            PlayDescription.FailedShotAttempt(
                                player = player,
                                playBasicDetails = playContext
                            )
                        }
                        // Same shooter and goalie lookups as a shot on goal.
                        PlayType.MISSED_SHOT -> {
                            val shooter = findPlayerName(details?.shootingPlayerId, players)
                            val goalie = findPlayerName(details?.goalieInNetId, players)
                            PlayDescription.MissedShot(
                                firstPlayer = shooter,
                                secondPlayer = goalie,
                                hasGoalieInNet = strength,
                                playBasicDetails = playContext
                            )
                        }
                        // The shooter is looked up alongside the player who blocked the shot.
                        PlayType.BLOCKED_SHOT -> {
                            val shooter = findPlayerName(details?.shootingPlayerId, players)
                            val blocker = findPlayerName(details?.blockingPlayerId, players)
                            PlayDescription.BlockedShot(
                                shootingPlayer = shooter,
                                blockingPlayer = blocker,
                                playBasicDetails = playContext
                            )
                        }
                        // The reason text is matched against each StoppageReasonType value; a
                        // reason with no match gives a null type.
                        PlayType.STOPPAGE -> {
                            val reason = details?.reason
                            PlayDescription.Stoppage(
                                stoppageReasonType = StoppageReasonType.values().find { it.value == reason }
                            )
                        }
                        // Arguments are positional, so their order must match the Penalty
                        // constructor. The committed-by, drawn-by and served-by names use
                        // buildPlayerName without a total, giving the plain template or an empty
                        // string.
                        PlayType.PENALTY -> {

                            PlayDescription.Penalty(
                                details?.typeCode,
                                play.isPenaltyType,
                                play.hasCommittedBy,
                                buildPlayerName(playerId = details?.committedByPlayerId, players = players),
                                play.typeDescription,
                                play.descKeyType,
                                play.hasDrawnBy,
                                buildPlayerName(playerId = details?.drawnByPlayerId, players = players),
                                play.hasServedBy,
                                buildPlayerName(playerId = details?.servedByPlayerId, players = players),
                                playContext,
                                details?.duration,
                                false
                            )
                        }
                        PlayType.DELAYED_PENALTY -> PlayDescription.DelayedPenalty(playContext)
                        null -> TODO()
                    }
                }

                // Ads depend on where the period sits among the grouped periods. In an ongoing
                // game with periods 1, 2 and 3, period 2 gets slot 0 and period 3 gets slot 1. In
                // a finished game, period 1 gets slot 1 and period 2 gets slot 0; after the
                // reversal below, the order is 3, 2, 1, so slot 0 again shows before slot 1.
                playSections[periodLabel] =
                    PlayUiModel(
                        playDescriptions = playDescription,
                        advertisement =
                        if (gameState?.isOnGoingGame() == true) {
                            // playsGroupedByPeriod is a local val already known to be non-null
                            // inside its own forEach, so no null check is needed here.
                            when {
                                playsGroupedByPeriod.keys.toList()
                                    .indexOf(periodNumber) == 1 -> Advertisement(
                                    "/AD_NETWORK_CODE/sample_app_free/gameplay",
                                    0
                                )
                                playsGroupedByPeriod.keys.toList().indexOf(periodNumber) == 2 -> Advertisement(
                                    "/AD_NETWORK_CODE/sample_app_free/gameplay",
                                    1
                                )
                                else -> null
                            }
                        } else if (gameState?.isGameOver() == true) {
                            when {
                                playsGroupedByPeriod.keys.toList()
                                    .indexOf(periodNumber) == 0 -> Advertisement(
                                    "/AD_NETWORK_CODE/sample_app_free/gameplay",
                                    1
                                )
                                playsGroupedByPeriod.keys.toList().indexOf(periodNumber) == 1 -> Advertisement(
                                    "/AD_NETWORK_CODE/sample_app_free/gameplay",
                                    0
                                )
                                else -> null
                            }
                        } else null
                    )
            }

            // Forward order is kept for ongoing games; finished games replace it below.
            playAds = playSections

            // Finished games, and summaries without state, show the newest period first and the
            // newest play first within each period.
            if (gameState == null || gameState.isGameOver()) {
                // Reverse the period order and the PlayDescriptions in each PlayUiModel
                val reversedSections = LinkedHashMap<StringResource, PlayUiModel>()
                // Walks the recorded labels from last to first so that the new LinkedHashMap is
                // filled in reverse period order.
                for (index in playSectionLabels.lastIndex downTo 0) {
                    // A label with no matching section is skipped; the advertisement chosen
                    // earlier is carried over unchanged.
                    playSections[playSectionLabels[index]]?.let { playUiModel ->
                        reversedSections[playSectionLabels[index]] = PlayUiModel(
                            playDescriptions = playUiModel.playDescriptions.reversed(),
                            advertisement = playUiModel.advertisement
                        )
                    }
                }
                playAds = reversedSections
            }
        }


        /**
         * Stays null when the summary has no current period or no game type.
         */
        val iceResurfacer = gameSummary.period?.let { periodNumber ->

            gameSummary.gameType?.let { knownGameType ->
                // Resolve period type
                val periodType = when {
                    knownGameType.type == 4 && periodNumber == 3 -> Period.Unknown
                    periodNumber in 0..3 -> Period.Regular(periodNumber, knownGameType.type)
                    knownGameType.type == 3 -> Period.Overtime(periodNumber)
                    periodNumber == 4 -> Period.Shootout
                    else -> Period.Unknown
                }

                // Resolve intermission duration
                val intermissionDuration = if (knownGameType == GameType.PLAYOFFS) 18F * 60F else 17F * 60F

                // The intermission lasts 18 minutes (1080 s) in the playoffs and 17 minutes (1020
                // s) otherwise. A null clock gives IceResurfacer(0F, false).
                gameSummary.clock?.let {
                    // Determine if inside which period's intermission
                    val insideCorrectIntermission =  if (it.isInIntermission && it.secondsRemaining > 0) {
                        when (gameSummary.gameType) {
                            GameType.PLAYOFFS -> true
                            GameType.PRE_SEASON -> periodNumber < 3
                            GameType.REGULAR_SEASON -> periodNumber < 3
                            else -> false
                        }
                    }
                    else {
                        false
                    }

                    // Progress is the elapsed share of the intermission. A regular-season clock
                    // with 255 s left gives (1020 - 255) / 1020 = 0.75. If more time remains than
                    // the full duration, the negative result is clamped to 0.
                    val resurfacerProgress = if (insideCorrectIntermission) {
                        ((intermissionDuration - it.secondsRemaining) / intermissionDuration).coerceIn(0F, 1F)
                    } else {
                        0F
                    }

                    // The progress goes first and the in-intermission flag second; outside a
                    // counted intermission this is IceResurfacer(0F, false).
                    IceResurfacer(
                        resurfacerProgress,
                        insideCorrectIntermission
                    )
                } ?: IceResurfacer(0F, false)
            }
        }

        /**
         * playsByPeriod is empty for upcoming games, in forward order for ongoing games, and
         * reversed otherwise.
         */
        return PlayByPeriod(
            playsByPeriod = playAds,
            iceResurfacer = iceResurfacer
        )
    }
}
