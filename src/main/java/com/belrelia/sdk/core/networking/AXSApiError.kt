package com.belrelia.sdk.core.networking

import com.google.gson.JsonParser

/**
 * An error answer of the AXS APIs: the HTTP code, the server's message and flags that subclasses
 * keep in [map].
 */
open class AXSApiError {
    val map: MutableMap<String, Any?> = HashMap()

    var message: String? = null

    var responseCode: Int = 0

    /**
     * Reads the server's message ("message", else "error_description") from a JSON body.
     */
    open fun parse(body: String?, code: Int) {
        responseCode = code
        message = try {
            JsonParser.parseString(body ?: "").takeIf { it.isJsonObject }?.asJsonObject?.let { json ->
                listOf("message", "error_description").firstNotNullOfOrNull { key ->
                    json.get(key)?.takeIf { it.isJsonPrimitive }?.asString
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    fun fill(other: AXSApiError) {
        map.putAll(other.map)
        message = other.message
        responseCode = other.responseCode
    }
}
