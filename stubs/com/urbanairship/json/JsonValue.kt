// Stand-in for the Airship SDK's JSON value (see UAirship.kt): the members the app calls.
package com.urbanairship.json

class JsonValue(val value: Any?) {
    fun getString(defaultValue: String): String = value as? String ?: defaultValue

    fun getFloat(defaultValue: Float): Float = (value as? Number)?.toFloat() ?: defaultValue

    companion object {
        @JvmStatic
        fun wrap(value: String?): JsonValue = JsonValue(value)
    }
}
