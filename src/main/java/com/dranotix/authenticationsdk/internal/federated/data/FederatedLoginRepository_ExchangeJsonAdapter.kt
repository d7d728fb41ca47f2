/*
 * Converts FederatedLoginRepository.Exchange to and from a JSON object with three string fields,
 * username, password and service, using one shared String adapter for all of them. Reading matches
 * each name against a fixed options list, skips any name not in that list, and throws if a field
 * is null or absent. Writing always emits the three fields in the same fixed order.
 */
package com.dranotix.authenticationsdk.internal.federated.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FederatedLoginRepository_ExchangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FederatedLoginRepository.Exchange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "service")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FederatedLoginRepository.Exchange").append(')') }

  override fun fromJson(reader: JsonReader): FederatedLoginRepository.Exchange {
    var username: String? = null
    var password: String? = null
    var service: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, so 0, 1 and 2 mean username,
      // password and service in the order given to Options.of, and reordering that list changes
      // the mapping.
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
            "service", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that appears twice keeps its last value. A field that never appears throws here,
    // after the whole object has been read.
    return FederatedLoginRepository.Exchange(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        service = service ?: throw Util.missingProperty("service", "service", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FederatedLoginRepository.Exchange?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("service")
    stringAdapter.toJson(writer, value.service)
    writer.endObject()
  }
}
