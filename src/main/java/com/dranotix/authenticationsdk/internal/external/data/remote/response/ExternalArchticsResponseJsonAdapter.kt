/*
 * Reads and writes ExternalArchticsResponse as a JSON object, using one String adapter for both
 * token keys and a primitive long adapter for expiresAt. fromJson records in a bit mask which keys
 * appeared. When all three appeared it calls the primary constructor. Otherwise it calls the
 * Kotlin default-arguments constructor through reflection, so omitted properties take their
 * declared defaults. That reflected constructor is cached in constructorRef after the first
 * partial object.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated-style Moshi adapter for [ExternalArchticsResponse].
 *
 * `idToken` and `accessToken` are nullable, while an absent `expiresAt` falls back to the
 * constructor default.
 */
internal class ExternalArchticsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExternalArchticsResponse>() {

    private val options: Options = Options.of("idToken", "accessToken", "expiresAt")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "idToken"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "expiresAt"
    )

    @Volatile
    private var constructorRef: Constructor<ExternalArchticsResponse>? = null

    override fun fromJson(reader: JsonReader): ExternalArchticsResponse {
        var idToken: String? = null
        var accessToken: String? = null
        // This 0L is not the result when expiresAt is absent, because its mask bit stays set and
        // the constructor default of -1 applies instead.
        var expiresAt: Long? = 0L
        // All bits start set, meaning use the default; reading a key clears its bit: 1 for
        // idToken, 2 for accessToken, 4 for expiresAt.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null and a
                    // missing key both yield null.
                    idToken = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    expiresAt = longAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "expiresAt",
                            "expiresAt",
                            reader
                        )
                    mask = mask and (4.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: reading all three keys clears bits 1, 2 and 4 from -1, giving 0xfffffff8, so no
        // defaults are needed.
        return if (mask == 0xfffffff8.toInt()) {
            ExternalArchticsResponse(
                idToken = idToken,
                accessToken = accessToken,
                expiresAt = expiresAt!!
            )
        } else {
            val localConstructor = constructorRef
                ?: ExternalArchticsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(
                idToken,
                accessToken,
                expiresAt,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExternalArchticsResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("idToken")
        stringAdapter.toJson(writer, value.idToken)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ExternalArchticsResponse")
        append(')')
    }
}
