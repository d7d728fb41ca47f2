/*
 * Converts TMMemberInfo.MemberRelatedAccount to and from JSON with the keys member_id, name,
 * is_current and is_default. fromJson reads the two strings through a nullable String adapter and
 * the two flags through a primitive Boolean adapter, clearing one mask bit for each flag it sees.
 * Only when both flags were present does it call the public constructor. Otherwise it uses a
 * synthetic constructor, found by reflection and cached in constructorRef, which fills missing
 * flags from declared defaults according to the mask. toJson always writes all four keys.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TMMemberInfo_MemberRelatedAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TMMemberInfo.MemberRelatedAccount>() {
    /**
     * Indices 0 to 3 here are what the when in fromJson dispatches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("member_id", "name", "is_current", "is_default")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "memberId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isCurrent"
    )

    @Volatile
    private var constructorRef: Constructor<TMMemberInfo.MemberRelatedAccount>? = null

    override fun fromJson(reader: JsonReader): TMMemberInfo.MemberRelatedAccount? {
        var memberId: String? = null
        var name: String? = null
        var isCurrent: Boolean? = false
        var isDefault: Boolean? = false
        // Bit 2 (value 4) tracks is_current and bit 3 (value 8) tracks is_default; a bit still set
        // means that parameter takes its declared default.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> memberId = stringAdapter.fromJson(reader)

                1 -> name = stringAdapter.fromJson(reader)

                2 -> {
                    // A null result for is_current is reported as an error naming the property and
                    // the key rather than stored.
                    isCurrent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isCurrent", "is_current", reader
                    )

                    // Clearing a bit twice has no further effect, so a duplicate is_current key
                    // only replaces the value.
                    mask = (mask and 0x00000004.inv()) as Int
                }

                3 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDefault", "is_default", reader
                    )
                    mask = (mask and 0x00000008.inv()) as Int
                }
            }
        }
        reader.endObject()

        // -1 with bits 4 and 8 cleared is -13, reached only when both flags were read, so the !!
        // on both cannot fail.
        return if (mask == -13) {
            TMMemberInfo.MemberRelatedAccount(memberId, name, isCurrent!!, isDefault!!)
        } else {
            // Example: only is_current present gives -1 and not 4 = -5; bit 3 stays set, so the
            // synthetic constructor ignores the placeholder false in isDefault and uses the
            // declared default.
            val localConstructor: Constructor<TMMemberInfo.MemberRelatedAccount> =
                this.constructorRef ?: TMMemberInfo.MemberRelatedAccount::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            localConstructor.newInstance(
                memberId,
                name, isCurrent, isDefault, mask, null
            )
        }
    }

    /**
     * Keys are written in the same names and order as options, so the output reads back through
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, account: TMMemberInfo.MemberRelatedAccount?) {
        if (account == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("member_id")
        stringAdapter.toJson(writer, account.memberId)

        writer.name("name")
        stringAdapter.toJson(writer, account.name)

        writer.name("is_current")
        booleanAdapter.toJson(writer, account.isCurrent)

        writer.name("is_default")
        booleanAdapter.toJson(writer, account.isDefault)

        writer.endObject()
    }

    override fun toString(): String {
        // 55 is the exact length of the result: 20 + 1 + 33 + 1 characters.
        val sb = StringBuilder(55)
        sb.append("GeneratedJsonAdapter")
            .append('(')
            .append("TMMemberInfo.MemberRelatedAccount")
            .append(')')

        return sb.toString()
    }
}
