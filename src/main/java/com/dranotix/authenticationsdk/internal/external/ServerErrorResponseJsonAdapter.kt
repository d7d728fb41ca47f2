/*
 * Converts ServerErrorResponse to and from JSON with Moshi, handing each field to an Int or String
 * adapter taken from Moshi at construction. Reading walks the keys once and matches them by their
 * position in options. Unknown keys are skipped, and a null or absent required field is rejected.
 * Writing emits the fields in a fixed order.
 */
package com.dranotix.authenticationsdk.internal.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServerErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServerErrorResponse>() {
    /**
     * The key order here sets the indices that selectName returns: 0 is responseCode and 3 is
     * errorCode. Reordering the keys means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseCode",
            "errorType", "message", "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "responseCode")

    /**
     * Reused for both nullable text fields, errorType and message.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorType")

    private val errorCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): ServerErrorResponse {
        var responseCode: Int? = null
        var errorType: String? = null
        var message: String? = null
        var errorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch just reassigns.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once, but a missing key is only caught
                    // after the loop.
                    responseCode = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("responseCode", "responseCode",
                                    reader)
                }
                1 -> errorType = stringAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader)
                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("errorCode", "errorCode",
                                    reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"errorCode":"E1"} leaves responseCode null and fails here, even though
        // errorCode was present.
        if (responseCode == null) {
            throw Util.missingProperty("responseCode", "responseCode", reader)
        }

        val errorCodeNotNull: String = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)

        return ServerErrorResponse(responseCode, errorType, message, errorCodeNotNull)
    }

    override fun toJson(writer: JsonWriter, value_: ServerErrorResponse?) {
        if (value_ == null) {
            // Only non-null values are written; wrap the adapter with nullSafe to allow a null
            // response.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("responseCode")
        intAdapter.toJson(writer, value_.responseCode)
        writer.name("errorType")
        stringAdapter.toJson(writer, value_.errorType)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    /**
     * 41 is only the initial builder capacity; the text is always
     * GeneratedJsonAdapter(ServerErrorResponse).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').append("ServerErrorResponse").append(')')
    }
}
