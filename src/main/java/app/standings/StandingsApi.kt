package app.standings

import retrofit2.http.GET

/**
 * Retrofit interface for the league standings.
 */
interface StandingsApi {
    @GET("/v1/standings/now")
    suspend fun fetchStandings(): List<StandingsResponse>
}
