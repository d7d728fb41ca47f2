/*
 * Converts LorriLinToken to and from a JSON object with the keys id_token, access_token,
 * expires_in and refresh_token, using Moshi string and long adapters for the values. Reading walks
 * the object once, keeps each known value in a local, skips unknown keys, and then builds the
 * token. It uses the primary constructor when id_token appeared, and otherwise a reflected
 * defaults constructor cached on the adapter. Writing emits all four keys in a fixed order.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LorriLinTokenJsonAdapter(moshi: Moshi) : JsonAdapter<LorriLinToken>() {
    /**
     * Key order here fixes the indices selectName returns: 0 id_token, 1 access_token, 2
     * expires_in, 3 refresh_token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_token", "access_token",
            "expires_in", "refresh_token")

    private val idTokenAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "idToken")

    private val accessTokenAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val expiresAtAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresAt")

    /**
     * Reflected defaults constructor, looked up on first need and shared across threads;
     * concurrent first reads may each look it up and store the same result.
     */
    @Volatile
    private var cachedConstructor: Constructor<LorriLinToken>? = null

    override fun fromJson(reader: JsonReader): LorriLinToken {
        var localConstructor: Constructor<LorriLinToken>? = cachedConstructor
        reader.beginObject()
        // Bit 0 of this mask marks idToken as still defaulted; it starts at -1 (all bits set), and
        // reading id_token clears bit 0, giving -2, which equals 0xfffffffe.
        var mask0 = -1
        var idToken: String? = null
        var accessToken0: String? = null
        var expiresAt0: Long? = null
        var refreshToken0: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for any key not in options; both the name and its value
                    // must be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idToken = idTokenAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                // A JSON null for any of the three required keys throws at once, while id_token
                // alone may be null.
                1 -> accessToken0 = accessTokenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                2 -> expiresAt0 = expiresAtAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresAt", "expires_in", reader)
                3 -> refreshToken0 = accessTokenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
            }
        }
        reader.endObject()
        // The mask equals -2 only when id_token appeared (even as null), so every argument is
        // known and the plain constructor is used; a required key missing from the object throws
        // missingProperty in either branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            LorriLinToken(
                    accessToken = accessToken0 ?: throw Util.missingProperty("accessToken", "access_token", reader),
                    expiresAt = expiresAt0 ?: throw Util.missingProperty("expiresAt", "expires_in", reader),
                    refreshToken = refreshToken0 ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
                    idToken = idToken
            )
        } else {
            localConstructor = this.cachedConstructor
            if (localConstructor == null) {
                // The parameters are the four properties, then the Int mask and the defaults
                // marker; with bit 0 still set, this constructor applies the class's own default
                // for idToken instead of the null passed in.
                localConstructor = LorriLinToken::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            localConstructor.newInstance(idToken,
                    accessToken0 ?: throw Util.missingProperty("accessToken", "access_token", reader),
                    expiresAt0 ?: throw Util.missingProperty("expiresAt", "expires_in", reader),
                    refreshToken0 ?: throw Util.missingProperty("refreshToken", "refresh_token", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LorriLinToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_token")
        this.idTokenAdapter.toJson(writer, value_.idToken)
        writer.name("access_token")
        this.accessTokenAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        this.expiresAtAdapter.toJson(writer, value_.expiresAt)
        writer.name("refresh_token")
        this.accessTokenAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 34) { append("GeneratedJsonAdapter(LorriLinToken)") }
    }
}
