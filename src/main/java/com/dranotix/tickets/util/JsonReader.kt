/*
 * Reads a raw resource fully as text; when reading throws an IOException it prints the stack trace
 * and returns an empty string.
 */
package com.dranotix.tickets.util

import android.content.Context
import java.io.IOException
import java.io.InputStream

class JsonReader(private val context: Context) {
    fun loadJSONFromAsset(resource: Int):String{
        return try {
            val inputStream: InputStream = context.resources.openRawResource(resource)
            return inputStream.bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            ""
        }
    }
}
