/*
 * Keeps the app configuration in a state flow and resolves per-team configuration from the
 * game-center service. loadConfig fetches and maps the app config into the flow, and loadTeamState
 * reads the flow's value afterwards. findTeam gets the team list either fresh or through a
 * short-lived cached request, and falls back to the team's own codes.
 */
package team.data

import com.google.common.cache.CacheBuilder
import app.config3.AppConfig
import app.config3.DraftConfiguration
import app.config3.TeamConfig
import app.domain.Team
import extensions.toTeamConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import app.mapping.toConfig
import app.config2.TeamConfigResponse
import network.GameCenterApiService

class TeamRepository(
    private val configApi: GameCenterApiService,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {
    /**
     * Starts with an empty menu and the regular season so collectors have a value before any load
     * succeeds.
     */
    private val _teamState = MutableStateFlow(AppConfig(
        menuSections = emptyList(),
        seasonState = AppConfig.SeasonState.Regular,
        draft = DraftConfiguration(false , "" ,"")
    ))
    val teamState = _teamState.asStateFlow()

    suspend fun loadConfig(): StateFlow<AppConfig> {
        // A failed fetch or mapping is swallowed, so the flow keeps its previous value, which
        // starts as the default above.
        kotlin.runCatching {
            configApi.getAppConfig()
                .also { response ->
                    val result = response.toConfig()
                    _teamState.value = result
                }
        }
        return teamState
    }

    // Holds the shared teams request for 30 seconds after it was started
    private val cache = CacheBuilder.newBuilder()
        .maximumSize(2)
        .expireAfterWrite(30, TimeUnit.SECONDS)
        .build<String, Any>()

    /**
     * first() on a StateFlow returns its current value at once, so this gives the freshly loaded
     * config or the prior one.
     */
    suspend fun loadTeamState(): AppConfig {
        return loadConfig().first()
    }

    internal suspend fun  findTeam(teamTriCode: Team, isCache: Boolean): TeamConfig {
        return runCatching {
            if (isCache.not()) {
                configApi.getTeamsConfig().teams
            } else {
                // Callers within 30 seconds get the same Deferred started in scope and await it,
                // so only one teams request runs for them.
                cache.get("TeamConfigResponse") {
                    scope.async { configApi.getTeamsConfig().teams }
                }.let { it as Deferred<List<TeamConfigResponse>> }.await()
            }.find { it.triCode == teamTriCode.triCode }?.toTeamConfig()
                ?: TeamConfig(teamTriCode.triCode, teamTriCode.nhlId)
        }.getOrElse {
            it.printStackTrace()
            TeamConfig(teamTriCode.triCode, teamTriCode.nhlId)
        }
    }
}
