/*
 * Loads the bundled raw localizations resource, parses it into a LocalizationModel and keeps the
 * result in memory. The locale passed to read only decides whether the cached model can be reused,
 * because the same resource is read for every locale.
 */
package com.dranotix.tickets.localization

import android.content.Context

import com.dranotix.tickets.R
import com.dranotix.tickets.base.Reader
import com.dranotix.tickets.util.Log

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Class to read default localizations file.
 */
class DefaultLocalizationReader(private val context: Context) : Reader<LocalizationModel, String> {
    private var lastLocale: String? = ""
    private var cachedModel: LocalizationModel = LocalizationModel()

    override fun read(data: String?): LocalizationModel {
        // For example "en_US" becomes "en-us".
        val formattedLocale = data?.replace("_", "-")?.lowercase(Locale.getDefault())
        if (lastLocale.equals(formattedLocale, true)) return cachedModel
        try {
            val inputStream = context.resources.openRawResource(R.raw.localizations)
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            val string = String(bytes, StandardCharsets.UTF_8)
            cachedModel = LocalizationModel.fromJson(string)
            // Set only after a successful parse, so an IOException keeps the old cache key and the
            // next call retries the load.
            lastLocale = formattedLocale
        } catch (e: IOException) {
            Log.e(TAG, "Error editing configuration in file", e)
        }
        return cachedModel
    }

    companion object {
        private const val TAG = "DefaultLocalizationReader"
    }
}
