/*
 * Retrofit endpoint that fetches the current draft-tracker response, optionally passing the last
 * pick already seen.
 */
package draft.tracker

import app.draft2.DraftTrackerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DraftTrackerApi {
    @GET("/v1/draft-tracker/current")
    suspend fun fetchCurrentDraft(@Query("lastPick") lastPick: Int?): DraftTrackerResponse
}
