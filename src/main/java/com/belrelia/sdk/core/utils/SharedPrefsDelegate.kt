/*
 * Backs a Kotlin property with one SharedPreferences key, reading through a reader lambda that
 * receives the default as its fallback and writing through an editor that is applied
 * asynchronously. The companion builds delegates for Boolean, Int and String keys, and for any
 * object stored as a string; the Gson variants store JSON and fall back to the default when
 * parsing throws. Reads and writes lock on the prefs instance, and an optional in-memory cache
 * holds the last value read or written.
 */
package com.belrelia.sdk.core.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPrefsDelegate<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val reader: SharedPreferences.(String, T) -> T?,
    private val writer: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
    private val defaultProvider: () -> T,
    private val cache: Boolean = false
) : ReadWriteProperty<Any, T>
{
    /**
     * Only used when cache is true; a null here means nothing is loaded yet, so a null value is
     * read from prefs again on each access.
     */
    private var cached: T? = null

    /**
     * Locking on prefs rather than this delegate serializes every delegate that shares the same
     * SharedPreferences instance.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T = synchronized(prefs) {

        var value = if (cache) cached else null

        // With ofInt and a default of 5, a missing key makes getInt return 5 here.
        if (value == null || !cache)
        {
            value = reader(prefs, key, defaultProvider())
        }

        // A missing or unreadable stored value falls back to the default
        if (value == null)
        {
            // defaultProvider runs again here, so an object default can be a fresh instance on
            // each fallback.
            value = defaultProvider()
        }
        if (cache)
        {
            cached = value
        }

        // For the nullable ofGson delegates whose default is null, value can still be null here
        // and is returned as null.
        value as T
    }

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: T
    ) = synchronized(prefs) {

        // The cache is updated before apply(), so later reads through this delegate see the new
        // value even before it reaches disk.
        if (cache)
        {
            cached = value
        }

        prefs.edit().also {
            // Assigning null deletes the key, so the next read yields the default.
            if (value != null)
            {
                it.writer(key, value)
            }
            else
            {
                it.remove(key)
            }
        }.apply()
    }

    companion object
    {
        // Gson returns null for a null input string, so a missing key reaches getValue as null and
        // falls back to the default there.
        fun <T> Gson.fromJsonOrDefault(
            s: String?, clazz: Class<T>, defaultProvider: () -> T
        ): T
        {
            return try
            {
                fromJson(s, clazz)
            }
            catch (e: Exception)
            {
                defaultProvider()
            }
        }

        // Takes a Type so that generic types such as a list of a class keep their type arguments
        // during parsing.
        fun <T> Gson.fromJsonOrDefault(
            s: String?, type: Type, defaultProvider: () -> T
        ): T
        {
            return try
            {
                fromJson(s, type)
            }
            catch (e: Exception)
            {
                defaultProvider()
            }
        }

        fun ofBool(
            prefs: SharedPreferences,
            key: String,
            default: Boolean,
            cache: Boolean = false
        ): SharedPrefsDelegate<Boolean>
        {
            return SharedPrefsDelegate(
                prefs = prefs,
                key = key,
                reader = SharedPreferences::getBoolean,
                writer = SharedPreferences.Editor::putBoolean,
                defaultProvider = { default },
                cache = cache
            )
        }

        fun <T> ofGson(
            prefs: SharedPreferences,
            key: String,
            gson: Gson,
            type: Type,
            cache: Boolean = false
        ): SharedPrefsDelegate<T?>
        {
            // Forwards to the Type overload with a null default.
            return ofGson(
                prefs, key, gson, type, defaultProvider = { null }, cache = cache
            )
        }

        fun ofInt(
            prefs: SharedPreferences,
            key: String,
            default: Int,
            cache: Boolean = false
        ): SharedPrefsDelegate<Int>
        {
            return SharedPrefsDelegate(
                prefs = prefs,
                key = key,
                reader = SharedPreferences::getInt,
                writer = SharedPreferences.Editor::putInt,
                defaultProvider = { default },
                cache = cache
            )
        }

        fun <T> ofObj(
            prefs: SharedPreferences,
            key: String,
            serializer: (T) -> String,
            deserializer: (String?) -> T,
            defaultProvider: () -> T,
            cache: Boolean = false
        ): SharedPrefsDelegate<T>
        {
            // The reader ignores the default it is passed and reads the string with a null
            // fallback, leaving defaults to the deserializer and getValue; the writer writes
            // nothing for a null value.
            return SharedPrefsDelegate(
                prefs, key,
                reader = { k, _ -> deserializer(getString(k, null)) },
                writer = { k, v ->
                    v?.let { putString(k, serializer(v)) }
                    this
                },
                defaultProvider = defaultProvider,
                cache = cache
            )
        }

        fun ofString(
            prefs: SharedPreferences,
            key: String,
            default: String,
            cache: Boolean = false
        ): SharedPrefsDelegate<String>
        {
            return SharedPrefsDelegate(
                prefs = prefs,
                key = key,
                reader = SharedPreferences::getString,
                writer = SharedPreferences.Editor::putString,
                defaultProvider = { default },
                cache = cache
            )
        }

        // Forwards to the reified overload with a null default.
        inline fun <reified T> ofGson(
            prefs: SharedPreferences,
            key: String,
            gson: Gson,
            cache: Boolean = false
        ): SharedPrefsDelegate<T?>
        {

            return ofGson<T?>(
                prefs,
                key,
                gson,
                defaultProvider = { null },
                cache = cache
            )
        }

        inline fun <reified T> ofGson(
            prefs: SharedPreferences,
            key: String,
            gson: Gson,
            noinline defaultProvider: () -> T,
            cache: Boolean = false
        ): SharedPrefsDelegate<T>
        {

            // T::class.java drops generic type arguments, so parameterized types need the Type
            // overload to parse correctly.
            return ofObj(
                prefs,
                key,
                { value -> gson.toJson(value) },
                { jsonString ->
                    gson.fromJsonOrDefault(jsonString, T::class.java, defaultProvider)
                },
                defaultProvider,
                cache = cache
            )
        }

        fun <T> ofGson(
            prefs: SharedPreferences,
            key: String,
            gson: Gson,
            type: Type,
            defaultProvider: () -> T,
            cache: Boolean = false
        ): SharedPrefsDelegate<T>
        {

            // The same defaultProvider serves both parse failures in the deserializer and missing
            // values in getValue.
            return ofObj(
                prefs,
                key,
                { value -> gson.toJson(value) },
                { jsonString ->
                    gson.fromJsonOrDefault(jsonString, type, defaultProvider)
                },
                defaultProvider,
                cache = cache
            )
        }
    }
}
