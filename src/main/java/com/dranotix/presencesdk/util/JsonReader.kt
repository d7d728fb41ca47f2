/*
 * Reads a raw resource as UTF-8 text; a read failure is printed and yields an empty string.
 */
package com.dranotix.presencesdk.util

import android.content.Context

import androidx.annotation.RawRes

import java.io.IOException

class JsonReader(private val context: Context) {

    fun loadJSONFromAsset(@RawRes resourceId: Int): String =
        try {
            // use closes the stream even when reading fails.
            context.resources.openRawResource(resourceId).bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
}
