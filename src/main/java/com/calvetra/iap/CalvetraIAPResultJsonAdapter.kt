/*
 * Moshi JSON adapter for CalvetraIAPResult. Reading walks the object's names against a fixed
 * options table and hands each value to an Int or a nullable String adapter. The result is built
 * only after the whole object is read. Writing emits both names in a fixed order.
 */
package com.calvetra.iap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Reads and writes CalvetraIAPResult as an object with an integer "response" that is required and a
 * nullable "message".
 */
class CalvetraIAPResultJsonAdapter(moshi: Moshi) : JsonAdapter<CalvetraIAPResult>() {
    /**
     * Indexes follow this order, 0 for response and 1 for message, as returned by selectName
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("response", "message")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "response")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "message"
        )

    override fun fromJson(reader: JsonReader): CalvetraIAPResult {
        reader.beginObject()
        // Null means not yet seen, so a missing field can be detected after the loop.
        var response: Int? = null
        var responseMessage: String? = null
        // If a name repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = intAdapter.fromJson(reader)
                    // An explicit JSON null for response fails right away, while a missing key is
                    // caught after the loop.
                    if (response == null) {
                        throw Util.unexpectedNull(
                            "response", "response",
                            reader
                        )
                    }
                }
                1 -> {
                    // message may be null or absent; either way it stays null.
                    responseMessage = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"ok"} arrives here with response null and throws a missing-property
        // error, while {"response":0} yields a result with message null.
        return CalvetraIAPResult(
            response = response ?: throw Util.missingProperty("response", "response", reader),
            message = responseMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalvetraIAPResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        intAdapter.toJson(writer, value_.response)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CalvetraIAPResult"})"
    }
}
