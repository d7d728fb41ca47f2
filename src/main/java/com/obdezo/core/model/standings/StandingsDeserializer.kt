/*
 * Builds StandingsData from a Gson tree, with one StandingsRowModel for each team record. The
 * deserialize method takes the root "records" array, and fromJson walks each group in it. For
 * every entry of a group's "teamRecords" array, parseStandingsNode wraps that entry in a JsonPath
 * ReadContext and passes it, with the enclosing group object, to createStandingRowModel. Only
 * standingsType comes from the group; every other field is a JsonPath query on the team record.
 * Missing scalars fall back to defaults through readOrDefault, while split records, dates and
 * next-game data sit in separate try blocks.
 */
package com.obdezo.core.model.standings

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.ReadContext
import com.obdezo.core.model.club.Team
import org.joda.time.DateTime
import unnamed.JsonPathReader.readOrDefault
import java.lang.reflect.Type

class StandingsDeserializer : JsonDeserializer<StandingsData> {

    /**
     * The row argument is the group object and context is one team record; rows from the same
     * group therefore share standingsType but differ in everything else.
     */
    private fun createStandingRowModel(row: JsonObject, context: ReadContext): StandingsRowModel {
        val model = StandingsRowModel()
        // Unlike the fields below, this has no default value.
        model.standingsType = row["standingsType"].asString
        model.conferenceId = readOrDefault(context, CONF_ID, Int::class.java, 0)
        model.conferenceName = readOrDefault(context, CONF_NAME, String::class.java, "")
        model.divisionId = readOrDefault(context, DIV_ID, Int::class.java, 0)
        model.divisionName = readOrDefault(context, DIV_NAME, String::class.java, "")
        // A missing team id falls back to Team.NHL_CLUB_ID.value rather than 0.
        model.teamId = readOrDefault(context, TEAM_ID, Int::class.java, Team.NHL_CLUB_ID.value)
        model.teamTriCode = readOrDefault(context, TEAM_CODE, String::class.java, "")
        model.teamName = readOrDefault(context, TEAM_NAME, String::class.java, "")
        model.goalsAgainst = readOrDefault(context, GA, Int::class.java, 0)
        model.goalsScored = readOrDefault(context, GS, Int::class.java, 0)
        model.points = readOrDefault(context, POINTS, Int::class.java, 0)
        model.divisionRank = readOrDefault(context, DIV_RANK, String::class.java, "")
        model.divisionRankPointPct = readOrDefault(context, PP_DIV_RANK, String::class.java, "")
        model.leagueRank = readOrDefault(context, LEG_RANK, String::class.java, "")
        model.leagueRankPointPct = readOrDefault(context, PP_LEG_RANK, String::class.java, "")
        model.wildCardRank = readOrDefault(context, WC, String::class.java, "")
        model.conferenceRank = readOrDefault(context, CONF_RANK, String::class.java, "")
        model.conferenceRankPointPct = readOrDefault(context, PP_CONF_RANK, String::class.java, "")
        model.regulationWins = readOrDefault(context, RW, Int::class.java, 0)
        model.row = readOrDefault(context, ROW, Int::class.java, 0)
        model.gamesPlayed = readOrDefault(context, GP, Int::class.java, 0)
        model.streakCode = readOrDefault(context, STREAK, String::class.java, "")
        model.clinchIndicator = readOrDefault(context, CLINCH, String::class.java, "")
        model.wins = readOrDefault(context, W, Int::class.java, 0)
        model.losses = readOrDefault(context, L, Int::class.java, 0)
        model.pointPercentage = readOrDefault(context, POINT_PERCENTAGE, Double::class.java, 0.0)
        model.ot = readOrDefault(context, OT, Int::class.java, 0)
        // Built from the values just read, so missing parts show as their defaults; for example 30
        // wins, 20 losses and 5 OT give "30-20-5", and an empty record gives "0-0-0".
        model.overallRecord = String.format(RECORD_FORMAT_3, model.wins, model.losses, model.ot)

        // All four split records share one try block and run in this order. A failure in an
        // earlier record therefore leaves every later record unset too.
        try {
            // A filter expression yields an array of matches, and only the first match is used. An
            // empty match makes the index access throw, which the catch below absorbs.
            val homeRecords = context.read(LEAGUE_RECORD_HOME, JsonArray::class.java)
            val element = homeRecords[0]
            model.homeRecord = String.format(
                RECORD_FORMAT_3,
                JsonPath.read<Any?>(element, RECORD_WINS),
                JsonPath.read<Any?>(element, RECORD_LOSSES),
                JsonPath.read<Any?>(element, RECORD_OT)
            )

            val awayRecords = context.read(LEAGUE_RECORD_AWAY, JsonArray::class.java)
            val awayElement = awayRecords[0]
            model.awayRecord = String.format(
                RECORD_FORMAT_3,
                JsonPath.read<Any?>(awayElement, RECORD_WINS),
                JsonPath.read<Any?>(awayElement, RECORD_LOSSES),
                JsonPath.read<Any?>(awayElement, RECORD_OT)
            )

            val shootOutRecords = context.read(LEAGUE_RECORD_SO, JsonArray::class.java)
            val shootOutElement = shootOutRecords[0]
            // Shootout records have no OT part, so they use the two-value format, as in "3-2".
            model.shootOut = String.format(
                RECORD_FORMAT_2,
                JsonPath.read<Any?>(shootOutElement, RECORD_WINS),
                JsonPath.read<Any?>(shootOutElement, RECORD_LOSSES)
            )

            val lastTenRecords = context.read(LEAGUE_RECORD_L10, JsonArray::class.java)
            val lastTenElement = lastTenRecords[0]
            model.last10 = String.format(
                RECORD_FORMAT_3,
                JsonPath.read<Any?>(lastTenElement, RECORD_WINS),
                JsonPath.read<Any?>(lastTenElement, RECORD_LOSSES),
                JsonPath.read<Any?>(lastTenElement, RECORD_OT)
            )
        } catch (e: Exception) {
            // records that cannot be read are left unset
        }

        try {
            // A missing date becomes an empty string, which DateTime cannot parse; the catch keeps
            // a bad or absent date from failing the whole row.
            model.lastUpdated = DateTime(readOrDefault(context, DATE, String::class.java, ""))
        } catch (e: java.lang.Exception) {
            // an unparsable date leaves lastUpdated unset
        }

        // These reads have no default, so a missing next-game path throws. The home id may already
        // be assigned when a later read fails. In that case hasNextGame is still false, which
        // makes it the flag to rely on.
        try {
            model.nextGameHomeId = context.read(NEXT_GAME_HOME_ID, Int::class.java)
            model.nextGameAwayId = context.read(NEXT_GAME_AWAY_ID, Int::class.java)
            model.nextGameDate = DateTime(readOrDefault(context, NEXT_GAME_DATE, String::class.java, ""))
            model.hasNextGame = true
        } catch (e: java.lang.Exception) {
            model.hasNextGame = false
        }

        return model
    }

    /**
     * A null array gives an empty list, not an error.
     */
    private fun fromJson(teamsArrayJson: JsonArray?): List<StandingsRowModel> {
        val standingsModelList = mutableListOf<StandingsRowModel>()
        teamsArrayJson?.forEach { parseStandingsNode(it, standingsModelList) }

        return standingsModelList
    }

    /**
     * Rows are appended group by group, keeping the team order within each group.
     */
    private fun parseStandingsNode(it: JsonElement, teamsInfoList: MutableList<StandingsRowModel>) {
        val jsonObject = it.asJsonObject
        if (jsonObject != null) {
            val teamRecords = jsonObject[TEAM_RECORDS].asJsonArray
            teamRecords?.forEach { row ->
                val readContext = JsonPath.parse(row)
                if (readContext != null) {
                    teamsInfoList.add(createStandingRowModel(jsonObject, readContext))
                }
            }
        }
    }

    /**
     * Registered with Gson for StandingsData; the type and context arguments are not used.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): StandingsData {
        // When the root has no "records" member this returns null, and fromJson turns that into
        // StandingsData with no rows.
        val standingsJson = jsonElement.asJsonObject.getAsJsonArray(ROOT)

        return StandingsData(fromJson(standingsJson))
    }

    /**
     * Paths starting with "$." are JsonPath queries evaluated against a single team record. ROOT
     * and TEAM_RECORDS are plain Gson member names. RECORD_WINS, RECORD_LOSSES and RECORD_OT are
     * queried against one matched overallRecords entry.
     */
    companion object {
        private const val ROOT = "records"
        private const val STANDINGS_TYPE = "standingsType"
        private const val CONF_ID = "$.team.conference.id"
        private const val CONF_NAME = "$.team.conference.name"
        private const val DIV_ID = "$.team.division.id"
        private const val DIV_NAME = "$.team.division.name"
        private const val TEAM_ID = "$.team.id"
        private const val TEAM_CODE = "$.team.abbreviation"
        private const val TEAM_NAME = "$.team.teamName"
        private const val GA = "$.goalsAgainst"
        private const val GS = "$.goalsScored"
        private const val POINTS = "$.points"
        private const val DIV_RANK = "$.divisionRank"
        private const val PP_DIV_RANK = "$.ppDivisionRank"
        private const val LEG_RANK = "$.leagueRank"
        private const val PP_LEG_RANK = "$.ppLeagueRank"
        private const val WC = "$.wildCardRank"
        private const val CONF_RANK = "$.conferenceRank"
        private const val PP_CONF_RANK = "$.ppConferenceRank"
        private const val RW = "$.regulationWins"
        private const val ROW = "$.row"
        private const val GP = "$.gamesPlayed"
        private const val STREAK = "$.streak.streakCode"
        private const val CLINCH = "$.clinchIndicator"
        private const val W = "$.leagueRecord.wins"
        private const val L = "$.leagueRecord.losses"
        private const val POINT_PERCENTAGE = "$.pointsPercentage"
        private const val OT = "$.leagueRecord.ot"
        private const val RECORD_FORMAT_3 = "%s-%s-%s"
        private const val RECORD_FORMAT_2 = "%s-%s"
        /**
         * Selects the overallRecords entries whose type is "home"; the away, shootout and last-ten
         * paths follow the same pattern.
         */
        private const val LEAGUE_RECORD_HOME = "$.records.overallRecords[?(@.type=='home')]"
        private const val RECORD_WINS = "wins"
        private const val RECORD_LOSSES = "losses"
        private const val RECORD_OT = "ot"
        private const val LEAGUE_RECORD_AWAY = "$.records.overallRecords[?(@.type=='away')]"
        private const val LEAGUE_RECORD_SO = "$.records.overallRecords[?(@.type=='shootOuts')]"
        private const val LEAGUE_RECORD_L10 = "$.records.overallRecords[?(@.type=='lastTen')]"
        private const val DATE = "$.lastUpdated"
        /**
         * Only the first game on the first scheduled date is considered.
         */
        private const val NEXT_GAME_DATE = "$.team.nextGameSchedule.dates[0].games[0].gameDate"
        private const val NEXT_GAME_HOME_ID = "$.team.nextGameSchedule.dates[0].games[0].teams.home.team.id"
        private const val NEXT_GAME_AWAY_ID = "$.team.nextGameSchedule.dates[0].games[0].teams.away.team.id"
        private const val TEAM_RECORDS = "teamRecords"
    }
}
