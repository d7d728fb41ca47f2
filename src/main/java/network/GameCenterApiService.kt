package network

import app.config2.AppConfigResponse
import app.config2.TeamConfigsResponse
import com.google.gson.JsonObject
import retrofit2.http.GET

/**
 * The config service: the app's configuration, the per-team display settings, the screens'
 * module lists and the club pages.
 */
interface GameCenterApiService {
    @GET("appConfig")
    suspend fun getAppConfig(): AppConfigResponse

    @GET("teamsConfig")
    suspend fun getTeamsConfig(): TeamConfigsResponse

    @GET("modulesConfig")
    suspend fun getModulesConfig(): JsonObject

    @GET("clubsConfig")
    suspend fun getClubsConfig(): JsonObject
}
