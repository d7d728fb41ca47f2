package app.remoteconfig

import android.util.Log
import app.firestore.CoreApp
import app.remoteconfig.sdk.ConfigFetchListener
import app.remoteconfig.sdk.ConfigSettingsTask
import app.remoteconfig.sdk.FetchSettings
import app.remoteconfig.sdk.RemoteConfigRegistry
import app.remoteconfig.service.RemoteConfigService
import app.util.DefaultsFailureListener
import com.google.firebase.remoteconfig.internal.b_2
import com.obdezo.gc1112.free.R
import executors.DirectExecutor
import koin.bean.BeanDefinition
import koin.bean.DefinitionKind
import koin.builder.ModuleBuilder
import koin.definition.SingleDefinition
import koin.module.KoinModule
import koin.parameter.ParametersHolder
import koin.qualifier.Qualifiers
import koin.scope.Scope
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import tasks.TaskUtils
import java.io.IOException
import java.util.HashMap

object RemoteConfigModules {
    @JvmField
    val remoteConfigModule: KoinModule = ModuleBuilder.module {
        val definition: Scope.(ParametersHolder) -> RemoteConfigService = {
            val remoteConfig = CoreApp.getInstance().get(RemoteConfigRegistry::class.java).defaultConfig()

            // Load both stored configs and hand them to the fetch listener once complete
            val primaryTask = remoteConfig.primaryCache.load()
            val secondaryTask = remoteConfig.secondaryCache.load()
            val loadedTask = TaskUtils.whenAll(primaryTask, secondaryTask)
            val fetchListener = ConfigFetchListener(remoteConfig, primaryTask, secondaryTask)
            val executor = remoteConfig.executor
            loadedTask.continueWith(executor, fetchListener)

            val init: FetchSettings.Builder.() -> Unit = {
                minimumFetchInterval = 900L
            }
            val settingsBuilder = FetchSettings.Builder()
            settingsBuilder.init()
            val settings = FetchSettings(settingsBuilder)
            TaskUtils.call(ConfigSettingsTask(remoteConfig, settings), executor)

            // Read key/value entries from the defaults XML resource
            val context = remoteConfig.context
            val defaultsMap = HashMap<String, String>()
            try {
                val resources = context.resources
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                } else {
                    val xml: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                    var eventType = xml.eventType
                    var tagName: String? = null
                    var key: String? = null
                    var value: String? = null
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = xml.name
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.name == "entry") {
                                if (key != null && value != null) {
                                    defaultsMap[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                key = null
                                value = null
                            }
                            tagName = null
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            when (tagName) {
                                "key" -> key = xml.text
                                "value" -> value = xml.text
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                            }
                        }
                        eventType = xml.next()
                    }
                }
            } catch (e: XmlPullParserException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            }

            val defaults: b_2? = try {
                val containerBuilder = b_2.c()
                containerBuilder.a = JSONObject(defaultsMap)
                containerBuilder.a()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                TaskUtils.forResult(null)
                null
            }
            if (defaults != null) {
                remoteConfig.defaultsCache.put(defaults).onSuccess(DirectExecutor.INSTANCE, DefaultsFailureListener())
            }

            RemoteConfigService()
        }
        val beanDefinition = BeanDefinition(
            Qualifiers.rootScope,
            RemoteConfigService::class,
            definition,
            DefinitionKind.Singleton,
            emptyList(),
        )
        val factory = SingleDefinition(beanDefinition)
        addFactory(factory)
        if (eager) {
            addEagerFactory(factory)
        }
    }
}
