package com.calvetra.chromecast

import org.json.JSONObject
import java.util.Locale
import com.google.android.gms.cast.MediaLoadOptions
import io.reactivex.Single

/**
 * Creates the load options to send a load command to Chromecast.
 *
 * Includes the 'uiLanguage' custom data, plus anything additional in `customData()`.
 */
open class DefaultMediaLoadOptionsFactory {

    /**
     * Creates the load options, populating the following custom data:
     *
     * - uiLanguage - the language of the current default locale
     *
     * To pass in additional custom data, override customData()
     */
    open fun createMediaLoadOptions(playerPosition: Long): Single<MediaLoadOptions> = getCustomData()
        .map(::populateCustomData)
        .map { customData ->
            MediaLoadOptions.Builder()
                .setCustomData(customData)
                .setPlayPosition(playerPosition)
                .build()
        }

    /**
     * Add additional custom data to this method to pass it to the Chromecast device.
     */
    open fun customData(): Single<JSONObject> = Single.just(JSONObject())

    /**
     * The object from customData() is changed in place, so a uiLanguage key set there is always
     * replaced by the default locale's language.
     */
    private fun populateCustomData(jsonObject: JSONObject): JSONObject {
        // Put the default locale's language into the 'uiLanguage' field of the custom data object.
        val locale = Locale.getDefault()
        // Locale.getDefault() is read on each load, so a locale change while the app runs is
        // picked up by the next cast.
        jsonObject.put("uiLanguage", locale.language)

        return jsonObject
    }

    /**
     * The public createMediaLoadOptions calls this rather than customData() directly, keeping
     * overridden custom data as the only extension point.
     */
    private fun getCustomData(): Single<JSONObject> = customData()
}
