/*
 * Declares a Retrofit service for season metadata and stats leaders; each suspend call issues a
 * GET whose season and stage fill the path and whose optional filters become query parameters.
 * Retrofit leaves out a query parameter whose argument is null, so passing null for team,
 * categories or limit requests the unfiltered list.
 */
package stats

import app.stats.GoalieCategory
import app.stats.GoalieStatsResponse
import app.stats.PercentageKeys
import app.stats.SeasonKey
import app.stats.SeasonType
import app.stats.SkaterCategory
import app.stats.SkaterStatsResponse
import app.stats.StatsSeasonMeta
import app.stats.TeamStatsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StatsApi {

    /**
     * Returns metadata for the current season; getSeason returns the same type for an explicit
     * season and stage.
     */
    @GET("/v1/season/current")
    suspend fun getCurrentSeason(): StatsSeasonMeta

    @GET("/v1/season")
    suspend fun getSeasons(): List<Int>

    @GET("/v1/skater-stats-leaders/{season}/{stage}")
    @JvmSuppressWildcards
    suspend fun getSkaterStatsLeaders(
        @Path("season") season: SeasonKey,
        @Path("stage") stage: SeasonType,
        @Query("team") team: String?,
        @Query("categories") category: SkaterCategory?,
        @Query("limit") limit: Int?,
    ): SkaterStatsResponse

    @GET("/v1/team-stats-leaders/{season}/{stage}")
    @JvmSuppressWildcards
    suspend fun getTeamStatsLeaders(
        @Path("season") season: SeasonKey,
        @Path("stage") stage: SeasonType,
        @Query("team") team: String?,
        @Query("categories") category: PercentageKeys?,
        @Query("limit") limit: Int?,
    ): TeamStatsResponse

    /**
     * Retrofit turns path values into strings through a registered string converter or toString(),
     * so SeasonKey and SeasonType must render as the segments the server expects.
     */
    @GET("/v1/season/{season}/{stage}")
    suspend fun getSeason(
        @Path("season") season: SeasonKey,
        @Path("stage") stage: SeasonType,
    ): StatsSeasonMeta

    @GET("/v1/goalie-stats-leaders/{season}/{stage}")
    @JvmSuppressWildcards
    suspend fun getGoalieStatsLeaders(
        @Path("season") season: SeasonKey,
        @Path("stage") stage: SeasonType,
        @Query("team") team: String?,
        @Query("categories") category: GoalieCategory?,
        @Query("limit") limit: Int?,
    ): GoalieStatsResponse
}
