package network

import app.config2.AppConfigResponse
import app.config2.TeamConfigsResponse
import retrofit2.http.GET

/**
 * The config service: the app's configuration and the per-team display settings.
 */
interface GameCenterApiService {
    @GET("appConfig")
    suspend fun getAppConfig(): AppConfigResponse

    @GET("teamsConfig")
    suspend fun getTeamsConfig(): TeamConfigsResponse
}
