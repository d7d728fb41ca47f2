/*
 * Maps TMMemberInfo.MfxMember to and from a JSON object with fifteen snake_case keys, using
 * separate nullable adapters for Int, String, Boolean and Long values. fromJson reads each known
 * key, stores its value (null allowed) and clears that key's bit in mask, so the mask records
 * which of the fifteen constructor parameters were supplied. If every key was seen, the public
 * constructor is used. Otherwise a synthetic constructor, found by reflection once and cached in
 * constructorRef, receives the mask and substitutes declared defaults for the missing ones. toJson
 * writes all fifteen keys back, mapping firstName and lastName to given_name and family_name.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TMMemberInfo_MfxMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TMMemberInfo.MfxMember>() {
    /**
     * Index i in this list is also the mask bit cleared when that key is read, so adding or
     * reordering keys means changing the when branches, the bit values and the -32768 check
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "sub", "hmac_user_id", "email", "email_verified", "phone_number", "phone_number_verified",
            "country_code", "postal_code", "given_name", "family_name", "do_not_sell", "updated_at",
            "locale", "global_user_id", "system_user_id"
        )

    /**
     * Boxed Int type, so a JSON null for sub is accepted and stored as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "sub"
    )

    /**
     * Shared by all ten String properties; the trailing name only describes the lookup if it
     * fails.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "hmacUserId"
    )

    /**
     * Boxed Boolean used for email_verified, phone_number_verified and do_not_sell, so null is
     * allowed for each of the three.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "emailVerified"
    )

    /**
     * Boxed Long, so updated_at can hold values beyond Int range and may be null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(), "updatedAt"
    )

    @Volatile
    private var constructorRef: Constructor<TMMemberInfo.MfxMember>? = null

    override fun fromJson(reader: JsonReader): TMMemberInfo.MfxMember? {
        // All bits set means every parameter is still missing; bits 0 to 14 are cleared as keys 0
        // to 14 are read.
        var mask = -1

        reader.beginObject()

        var sub: Int? = null
        var hmacUserId: String? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var phoneNumber: String? = null
        var phoneNumberVerified: Boolean? = null
        var countryCode: String? = null
        var postalCode: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var doNotSell: Boolean? = null
        var updatedAt: Long? = null
        var locale: String? = null
        var globalUserId: String? = null
        var systemUserId: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is stored and still clears the bit, so the property
                    // becomes null rather than its declared default; only an absent key leaves the
                    // bit set.
                    sub = integerAdapter.fromJson(reader)
                    mask = (mask and 0x00000001.inv()) as Int
                }

                1 -> {
                    hmacUserId = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    emailVerified = booleanAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask = (mask and 0x00000010.inv()) as Int
                }

                5 -> {
                    phoneNumberVerified = booleanAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    doNotSell = booleanAdapter.fromJson(reader)
                    mask = (mask and 0x00000400.inv()) as Int
                }

                11 -> {
                    updatedAt = longAdapter.fromJson(reader)
                    mask = (mask and 0x00000800.inv()) as Int
                }

                12 -> {
                    locale = stringAdapter.fromJson(reader)
                    mask = (mask and 0x00001000.inv()) as Int
                }

                13 -> {
                    globalUserId = stringAdapter.fromJson(reader)
                    mask = (mask and 0x00002000.inv()) as Int
                }

                14 -> {
                    systemUserId = stringAdapter.fromJson(reader)
                    mask = (mask and 0x00004000.inv()) as Int
                }
            }
        }
        reader.endObject()

        // -32768 is -1 with its low fifteen bits cleared, reached only when all fifteen keys
        // appeared at least once.
        return if (mask == -32768) {
            TMMemberInfo.MfxMember(
                sub, hmacUserId, email, emailVerified, phoneNumber, phoneNumberVerified,
                countryCode, postalCode, firstName, lastName, doNotSell, updatedAt, locale,
                globalUserId, systemUserId
            )
        } else {
            // Example: a payload lacking only locale (bit 12, value 4096) leaves mask at -32768 or
            // 4096 = -28672, so this path runs and the synthetic constructor replaces the null
            // passed for locale with the declared default.
            val localConstructor: Constructor<TMMemberInfo.MfxMember> =
                this.constructorRef ?: TMMemberInfo.MfxMember::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            localConstructor.newInstance(
                sub, hmacUserId, email, emailVerified,
                phoneNumber, phoneNumberVerified, countryCode, postalCode, firstName,
                lastName, doNotSell, updatedAt, locale, globalUserId, systemUserId, mask, null
            )
        }
    }

    /**
     * A null member throws; otherwise every key is written even when its value is null, and such
     * JSON nulls are kept or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, member: TMMemberInfo.MfxMember?) {
        if (member == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("sub")
        integerAdapter.toJson(writer, member.sub)

        writer.name("hmac_user_id")
        stringAdapter.toJson(writer, member.hmacUserId)

        writer.name("email")
        stringAdapter.toJson(writer, member.email)

        writer.name("email_verified")
        booleanAdapter.toJson(writer, member.emailVerified)

        writer.name("phone_number")
        stringAdapter.toJson(writer, member.phoneNumber)

        writer.name("phone_number_verified")
        booleanAdapter.toJson(writer, member.phoneNumberVerified)

        writer.name("country_code")
        stringAdapter.toJson(writer, member.countryCode)

        writer.name("postal_code")
        stringAdapter.toJson(writer, member.postalCode)

        writer.name("given_name")
        // firstName is written under given_name and lastName under family_name, the same keys
        // fromJson reads at indices 8 and 9.
        stringAdapter.toJson(writer, member.firstName)

        writer.name("family_name")
        stringAdapter.toJson(writer, member.lastName)

        writer.name("do_not_sell")
        booleanAdapter.toJson(writer, member.doNotSell)

        writer.name("updated_at")
        longAdapter.toJson(writer, member.updatedAt)

        writer.name("locale")
        stringAdapter.toJson(writer, member.locale)

        writer.name("global_user_id")
        stringAdapter.toJson(writer, member.globalUserId)

        writer.name("system_user_id")
        stringAdapter.toJson(writer, member.systemUserId)

        writer.endObject()
    }

    override fun toString(): String {
        // 44 matches the exact result length: 20 + 1 + 22 + 1 characters.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter")
            .append('(')
            .append("TMMemberInfo.MfxMember")
            .append(')')

        return sb.toString()
    }
}
