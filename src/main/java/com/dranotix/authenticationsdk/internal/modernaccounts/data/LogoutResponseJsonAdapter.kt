/*
 * Converts LogoutResponse to and from JSON by hand. Reading walks the object's names, matches each
 * against two known keys, skips anything else and builds the response from whatever was found.
 * Writing emits both keys in a fixed order. Both field adapters are looked up from the Moshi
 * instance when the adapter is constructed.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LogoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutResponse>() {
    /**
     * The indices 0 and 1 here match the when branches in fromJson, so reordering this list would
     * swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statusCode", "statusCodeValue"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "statusCode"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, which can carry a null status value.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "statusCodeValue"
    )

    override fun fromJson(reader: JsonReader): LogoutResponse {
        var statusCode: String? = null
        var statusCodeValue: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options. For example,
            // {"extra":1,"statusCode":"OK"} skips extra and keeps "OK". A key absent from the
            // input leaves its field null instead of failing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> statusCode = stringAdapter.fromJson(reader)
                1 -> statusCodeValue = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LogoutResponse(
            statusCode = statusCode,
            statusCodeValue = statusCodeValue
        )
    }

    override fun toJson(writer: JsonWriter, value: LogoutResponse?) {
        // A null response cannot be written as an object, and the message points callers to
        // nullSafe().
        if (value  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value.statusCode)
        writer.name("statusCodeValue")
        integerAdapter.toJson(writer, value.statusCodeValue)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("LogoutResponse")
            append(')')
        }
    }
}
