package com.belrelia.sdk.core.event.models

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads a list or array field that the servers sometimes send as one object: a lone value is read
 * as a list of that one value.
 */
class ArraysTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        if (!raw.isArray && !List::class.java.isAssignableFrom(raw)) return null
        val delegate = gson.getDelegateAdapter(this, type)
        val elements = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(input: JsonReader): T {
                val element = elements.read(input)
                val array = if (element.isJsonArray || element.isJsonNull) element else JsonArray().apply { add(element) }
                return delegate.fromJsonTree(array)
            }
        }
    }
}
