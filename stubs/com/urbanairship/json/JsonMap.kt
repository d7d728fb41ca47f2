// Stand-in for the Airship SDK's JSON map (see UAirship.kt): the members the app calls.
package com.urbanairship.json

class JsonMap(val map: Map<String, JsonValue>) {
    fun opt(key: String): JsonValue = map[key] ?: JsonValue(null)

    override fun toString(): String = map.toString()
}
