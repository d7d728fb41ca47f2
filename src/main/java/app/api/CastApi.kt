/*
 * Retrofit declarations for two suspend GET calls: game scores for a date path segment, and a
 * month's game calendar.
 */
package app.api

import api.response.DayOfTheWeekResponse
import api.response.GameScoresResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CastApi {

    @GET("/v1/score/{date}")
    suspend fun fetchScore(@Path("date") date: String): GameScoresResponse

    @GET("v1/game-calendar/{month}")
    suspend fun fetchGameCalendar(@Path("month") moth: String): List<DayOfTheWeekResponse>
}
