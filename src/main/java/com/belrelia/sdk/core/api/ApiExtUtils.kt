package com.belrelia.sdk.core.api

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.networking.AXSResponse
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/*
 * Null-tolerant JSON field readers, plus small helpers that build requests and copy or configure
 * API errors.
 */

/**
 * Converts the value under key, or returns null when the key is missing or holds JSON null (a
 * caller cannot tell the two apart). Only a non-null element reaches the converter; any exception
 * from the converter, such as a type mismatch, propagates to the caller and is not turned into null.
 */
fun <T> JsonObject.opt(key: String, converter: (JsonElement) -> T): T? =
    get(key)?.takeIf { !it.isJsonNull }?.let(converter)

/** The string form of a primitive; a nested object or array under the key makes getAsString throw. */
fun JsonObject.optString(key: String): String? = opt(key) { it.asString }

/** A value that is not a boolean primitive makes getAsBoolean throw or misread, so a wrong type is not mapped to null. */
fun JsonObject.optBoolean(key: String): Boolean? = opt(key) { it.asBoolean }

/** A fractional number is truncated, so 3.9 reads as 3; a non-numeric string makes the call throw. */
fun JsonObject.optInt(key: String): Int? = opt(key) { it.asInt }

/** Same truncation as optInt, but on a 64-bit value, so ids beyond the int range keep their full value. */
fun JsonObject.optLong(key: String): Long? = opt(key) { it.asLong }

fun JsonObject.optDouble(key: String): Double? = opt(key) { it.asDouble }

/** Goes through a float, so large or very precise numbers lose digits compared with optDouble. */
fun JsonObject.optFloat(key: String): Float? = opt(key) { it.asFloat }

/** The element is returned as is and not copied, so changes to it show up in the parent object. */
fun JsonObject.optJsonObject(key: String): JsonObject? = opt(key) { it.asJsonObject }

fun JsonObject.optJsonArray(key: String): JsonArray? = opt(key) { it.asJsonArray }

/** Wraps an existing response so it can be handled like a request. */
fun <Data, Error> AXSResponse<Data, Error>.toRequest(): AXSRequest<Data, Error> = AXSRequest(this)

/** Copies the other error's data into the receiver and returns that same instance, so calls can be chained. */
infix fun <T : AXSApiError> T.from(other: AXSApiError?): T = apply { other?.let { fill(it) } }

/** Runs config on the receiver for its side effects and returns the same instance. */
fun <T : AXSApiError> T.with(config: T.() -> Unit): T = apply(config)
