/*
 * Converts Payload to and from a JSON object through Moshi. Reading matches each key against a
 * fixed name list, routes its value to a per-field adapter, and merges the results over a default
 * Payload. Writing emits all six fields in that same order.
 */
package com.jalvivik.companion.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class PayloadJsonAdapter() : JsonAdapter<Payload>() {
    private val moshi: Moshi = Moshi.Builder().build()
    /**
     * Option indices follow this order (appId is 0, peerId is 5), and the when branches in
     * fromJson rely on it, so adding or reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appId",
        "context",
        "deviceName",
        "messageId",
        "messageType",
        "peerId")

    private val messageTypeAdapter: JsonAdapter<MessageType> = MessageTypeJsonAdapter()
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "messageId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "peerId")
    /**
     * The Map<String, String> type is built at runtime because a generic type cannot be passed as
     * a plain class.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet<Annotation>(), "context")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Payload {
        reader.beginObject()
        var messageType: MessageType? = null
        var messageId: String? = null
        var peerId: String? = null
        var appId: String? = null
        var deviceName: String? = null
        var context: Map<String, String>? = null
        // These flags separate an absent key from an explicit JSON null: with {"peerId": null} the
        // result gets null, while with {} the default peerId survives.
        var peerIdSet = false
        var appIdSet = false
        var contextSet = false
        var deviceNameSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    appId = nullableStringAdapter.fromJson(reader)
                    appIdSet = true
                }
                1 ->  {
                    context = nullableMapOfStringStringAdapter.fromJson(reader)
                    contextSet = true
                }
                2 ->  {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    deviceNameSet = true
                }
                // Unlike the other fields, an explicit null for messageId or messageType is
                // rejected with a JsonDataException rather than stored.
                3 ->
                    messageId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'messageId' was null at " + reader.path)
                4 ->
                    messageType = messageTypeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'messageType' was null at " + reader.path)
                5 ->  {
                    peerId = nullableStringAdapter.fromJson(reader)
                    peerIdSet = true
                }
                -1 -> {
                    // Unknown keys are consumed along with their values so the loop can move on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields that were absent from the JSON keep the defaults of Payload.
        val defaults = Payload()
        return defaults.copy(
            messageType = messageType ?: defaults.messageType,
            messageId = messageId ?: defaults.messageId,
            peerId = if (!peerIdSet) defaults.peerId else peerId,
            appId = if (!appIdSet) defaults.appId else appId,
            deviceName = if (!deviceNameSet) defaults.deviceName else deviceName,
            context = if (!contextSet) defaults.context else context
        )
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, payload: Payload?) {
        // Null is refused outright; callers needing null output must wrap this adapter with
        // nullSafe().
        if (payload == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, payload.appId)
        writer.name("context")
        nullableMapOfStringStringAdapter.toJson(writer, payload.context?.toMap())
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, payload.deviceName)
        writer.name("messageId")
        stringAdapter.toJson(writer, payload.messageId)
        writer.name("messageType")
        messageTypeAdapter.toJson(writer, payload.messageType)
        writer.name("peerId")
        nullableStringAdapter.toJson(writer, payload.peerId)
        writer.endObject()
    }

    override fun toString(): String = "PayloadJsonAdapter(Payload)".toString()
}
