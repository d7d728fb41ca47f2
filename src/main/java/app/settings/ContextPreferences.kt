/*
 * Works out the device's country code. It tries the SIM country first, then the mobile network
 * country, then the first locale's country, and falls back to the US code. Each probe logs what it
 * read and turns a blank value into null. Each probe also returns null on any exception, so the
 * chain moves on to the next source.
 */
package app.settings

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import app.gamestate2.CountryCode

class ContextPreferences(private val context: Context) {
    private val logTag = ContextPreferences::class.java.name

    private fun detectSIMCountry(): String? {
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            Log.d(logTag, "detectSIMCountry: " + manager.simCountryIso)
            manager.simCountryIso?.ifBlank { null }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun detectNetworkCountry(): String? {
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            Log.d(logTag, "detectNetworkCountry: " + manager.networkCountryIso)
            manager.networkCountryIso?.ifBlank { null }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun detectLocaleCountry(): String? {
        return try {
            val country = context.resources.configuration.locales[0].country
            Log.d(logTag, "detectLocaleCountry: $country")
            country?.ifBlank { null }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Lazy, so detection runs once, on first read; later SIM or locale changes are not seen by
     * this instance. Example: if the SIM and network values are blank and the locale country is
     * "CA", the result is "CA".
     */
    val countryCode: String by lazy {
        (detectSIMCountry()
            ?: detectNetworkCountry()
            ?: detectLocaleCountry())
            ?: CountryCode.US.type
    }
}
