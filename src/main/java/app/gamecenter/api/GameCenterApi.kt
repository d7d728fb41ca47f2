/*
 * Declares Retrofit suspend endpoints that fetch one game's data by id under /v1/gamecenter, each
 * path parsed into its own response type.
 */
package app.gamecenter.api

import app.api.model.ScoreboardResponse
import app.gameevents.SeldeZaResponse
import app.nhl.boxscore.BoxScoresResponse
import nhl.data.LandingResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface GameCenterApi {
    /**
     * The id fills the {id} segment, so id 42 requests /v1/gamecenter/42/gcsb.
     */
    @GET("/v1/gamecenter/{id}/gcsb")
    suspend fun fetchGameCenterSb(@Path("id") id: Long): ScoreboardResponse

    @GET("/v1/gamecenter/{id}/boxscore")
    suspend fun fetchBoxScore(@Path("id") id: Long): BoxScoresResponse

    @GET("/v1/gamecenter/{id}/landing")
    suspend fun fetchLanding(@Path("id") id: Long): LandingResponse

    @GET("/v1/gamecenter/{id}/play-by-play")
    suspend fun fetchSeldeZa(@Path("id") id: Long): SeldeZaResponse
}
