/*
 * Parses the envelope by handing each inner object to the adapter Moshi resolves for its class, so
 * nested parsing and defaults come from those adapters. Both keys are required. A JSON null fails
 * inside the loop, and an absent key fails when the result is built. toJson writes host, then
 * archtics.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated-style adapter for the external exchange response envelope.
 *
 * The inner `host` and `archtics` objects are both required and parsed through their own adapters.
 */
internal class ExternalExchangeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExternalExchangeResponse>() {

    private val options: Options = Options.of("host", "archtics")

    private val hostAdapter: JsonAdapter<ExternalHostResponse> = moshi.adapter(
        ExternalHostResponse::class.java,
        emptySet(),
        "host"
    )

    private val archticsAdapter: JsonAdapter<ExternalArchticsResponse> = moshi.adapter(
        ExternalArchticsResponse::class.java,
        emptySet(),
        "archtics"
    )

    override fun fromJson(reader: JsonReader): ExternalExchangeResponse {
        var host: ExternalHostResponse? = null
        var archtics: ExternalArchticsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for host is rejected, with the reader passed in for location,
                // instead of being stored.
                0 -> host = hostAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "host",
                        "host",
                        reader
                    )

                1 -> archtics = archticsAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "archtics",
                        "archtics",
                        reader
                    )

                -1 -> {
                    // Unknown keys are skipped whole, including any nested object, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A local that is still null here means its key never appeared; missingProperty reports it
        // using the reader.
        return ExternalExchangeResponse(
            host = host ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "host",
                "host",
                reader
            ),
            archtics = archtics ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "archtics",
                "archtics",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalExchangeResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("host")
        hostAdapter.toJson(writer, value.host)
        writer.name("archtics")
        archticsAdapter.toJson(writer, value.archtics)
        writer.endObject()
    }

    /**
     * Capacity 46: 21 for the prefix, 24 for the class name, 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ExternalExchangeResponse")
        append(')')
    }
}
