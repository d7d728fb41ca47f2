package tickets2

import app.util.AppUtils.recordException
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.GameCenterApiService

/**
 * Holds the screens' module configuration from the config service. The request starts when the
 * manager is created; until it answers the value is null, and when it fails the config is empty
 * (no screen's section), so readers waiting for it show no modules.
 */
class SessionManager(
    private val configApi: GameCenterApiService,
    private val gson: Gson,
) {
    private val _configFlow = MutableStateFlow<ModulesConfig?>(null)
    val configFlow: StateFlow<ModulesConfig?> = _configFlow.asStateFlow()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                _configFlow.value = ModulesConfig(configApi.getModulesConfig(), gson)
            } catch (e: Exception) {
                e.recordException()
                _configFlow.value = ModulesConfig(JsonObject(), gson)
            }
        }
    }
}

/**
 * The config document; each screen's section is parsed only when read, so a malformed section
 * fails that screen's read alone.
 */
class ModulesConfig(private val json: JsonObject, private val gson: Gson) {

    fun homeConfig(): DescKeyType? = section("home")

    fun modulesConfig(): DescKeyType? = section("video")

    private fun section(name: String): DescKeyType? =
        json.get(name)?.takeUnless { it.isJsonNull }?.let { gson.fromJson(it, DescKeyType::class.java) }
}
