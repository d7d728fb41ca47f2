package com.obdezo.core.model.standings

import org.joda.time.DateTime

/**
 * One team's record in one standings group, as StandingsDeserializer reads it.
 */
class StandingsRowModel {
    var standingsType: String? = null
    var conferenceId: Int = 0
    var conferenceName: String? = null
    var conferenceRank: String? = null
    var conferenceRankPointPct: String? = null
    var divisionId: Int = 0
    var divisionName: String? = null
    var divisionRank: String? = null
    var divisionRankPointPct: String? = null
    var leagueRank: String? = null
    var leagueRankPointPct: String? = null
    var wildCardRank: String? = null
    var teamId: Int = 0
    var teamTriCode: String? = null
    var teamName: String? = null
    var goalsAgainst: Int = 0
    var goalsScored: Int = 0
    var points: Int = 0
    var regulationWins: Int = 0
    var row: Int = 0
    var gamesPlayed: Int = 0
    var streakCode: String? = null
    var clinchIndicator: String? = null
    var wins: Int = 0
    var losses: Int = 0
    var ot: Int = 0
    var pointPercentage: Double = 0.0
    var overallRecord: String? = null
    var homeRecord: String? = null
    var awayRecord: String? = null
    var shootOut: String? = null
    var last10: String? = null
    var lastUpdated: DateTime? = null
    var nextGameHomeId: Int = 0
    var nextGameAwayId: Int = 0
    var nextGameDate: DateTime? = null
    @get:JvmName("isHasNextGame")
    var hasNextGame: Boolean = false

    /** The user's favourite and followed clubs, marked by the phone app's standings presenter. */
    var isFavorite: Boolean = false
    var isFollowed: Boolean = false

    /** The next game's opponent: the away club when this club plays at home (0 without a next game). */
    val nextGameTeamId: Int
        get() = if (nextGameHomeId == teamId) nextGameAwayId else nextGameHomeId
}
