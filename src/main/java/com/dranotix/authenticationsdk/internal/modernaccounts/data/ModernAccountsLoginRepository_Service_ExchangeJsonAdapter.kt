/*
 * Reads and writes the Exchange request body as JSON in which both fields are required. Parsing
 * matches names against two keys and skips unknown ones. It fails if either field is an explicit
 * null or is still absent once the object ends. Writing emits authorizationCode and then
 * redirectUri.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ModernAccountsLoginRepository_Service_ExchangeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ModernAccountsLoginRepository.Service.Exchange>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorizationCode", "redirectUri")

    /**
     * One nullable String adapter serves both fields, and the "authorizationCode" argument only
     * labels this lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "authorizationCode"
    )

    override fun fromJson(reader: JsonReader): ModernAccountsLoginRepository.Service.Exchange {
        var authorizationCode: String? = null
        var redirectUri: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once. For example, {"authorizationCode":null}
                // throws here before redirectUri is read.
                0 -> authorizationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "authorizationCode", "authorizationCode", reader
                )
                1 -> redirectUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "redirectUri", "redirectUri", reader
                )
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so the keys may arrive in any order. If both
        // are missing, the error names authorizationCode because it is checked first.
        if (authorizationCode == null) {
            throw Util.missingProperty("authorizationCode", "authorizationCode", reader)
        } else if (redirectUri == null) {
            throw Util.missingProperty("redirectUri", "redirectUri", reader)
        }
        return ModernAccountsLoginRepository.Service.Exchange(
            authorizationCode = authorizationCode, redirectUri = redirectUri
        )
    }

    override fun toJson(writer: JsonWriter, value: ModernAccountsLoginRepository.Service.Exchange?) {
        // A null Exchange cannot be written as an object, so callers needing nullable output must
        // wrap this adapter.
        if (value  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorizationCode")
        // Both values are non-null by type, so the written object always has two string fields.
        stringAdapter.toJson(writer, value.authorizationCode)
        writer.name("redirectUri")
        stringAdapter.toJson(writer, value.redirectUri)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(68) {
            append("GeneratedJsonAdapter(").append("ModernAccountsLoginRepository.Service.Exchange")
            append(')')
        }
    }
}
