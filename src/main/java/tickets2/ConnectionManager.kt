package tickets2

import app.util.AppUtils.recordException
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.GameCenterApiService

/**
 * Holds the club pages' configuration by team tri-code, from the config service. The request
 * starts when the manager is created; until it answers the map is null, and when it fails it is
 * empty. A club entry that does not parse is left out, so that club falls back to the page's defaults.
 */
class ConnectionManager(
    private val configApi: GameCenterApiService,
    private val gson: Gson,
) {
    private val _ticketsByTriCode = MutableStateFlow<Map<String, TicketsEntry>?>(null)
    val ticketsByTriCode: StateFlow<Map<String, TicketsEntry>?> = _ticketsByTriCode.asStateFlow()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                _ticketsByTriCode.value = configApi.getClubsConfig().entrySet().mapNotNull { (triCode, json) ->
                    runCatching { triCode to gson.fromJson(json, TicketsEntry::class.java) }
                        .onFailure { it.recordException() }
                        .getOrNull()
                }.toMap()
            } catch (e: Exception) {
                e.recordException()
                _ticketsByTriCode.value = emptyMap()
            }
        }
    }
}
