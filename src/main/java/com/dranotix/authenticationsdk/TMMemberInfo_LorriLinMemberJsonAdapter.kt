/*
 * Reads and writes TMMemberInfo.LorriLinMember as a flat JSON object whose seven values are all
 * strings. fromJson matches each key to an index in options and stores its value through one
 * shared nullable String adapter. Nothing is required and no defaults are tracked, so an absent
 * key leaves null and the public constructor is always used. toJson writes the same seven keys
 * back in options order.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for TMMemberInfo.LorriLinMember. The keys are camelCase here, and "id" maps to
 * memberId.
 */
class TMMemberInfo_LorriLinMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TMMemberInfo.LorriLinMember>() {
    /**
     * The position of each key is the index the when in fromJson switches on; reordering one
     * without the other mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "firstName", "lastName", "phone", "email", "postalCode", "country"
    )

    /**
     * Nullable String adapter, so a JSON null value is accepted and stored as null rather than
     * raising an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "memberId"
    )

    override fun fromJson(reader: JsonReader): TMMemberInfo.LorriLinMember? {
        reader.beginObject()

        var memberId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        var postalCode: String? = null
        var country: String? = null

        while (reader.hasNext()) {
            // -1 means the key is not in options; its name and value are skipped, so extra fields
            // are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value.
                0 -> memberId = stringAdapter.fromJson(reader)

                1 -> firstName = stringAdapter.fromJson(reader)

                2 -> lastName = stringAdapter.fromJson(reader)

                3 -> phone = stringAdapter.fromJson(reader)

                4 -> email = stringAdapter.fromJson(reader)

                5 -> postalCode = stringAdapter.fromJson(reader)

                6 -> country = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Missing keys arrive as null here; for example {"id":"7"} yields memberId "7" and null in
        // the other six properties.
        return TMMemberInfo.LorriLinMember(
            memberId, firstName, lastName, phone, email, postalCode, country
        )
    }

    /**
     * Null properties are written through the String adapter as JSON null, so whether their keys
     * appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, member: TMMemberInfo.LorriLinMember?) {
        if (member == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, member.memberId)

        writer.name("firstName")
        stringAdapter.toJson(writer, member.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, member.lastName)

        writer.name("phone")
        stringAdapter.toJson(writer, member.phone)

        writer.name("email")
        stringAdapter.toJson(writer, member.email)

        writer.name("postalCode")
        stringAdapter.toJson(writer, member.postalCode)

        writer.name("country")
        stringAdapter.toJson(writer, member.country)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is only a starting size; the builder grows if the text is longer.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter")
            .append('(')
            .append("TMMemberInfo.LorriLinMember")
            .append(')')

        return sb.toString()
    }
}
