/*
 * Converts TMMemberInfo.HostMember to and from a JSON object with snake_case keys using Moshi.
 * fromJson walks the object key by key and matches each key to its index in options. It reads
 * strings through one shared String adapter and do_not_sell through a primitive Boolean adapter,
 * and records in mask whether do_not_sell was seen. When it was, the public constructor is called
 * directly. Otherwise a synthetic constructor is looked up once by reflection, cached in
 * constructorRef, and given the mask, whose set bits make it use declared defaults. toJson writes
 * the same keys back in a fixed order.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TMMemberInfo_HostMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TMMemberInfo.HostMember>() {
    /**
     * Key order here fixes the indices returned by selectName, so this list and the when branches
     * in fromJson must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "member_id", "first_name", "last_name", "preferred_lang", "email", "phone",
        "do_not_sell", "global_user_id"
    )

    /**
     * One adapter serves every String property; the trailing name only describes the lookup if
     * Moshi cannot find an adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "memberId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "doNotSell"
    )

    @Volatile
    private var constructorRef: Constructor<TMMemberInfo.HostMember>? = null

    override fun fromJson(reader: JsonReader): TMMemberInfo.HostMember? {
        var memberId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var preferredLang: String? = null
        var email: String? = null
        var phone: String? = null
        var doNotSell: Boolean? = false
        var globalUserId: String? = null

        // All bits start set, meaning every defaultable parameter would take its default; reading
        // do_not_sell clears bit 6 (value 64), giving -1 and -65 = -65.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for any key not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> memberId = stringAdapter.fromJson(reader)

                1 -> firstName = stringAdapter.fromJson(reader)

                2 -> lastName = stringAdapter.fromJson(reader)

                3 -> preferredLang = stringAdapter.fromJson(reader)

                4 -> email = stringAdapter.fromJson(reader)

                5 -> phone = stringAdapter.fromJson(reader)

                6 -> {
                    // A null result is not stored but turned into an error naming both the
                    // property and the JSON key.
                    doNotSell = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "doNotSell", "do_not_sell", reader
                    )
                    // A repeated do_not_sell key clears the same bit again, so the mask is
                    // unchanged and the later value wins.
                    mask = mask and -65
                }

                7 -> globalUserId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // -65 means do_not_sell was present, so the !! cannot fail and the plain constructor
        // receives every value.
        return if (mask == -65) {
            TMMemberInfo.HostMember(
                memberId, firstName, lastName, preferredLang, email, phone,
                doNotSell!!, globalUserId
            )
        } else {
            // A missing do_not_sell leaves mask at -1; the synthetic constructor takes the values,
            // the mask and a marker argument, and for each set bit uses the declared default, so
            // the placeholder false in doNotSell is ignored.
            val localConstructor: Constructor<TMMemberInfo.HostMember> =
                this.constructorRef ?: TMMemberInfo.HostMember::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            localConstructor.newInstance(
                memberId, firstName, lastName,
                preferredLang, email, phone, doNotSell,
                globalUserId, null, mask, null
            )
        }
    }

    /**
     * All eight keys are written every time under the names fromJson reads; a null string goes out
     * as JSON null, which a writer without serializeNulls drops together with its key.
     */
    override fun toJson(writer: JsonWriter, value_: TMMemberInfo.HostMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("member_id")
        stringAdapter.toJson(writer, value_.memberId)

        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("preferred_lang")
        stringAdapter.toJson(writer, value_.preferredLang)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)

        writer.name("do_not_sell")
        booleanAdapter.toJson(writer, value_.doNotSell)

        writer.name("global_user_id")
        stringAdapter.toJson(writer, value_.globalUserId)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45 equals the length of the finished text: 20 + 1 + 23 + 1 characters.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter")
            .append('(')
            .append("TMMemberInfo.HostMember")
            .append(')')

        return sb.toString()
    }
}
