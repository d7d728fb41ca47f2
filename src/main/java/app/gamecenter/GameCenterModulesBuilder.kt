/*
 * Turns a game's box-score data into the ordered list of content modules for the game center
 * screen. The modules are a per-period scoring table, a shots-by-period comparison, skater and
 * goalie rosters, an advertisement slot and a list of game reports. Each module is appended only
 * when the fields it needs are present, except the advertisement, which is always added, so the
 * result is never empty. The scoring table is a LinkedHashMap whose insertion order fixes the
 * column order. Which layout it gets depends on how the game ended, and cell formatting is
 * delegated to static helpers on GetBoxScoreModuleUseCase.
 */
package app.gamecenter

import boxscore.BoxScoreTableModel
import boxscore.BoxScoreTableTeamInfo
import app.boxscore.ContentModule
import app.roster.model.RosterGoalieStats
import app.roster.model.RosterPlayerStats
import app.roster.model.RosterTableModel
import app.roster.model.RosterTeamStats
import app.ixvenix.StringResource
import app.util2.toDomainTeam
import com.obdezo.gc1112.free.R
import gamecenter.summary.AwayDefenseNumberComparator
import gamecenter.summary.AwayGoalieNumberComparator
import gamecenter.summary.AwayForwardNumberComparator
import gamecenter.summary.HomeForwardNumberComparator
import gamecenter.summary.HomeGoalieNumberComparator
import gamecenter.summary.HomeDefenseNumberComparator
import selsator.toGameDetail
import selsator.toGameSummary
import hockey.roster.BoxScores
import app.gamecenter.summary.createShotSummary

/**
 * Holds only the use cases it is given as read-only fields, so buildGameCenterModules keeps no
 * state between calls and one instance can build modules for any number of games.
 */
class GameCenterModulesBuilder(
    private val getGameReportUseCase: GetGameReportUseCase,
    private val getBoxScoreModuleUseCase: GetBoxScoreModuleUseCase,
) {
    /**
     * Builds modules in a fixed order: box score, shot summary, roster table, advertisement, game
     * report. A null boxscore on the input skips every optional module and leaves only the
     * advertisement.
     */
    fun buildGameCenterModules(
        boxScores: BoxScores,
    ): List<ContentModule> {
        return buildList {
            // Brings gameOutcome, gameType, awayTeam and homeTeam of boxScores into scope for
            // every step below.
            with(boxScores) {
                val linescore = boxScores.boxscore?.linescore
                // Without a linescore no scoring table is built. The when picks the layout from
                // lastPeriodType: "OT" adds an overtime column, "SO" adds a shootout column, and
                // any other value, null included, gives the regulation layout.
                val boxScoreModel = linescore?.let {
                    when (gameOutcome?.lastPeriodType) {
                        "OT" -> {
                            // Inside this block get, size and getOrNull act on the byPeriod list,
                            // so getOrNull(n) is the entry at index n, or null when fewer periods
                            // are listed.
                            with(linescore.byPeriod) {
                                // The overtime cell takes the last entry of byPeriod, so this
                                // branch needs a non-empty list, since get(size - 1) throws on an
                                // empty one. With entries for periods 1, 2, 3 and one overtime,
                                // index 3 is used.
                                val awayScore =
                                    GetBoxScoreModuleUseCase.formatNullableInteger(
                                        get(size - 1).away
                                    )
                                val homeScore =
                                    GetBoxScoreModuleUseCase.formatNullableInteger(
                                        get(size - 1).home
                                    )
                                // Turned into text so it can be compared with "1" below and passed
                                // as the overtime header's format argument.
                                val otPeriod = gameOutcome?.otPeriod.toString()
                                // Columns appear in insertion order: 1st, 2nd, optional 3rd, OT,
                                // then final. For any gameType other than 4 that makes five
                                // columns; for gameType 4 the 3rd is left out, giving four.
                                val period: LinkedHashMap<StringResource, Pair<String, String>> = linkedMapOf(
                                    StringResource(R.string.game_center_boxscore_module_first_header) to Pair(
                                        "${getOrNull(0)?.away}",
                                        "${getOrNull(0)?.home}"
                                    ),
                                    StringResource(R.string.game_center_boxscore_module_second_header) to Pair(
                                        "${getOrNull(1)?.away}",
                                        "${getOrNull(1)?.home}"
                                    )
                                )
                                // Only gameType 4 drops the third-period column; every other value
                                // keeps it. The same check appears in all three layouts.
                                if (gameType != 4) period[StringResource(R.string.game_center_boxscore_module_third_header)] =
                                    Pair(
                                        GetBoxScoreModuleUseCase.formatNullableInteger(
                                            getOrNull(2)?.away
                                        ),
                                        GetBoxScoreModuleUseCase.formatNullableInteger(
                                            getOrNull(2)?.home
                                        )
                                    )
                                // A single overtime period is shown without a number
                                period[StringResource(
                                    R.string.game_center_boxscore_module_ot_header,
                                    if (otPeriod == "1") "" else otPeriod
                                )] = Pair(
                                    awayScore,
                                    homeScore
                                )
                                // createPair reads the whole linescore to give the final-column
                                // values, first for away and second for home, matching the order
                                // used in every other cell.
                                val totals = GetBoxScoreModuleUseCase.createPair(linescore)
                                period[StringResource(R.string.game_center_boxscore_module_f_header)] =
                                    Pair(totals.first, totals.second)
                                // Away comes first in each cell pair and as the first team info,
                                // so both must stay in the same order; sog is passed as text.
                                BoxScoreTableModel(
                                    period,
                                    BoxScoreTableTeamInfo(
                                        awayTeam.displayName,
                                        awayTeam.sog.toString()
                                    ),
                                    BoxScoreTableTeamInfo(
                                        homeTeam.displayName,
                                        homeTeam.sog.toString()
                                    )
                                )
                            }
                        }
                        "SO" -> {
                            // The shootout layout starts from an empty map and fills 1st, 2nd,
                            // optional 3rd, SO, then final; no overtime column is added here.
                            val period: LinkedHashMap<StringResource, Pair<String, String>> =
                                linkedMapOf()
                            with(linescore.byPeriod) {
                                // getOrNull keeps a game with fewer listed periods from throwing,
                                // and formatNullableInteger receives the null in that case.
                                period[StringResource(R.string.game_center_boxscore_module_first_header)] = Pair(
                                    GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(0)?.away),
                                    GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(0)?.home)
                                )
                                period[StringResource(R.string.game_center_boxscore_module_second_header)] = Pair(
                                    GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(1)?.away),
                                    GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(1)?.home)
                                )
                                if (gameType != 4) period[StringResource(R.string.game_center_boxscore_module_third_header)] =
                                    Pair(
                                        GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(2)?.away),
                                        GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(2)?.home)
                                    )
                                // Each team's shootout cell is built by formatStringPair from its
                                // conversions and attempts, conversions first.
                                val shootout = linescore.shootout
                                period[StringResource(R.string.game_center_boxscore_module_so_header)] = Pair(
                                    GetBoxScoreModuleUseCase.formatStringPair(
                                        Pair(
                                            shootout.awayConversions,
                                            shootout.awayAttempts
                                        )
                                    ),
                                    GetBoxScoreModuleUseCase.formatStringPair(
                                        Pair(
                                            shootout.homeConversions,
                                            shootout.homeAttempts
                                        )
                                    )
                                )
                                val totals = GetBoxScoreModuleUseCase.createPair(linescore)
                                period[StringResource(R.string.game_center_boxscore_module_f_header)] =
                                    Pair(totals.first, totals.second)
                                BoxScoreTableModel(
                                    period,
                                    BoxScoreTableTeamInfo(
                                        awayTeam.displayName,
                                        awayTeam.sog.toString()
                                    ),
                                    BoxScoreTableTeamInfo(
                                        homeTeam.displayName,
                                        homeTeam.sog.toString()
                                    )
                                )
                            }
                        }
                        else -> {
                            // Regulation layout: 1st, 2nd, optional 3rd, final. Entries past index
                            // 2 in byPeriod get no column of their own, though createPair still
                            // reads the whole linescore for the final column.
                            val period: LinkedHashMap<StringResource, Pair<String, String>> =
                                linkedMapOf()
                            with(linescore.byPeriod) {
                                period[StringResource(R.string.game_center_boxscore_module_first_header)] = Pair(
                                    GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(0)?.away),
                                    GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(0)?.home)
                                )
                                period[StringResource(R.string.game_center_boxscore_module_second_header)] = Pair(
                                    GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(1)?.away),
                                    GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(1)?.home)
                                )
                                if (gameType != 4) period[StringResource(R.string.game_center_boxscore_module_third_header)] =
                                    Pair(
                                        GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(2)?.away),
                                        GetBoxScoreModuleUseCase.formatNullableInteger(getOrNull(2)?.home)
                                    )
                                val totals = GetBoxScoreModuleUseCase.createPair(linescore)
                                period[StringResource(R.string.game_center_boxscore_module_f_header)] =
                                    Pair(totals.first, totals.second)
                                BoxScoreTableModel(
                                    period,
                                    BoxScoreTableTeamInfo(
                                        awayTeam.displayName,
                                        awayTeam.sog.toString()
                                    ),
                                    BoxScoreTableTeamInfo(
                                        homeTeam.displayName,
                                        homeTeam.sog.toString()
                                    )
                                )
                            }
                        }
                    }
                }
                // A table is wrapped and added only when one was built; with no linescore this
                // step adds nothing.
                boxScoreModel?.let {
                    ContentModule.BoxScore(it)
                }?.let {
                    add(it)
                }
                boxScores.boxscore
                    ?.shotsByPeriod
                    ?.let { shotsByPeriod ->
                        shotsByPeriod.createShotSummary(
                            awayTeam.toDomainTeam(),
                            homeTeam.toDomainTeam(),
                            gameType
                        )
                    }?.let {
                        add(
                            ContentModule.ShotByPeriod(
                                comparison = it
                            )
                        )
                    }
                // All six lists are read separately. The roster table is built only when every one
                // of them is present, so a missing goalie list for one team drops the whole table,
                // not just that section.
                val homeForwards = boxScores.boxscore?.playerByGameStats?.homeTeam?.forwards
                val homeDefense = boxScores.boxscore?.playerByGameStats?.homeTeam?.defense
                val homeGoalies = boxScores.boxscore?.playerByGameStats?.homeTeam?.goalies
                val awayForwards = boxScores.boxscore?.playerByGameStats?.awayTeam?.forwards
                val awayDefense = boxScores.boxscore?.playerByGameStats?.awayTeam?.defense
                val awayGoalies = boxScores.boxscore?.playerByGameStats?.awayTeam?.goalies
                val rosterTable = 
                    if (homeForwards != null && homeDefense != null && homeGoalies != null && awayForwards != null && awayDefense != null && awayGoalies != null) {
                        // Away stats go first. Skaters are mapped with toGameDetail and goalies
                        // with toGameSummary. Each list is then sorted by its own comparator for
                        // its side and position, so the six sorts are independent.
                        RosterTableModel(
                            RosterTeamStats(
                                awayTeam.displayName,
                                awayForwards
                                    .map { it.toGameDetail() }
                                    .sortedWith(AwayForwardNumberComparator<RosterPlayerStats>()),
                                awayDefense
                                    .map { it.toGameDetail() }
                                    .sortedWith(AwayDefenseNumberComparator<RosterPlayerStats>()),
                                awayGoalies
                                    .map { it.toGameSummary() }
                                    .sortedWith(AwayGoalieNumberComparator<RosterGoalieStats>()),
                            ),
                            RosterTeamStats(
                                homeTeam.displayName,
                                homeForwards
                                    .map { it.toGameDetail() }
                                    .sortedWith(HomeForwardNumberComparator<RosterPlayerStats>()),
                                homeDefense
                                    .map { it.toGameDetail() }
                                    .sortedWith(HomeDefenseNumberComparator<RosterPlayerStats>()),
                                homeGoalies
                                    .map { it.toGameSummary() }
                                    .sortedWith(HomeGoalieNumberComparator<RosterGoalieStats>()),
                            )
                        )
                    } else {
                        null
                    }
                rosterTable?.let { add(ContentModule.RosterTable(rosterTable)) }
                // Added unconditionally after the roster table, so it sits between the rosters and
                // the game reports and is present in every result.
                add(
                    ContentModule.Advertisement("/AD_NETWORK_CODE/example_app_free/gamebox")
                )
                // The report block runs with getGameReportUseCase as receiver. Its value, a
                // GameReport module or null, is added to the outer list by the trailing let.
                with(getGameReportUseCase) {
                    val gamereport = boxScores.boxscore?.gameReports
                    val awayAbbrev = awayTeam.abbrev
                    val homeAbbrev = homeTeam.abbrev
                    if (gamereport != null) {
                        // This inner buildList shadows the outer one, so add here collects
                        // label-and-report pairs, not modules. Entries follow a fixed order, and
                        // each is added only when its field is non-null, except rosters.
                        buildList {
                            gamereport.gameSummary?.let {
                                add(
                                    StringResource(R.string.game_report_game_summary) to it,
                                )
                            }
                            gamereport.seldeZa?.let {
                                add(
                                    StringResource(R.string.game_report_full_play_by_play) to it
                                )
                            }
                            gamereport.faceoffComparison?.let {
                                add(
                                    StringResource(R.string.game_report_faceoff_comparison) to it
                                )
                            }
                            gamereport.faceoffSummary?.let {
                                add(
                                    StringResource(R.string.game_report_faceoff_summary) to it
                                )
                            }
                            // The time-on-ice labels take the team abbreviation as a format
                            // argument, so the away and home entries stay distinguishable.
                            gamereport.toiAway?.let {
                                add(
                                    StringResource(R.string.game_report_time_on_ice_away, awayAbbrev) to it
                                )
                            }
                            gamereport.toiHome?.let {
                                add(
                                    StringResource(R.string.game_report_time_on_ice_home, homeAbbrev) to it
                                )
                            }
                            gamereport.eventSummary?.let {
                                add(
                                    StringResource(R.string.game_report_event_summary) to it
                                )
                            }
                            // Added without a null check, so any non-null gameReports yields at
                            // least this entry and therefore a GameReport module.
                            add(
                                StringResource(R.string.game_report_roster_report) to gamereport.rosters
                            )
                            gamereport.shotSummary?.let {
                                add(
                                    StringResource(R.string.game_report_shot_report) to it
                                )
                            }
                            gamereport.shiftChart?.let {
                                add(
                                    StringResource(R.string.game_report_shift_chart) to it
                                )
                            }
                        }.takeIf { it.isNotEmpty() }?.let {
                            // Wrapped only when the list is non-empty; otherwise the block yields
                            // null and no report module is added.
                            ContentModule.GameReport(it)
                        }
                    } else {
                        null
                    }
                }?.let { add(it) }
            }
        }
    }
}
