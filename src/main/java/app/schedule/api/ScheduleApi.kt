/*
 * Declares a Retrofit suspend call that fetches one team's club schedule for a year-month, filling
 * both path segments.
 */
package app.schedule.api

import app.data.schedule.ClubScheduleResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ScheduleApi {
    @GET("/v1/club-schedule/{team}/{year-month}")
    suspend fun getClubSchedule(
        @Path("team") teamTricode: String,
        @Path("year-month") yearMonth: String,
    ): ClubScheduleResponse
}
