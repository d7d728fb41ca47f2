/*
 * Converts ExternalExchangeRequest to and from a JSON object with one key, externalIdToken,
 * delegating the value to a Moshi String adapter obtained once at construction. fromJson fills a
 * local, skips unknown keys, and fails unless the token was present and non-null; toJson always
 * writes that one key.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExternalExchangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalExchangeRequest>() {

    private val options: Options = Options.of("externalIdToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "externalIdToken"
    )

    override fun fromJson(reader: JsonReader): ExternalExchangeRequest {
        var externalIdToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here; an absent key is reported separately
                // after the loop.
                0 -> externalIdToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "externalIdToken",
                        "externalIdToken",
                        reader
                    )

                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return externalIdToken?.let(::ExternalExchangeRequest)
            ?: throw Util.missingProperty("externalIdToken", "externalIdToken", reader)
    }

    override fun toJson(writer: JsonWriter, value: ExternalExchangeRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("externalIdToken")
        stringAdapter.toJson(writer, value.externalIdToken)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact output length: 21 for the prefix, 23 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("ExternalExchangeRequest")
        append(')')
    }
}
