// Stand-in for the Airship push SDK's custom event (see UAirship.kt): only the members the app
// calls; the event is built and handed to Analytics, nothing is sent anywhere.
package com.urbanairship.analytics

import com.urbanairship.json.JsonValue

class CustomEvent private constructor(val eventName: String, val properties: Map<String, JsonValue>) {
    class Builder internal constructor(private val eventName: String) {
        private val properties = mutableMapOf<String, JsonValue>()

        fun addProperty(name: String, value: JsonValue) = apply { properties[name] = value }

        fun build() = CustomEvent(eventName, properties.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String) = Builder(eventName)
    }
}
