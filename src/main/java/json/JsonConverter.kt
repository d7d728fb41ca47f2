package json

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Turns route arguments into JSON text and back (Gson).
 */
class JsonConverter(private val gson: Gson = Gson()) {
    fun toJson(value: Any?): String = gson.toJson(value)

    fun toJson(type: Type, value: Any?): String = gson.toJson(value, type)

    fun <T> fromJson(type: Class<T>, json: String): T? = gson.fromJson(json, type)

    fun <T> fromJson(json: String, type: Type): T? = gson.fromJson(json, type)
}
