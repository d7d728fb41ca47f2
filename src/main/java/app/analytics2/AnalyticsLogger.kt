/*
 * Logs an analytics event in up to three ways. When the settings provider reports enabled, it
 * shows the event as a short snackbar; it always sends the event to AnalyticsProvider.analytics
 * with its params and a timestamp. For screen views it also reports the screen to Urban Airship.
 * The only shared state is lastEvent, which holds only the last screen view, so a call with an
 * event equal to it is dropped entirely.
 */
package app.analytics2

import app.analytics.AnalyticsProvider
import android.os.Bundle
import com.urbanairship.UAirship
import analytics.events.AnalyticsEvent
import providers.SettingsConfigurationProvider
import app.toggle.SnackbarProvider
import ui.message.SnackBarMessage
import androidx.compose.material3.SnackbarDuration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AnalyticsLogger(
    private val snackBarProvider: SnackbarProvider,
    private val settingsConfigurationProvider: SettingsConfigurationProvider
) {
    private var lastEvent: AnalyticsEvent? = null

    suspend fun logEvent(event: AnalyticsEvent) {
        // Only screen views are stored, so back-to-back equal non-screen events are still logged
        // each time.
        if(event == lastEvent) {
            return
        }

        if (settingsConfigurationProvider.isEnabled()) {
            snackBarProvider.dispatch(
                SnackBarMessage(
                    StringBuilder().apply {
                        append(event.name)
                        append("")
                        // The snackbar text is the name followed by one "key: value" line per
                        // param, then the local time with its UTC offset.
                        event.params.forEach { mapEntry ->
                            append("\n${mapEntry.key}: ${mapEntry.value}")
                        }
                        append("\ntimestamp: ${SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                            Locale.US
                        ).format(Date())}")
                    }.toString(),
                    SnackbarDuration.Short
                )
            )
        }

        // send to analytics
        with(AnalyticsProvider.analytics) {
            logEvent(
                event.name,
                Bundle().apply {
                    event.params.forEach { mapEntry ->
                        val value = mapEntry.value
                        // Long, String and Double keep their types in the Bundle; any other value,
                        // such as an Int 3, is stored as its string "3".
                        when (value) {
                            is Long -> {
                                putLong(mapEntry.key, value)
                            }
                            is String -> {
                                putString(mapEntry.key, value)
                            }
                            is Double -> {
                                putDouble(mapEntry.key, value)
                            }
                            else -> {
                                putString(mapEntry.key, value.toString())
                            }
                        }
                    }
                    // Written after the params, so this replaces any param that is also named
                    // "timestamp".
                    putString("timestamp", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                        Locale.US
                    ).format(Date()))
                }
            )
        }

        if(event is AnalyticsEvent.ScreenViewEvent) {
            lastEvent = event

            // A screen view without params is still stored in lastEvent but is not sent to
            // Airship; otherwise the first param's value is used as the screen name.
            if (event.params.isNotEmpty()) {
                UAirship.shared().analytics.trackScreen(event.params.first().value.toString())
            }
        }
    }
}
