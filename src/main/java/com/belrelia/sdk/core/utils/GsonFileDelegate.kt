/*
 * Stores one nullable property value as JSON in a file. Reads parse the file with Gson into the
 * given Type, and writes serialize the value back; both lock on the same File object. If the file
 * is missing or unreadable, the read returns defaultValue. With cache on, a non-null value that
 * was read or written is returned from memory without reading the file.
 */
package com.belrelia.sdk.core.utils

import com.google.gson.Gson
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class GsonFileDelegate<T : Any>(
    private val gson: Gson,
    private val type: Type,
    private val file: File,
    private val defaultValue: T? = null,
    private val cache: Boolean = false
) : ReadWriteProperty<Any, T?> {
    private var cached: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        if (cache) {
            cached?.let { return it }
        }

        return synchronized(file) {
            val value: T? = try {
                FileReader(file).use { gson.fromJson(it, type) }
            } catch (e: Exception) {
                defaultValue
            }
            if (value != null && cache) {
                cached = value
            }
            value
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        if (cache) {
            cached = value
        }
        try {
            synchronized(file) {
                file.parentFile.mkdirs()
                FileWriter(file).use { gson.toJson(value, it) }
            }
        } catch (e: Exception) {
            // A failed write clears the cache, so the next read goes back to the file instead of
            // returning a value that was never saved.
            cached = null
        }
    }
}
