/*
 * Reads and writes FederatedLoginResponse as a JSON object with Moshi, matching keys against a
 * prepared name list and rejecting null or missing fields with Moshi's exceptions.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FederatedLoginResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FederatedLoginResponse>() {
  /**
   * Key order sets the indexes that selectName returns: 0 for access_token, 1 for refresh_token, 2
   * for expires_in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "expires_in")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresAt")

  /**
   * Fields start as null so a missing key can be told from a read value; an explicit JSON null
   * throws at once, a repeated key overwrites the earlier value, and a key never seen throws after
   * the object closes.
   */
  override fun fromJson(reader: JsonReader): FederatedLoginResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var expiresAt: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "access_token", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshToken", "refresh_token", reader)
        2 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expires_in", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so an object with access_token a, refresh_token r,
          // expires_in 3600 and an extra key x still yields a, r and 3600.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FederatedLoginResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
            reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_in", reader)
    )
  }

  /**
   * Writes the three keys in a fixed order; a null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: FederatedLoginResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("expires_in")
    longAdapter.toJson(writer, value.expiresAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FederatedLoginResponse").append(')') }
}
