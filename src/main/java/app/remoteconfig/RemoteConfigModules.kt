/*
 * Declares a Koin module whose single definition sets up FirebaseRemoteConfig and yields a
 * RemoteConfigService. On first resolution it initializes the instance, requests a minimum fetch
 * interval, and parses key/value defaults from an XML resource into a map. It then hands that map
 * to setDefaultsAsync. Parse failures are only logged, and the pairs collected before the failure
 * are still applied.
 */
package app.remoteconfig

import android.util.Log
import app.remoteconfig.service.RemoteConfigService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.obdezo.gc1112.free.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.HashMap

object RemoteConfigModules {
    @JvmField
    val remoteConfigModule: Module = module {
        // Koin's single builds this once and reuses the same RemoteConfigService for every later
        // lookup.
        single {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            // Loads the stored configs before they are used
            remoteConfig.ensureInitialized()

            // 900 seconds is fifteen minutes between allowed fetches.
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(900L)
                .build()
            // The returned Task is not waited on before parsing continues.
            remoteConfig.setConfigSettingsAsync(settings)

            // Read key/value entries from the defaults XML resource
            val context = androidContext()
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
                    // Walks pull events: a START_TAG records the current tag name, TEXT under key
                    // or value stores that text, and the END_TAG of an entry commits the pair.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = xml.name
                        } else if (eventType == XmlPullParser.END_TAG) {
                            // For example, an entry with key a and value b puts a→b, and a later
                            // entry with the same key overwrites it; an entry missing either child
                            // is logged and skipped.
                            if (xml.name == "entry") {
                                if (key != null && value != null) {
                                    defaultsMap[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                // Clearing both keeps one entry's key or value from carrying into
                                // the next entry.
                                key = null
                                value = null
                            }
                            // After any end tag, text that follows is ignored until another start
                            // tag is seen.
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

            // This runs even after a parse error, so pairs read before the error still become
            // defaults; if the resources are missing, an empty map is passed.
            remoteConfig.setDefaultsAsync(defaultsMap)

            // The remote config is configured only as a side effect, and the value this definition
            // provides is a new RemoteConfigService.
            RemoteConfigService()
        }
    }
}
