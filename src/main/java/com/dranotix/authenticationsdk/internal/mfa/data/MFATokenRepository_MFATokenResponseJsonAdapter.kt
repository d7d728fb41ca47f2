/*
 * Reads and writes MFATokenRepository.MFATokenResponse as a JSON object holding one string field,
 * clientToken. Parsing skips any other names and throws if clientToken is null or absent, so a
 * response without it fails instead of giving a token. Writing refuses a null value.
 */
package com.dranotix.authenticationsdk.internal.mfa.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MFATokenRepository_MFATokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MFATokenRepository.MFATokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientToken")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MFATokenRepository.MFATokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): MFATokenRepository.MFATokenResponse {
    var clientToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is clientToken, the only entry in options, and -1 is any other name, whose name
      // and value are both skipped.
      when (reader.selectName(options)) {
        0 -> clientToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientToken",
            "clientToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"clientToken":"abc","extra":1} gives clientToken abc, while {} throws here
    // after endObject.
    return MFATokenRepository.MFATokenResponse(
        clientToken = clientToken ?: throw Util.missingProperty("clientToken", "clientToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MFATokenRepository.MFATokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientToken")
    stringAdapter.toJson(writer, value.clientToken)
    writer.endObject()
  }
}
