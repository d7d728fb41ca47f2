/*
 * Moshi adapter that keeps a MessageType as one JSON string, with "ping" and "pong" reserved for
 * the two singleton types and any other string read as a Custom type's value.
 */
package com.jalvivik.companion.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Writes a message type as a string: "ping", "pong", or a custom type's own value.
 */
class MessageTypeJsonAdapter : JsonAdapter<MessageType>() {

    /**
     * Expects a string token; nextString throws JsonDataException on a JSON null or any other
     * token type.
     */
    override fun fromJson(reader: JsonReader): MessageType =
        when (val value = reader.nextString()) {
            PING -> MessageType.Ping
            PONG -> MessageType.Pong
            else -> MessageType.Custom(value)
        }

    /**
     * Null becomes JSON null; Ping and Pong write their reserved words and Custom its raw value,
     * e.g. Custom("score") writes "score".
     */
    override fun toJson(writer: JsonWriter, value: MessageType?) {
        when (value) {
            null -> writer.nullValue()
            MessageType.Ping -> writer.value(PING)
            MessageType.Pong -> writer.value(PONG)
            is MessageType.Custom -> writer.value(value.customValue)
        }
    }

    /**
     * Shared by both directions, so reading and writing use the same words.
     */
    private companion object {
        const val PING = "ping"
        const val PONG = "pong"
    }
}
