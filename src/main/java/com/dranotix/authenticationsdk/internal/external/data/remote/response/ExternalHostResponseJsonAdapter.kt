/*
 * Reads and writes ExternalHostResponse with the same mask scheme as the archtics adapter, but
 * with two bits: 1 for accessToken and 2 for expiresAt. When both keys appeared, the primary
 * constructor runs. Otherwise the reflected default-arguments constructor, cached in
 * constructorRef, receives the mask, so Kotlin substitutes defaults for the set bits.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated-style Moshi adapter for [ExternalHostResponse].
 *
 * `accessToken` is nullable, while an absent `expiresAt` falls back to the constructor default.
 */
internal class ExternalHostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalHostResponse>() {

    private val options: Options = Options.of("accessToken", "expiresAt")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessToken"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "expiresAt"
    )

    @Volatile
    private var constructorRef: Constructor<ExternalHostResponse>? = null

    override fun fromJson(reader: JsonReader): ExternalHostResponse {
        var accessToken: String? = null
        // A placeholder when the key is absent; the set mask bit makes the constructor ignore it
        // and use -1.
        var expiresAt: Long? = 0L
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    // A JSON null here throws instead of clearing the bit, since expiresAt is a
                    // non-null Long.
                    expiresAt = longAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "expiresAt",
                            "expiresAt",
                            reader
                        )
                    mask = mask and (2.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: reading both keys clears bits 1 and 2 from -1, giving 0xfffffffc; if expiresAt
        // is missing the mask is 0xfffffffe and the reflective path applies -1.
        return if (mask == 0xfffffffc.toInt()) {
            ExternalHostResponse(
                accessToken = accessToken,
                expiresAt = expiresAt!!
            )
        } else {
            // Parameter types must match the Kotlin synthetic constructor: the properties, then an
            // Int mask, then the marker type; the trailing null argument fills the marker slot.
            val localConstructor = constructorRef
                ?: ExternalHostResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(
                accessToken,
                expiresAt,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExternalHostResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    /**
     * Capacity 42: 21 for the prefix, 20 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("ExternalHostResponse")
        append(')')
    }
}
