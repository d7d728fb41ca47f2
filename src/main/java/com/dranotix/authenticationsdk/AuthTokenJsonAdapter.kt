/*
 * Converts AuthToken to and from JSON with Moshi. fromJson matches each key against options,
 * decodes its value with a per-type adapter and records in a bit mask which defaulted fields it
 * saw. If all of them were seen, it builds the token directly. If any were missing, it goes
 * through the Kotlin defaults constructor, which it finds once by reflection and caches in
 * constructorRef. toJson writes all seven fields in a fixed order.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthToken>() {
  /**
   * selectName returns the index of the matching name in this list, so the order here must match
   * the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken",
      "idToken", "hmacUserId", "doNotSell", "expiresAt", "isExternalToken")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")


  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "doNotSell")


  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expiresAt")

  @Volatile
  private var constructorRef: Constructor<AuthToken>? = null

  override fun fromJson(reader: JsonReader): AuthToken {
    var accessToken: String? = null
    var refreshToken: String? = null
    var idToken: String? = null
    var hmacUserId: String? = null
    var doNotSell: Boolean? = false
    var expiresAt: Long? = null
    var isExternalToken: Boolean = false
    // Starts with every bit set. Each defaulted field clears its own bit, from refreshToken 0x2 to
    // isExternalToken 0x40, when its key appears, and a bit still set tells the defaults
    // constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the JSON are
          // ignored.
          reader.skipName()
          reader.skipValue()
          continue
        }
        // An explicit JSON null here throws unexpectedNull, while an absent key is caught later by
        // missingProperty.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        1 -> {
          refreshToken = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          idToken = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          hmacUserId = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          doNotSell = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doNotSell", "doNotSell",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expiresAt", reader)
        6 -> {
          isExternalToken = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isExternalToken", "isExternalToken", reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()

    val localAccessToken = accessToken  ?: throw Util.missingProperty("accessToken", "accessToken", reader)
    val localExpiresAt =expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)

    // Clearing 0x2, 0x4, 0x8, 0x10 and 0x40 (sum 94) from -1 gives -95, so this branch runs only
    // when all five defaulted keys were present. If refreshToken is absent, bit 0x2 stays set and
    // mask0 is -93.
    return if (mask0 == -95) {
      // All parameters with defaults are set, invoke the constructor directly
      AuthToken(
          accessToken = localAccessToken,
          refreshToken = refreshToken,
          idToken = idToken,
          hmacUserId = hmacUserId,
          doNotSell = doNotSell!!,
          expiresAt = localExpiresAt,
          isExternalToken = isExternalToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AuthToken> = this.constructorRef ?:
          AuthToken::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null fill the extra Int and marker parameters of the constructor
      // looked up above. Bits 0x1 and 0x20 are never cleared, but accessToken and expiresAt have
      // no defaults.
      localConstructor.newInstance(
          accessToken,
          refreshToken,
          idToken,
          hmacUserId,
          doNotSell,
          expiresAt,
          isExternalToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AuthToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refreshToken")
    optionalStringAdapter.toJson(writer, value.refreshToken)
    writer.name("idToken")
    optionalStringAdapter.toJson(writer, value.idToken)
    writer.name("hmacUserId")
    optionalStringAdapter.toJson(writer, value.hmacUserId)
    writer.name("doNotSell")
    booleanAdapter.toJson(writer, value.doNotSell)
    writer.name("expiresAt")
    longAdapter.toJson(writer, value.expiresAt)
    writer.name("isExternalToken")
    booleanAdapter.toJson(writer, value.isExternalToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AuthToken").append(')')
  }
}
