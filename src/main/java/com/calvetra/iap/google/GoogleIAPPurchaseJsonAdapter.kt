/*
 * Converts GoogleIAPPurchase objects to and from JSON objects with Moshi, using delegate adapters
 * that are fetched once per property type. fromJson matches each key against a fixed name table
 * and keeps each value in a local variable. It then builds the object with the plain constructor,
 * or, when purchaseTime is absent, with a reflectively found constructor that is cached in
 * constructorRef. toJson writes all eleven properties in a fixed order. The cached constructor is
 * the only mutable state, and it is filled the first time a read lacks purchaseTime.
 */
package com.calvetra.iap.google

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct.CalvetraIAPProductType as IapProductType

class GoogleIAPPurchaseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleIAPPurchase>() {
  /**
   * selectName returns a name's index in this list, so the when branches 0 to 10 depend on this
   * exact order, and reordering the names without changing the branches would send values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku",
      "originalJson", "developerPayload", "signature", "token", "packageName", "isAcknowledged",
      "purchaseTime", "orderId", "purchaseState", "productType")

  /**
   * This one String adapter serves all seven String properties for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAcknowledged")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "purchaseTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "purchaseState")

  private val productTypeAdapter: JsonAdapter<IapProductType> = moshi.adapter(IapProductType::class.java, emptySet(),
      "productType")

  /**
   * Volatile makes a constructor found on one thread visible to the others, and concurrent first
   * reads at worst repeat the lookup and store an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<GoogleIAPPurchase>? = null

  override fun fromJson(reader: JsonReader): GoogleIAPPurchase {
    var sku: String? = null
    var originalJson: String? = null
    var developerPayload: String? = null
    var signature: String? = null
    var token: String? = null
    var packageName: String? = null
    var isAcknowledged: Boolean? = null
    // Unlike the other locals, purchaseTime starts as a non-null 0 rather than null, because
    // whether it was read is tracked by mask0 instead.
    var purchaseTime: Long = 0
    var orderId: String? = null
    var purchaseState: Int? = null
    var productType: IapProductType? = null
    // Bit mask of defaulted parameters; a cleared bit means the value was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, and an explicit JSON null
      // throws unexpectedNull at once instead of counting as missing.
      when (reader.selectName(options)) {
        0 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
            reader)
        1 -> originalJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalJson", "originalJson", reader)
        2 -> developerPayload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developerPayload", "developerPayload", reader)
        3 -> signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature", "signature", reader)
        4 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        5 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "packageName", reader)
        6 -> isAcknowledged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAcknowledged", "isAcknowledged", reader)
        7 -> {
          purchaseTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseTime", "purchaseTime", reader)
          // Clears bit 7 (value 128), which belongs to purchaseTime as the eighth constructor
          // parameter, so -1 (all bits set) becomes 0xffffff7f.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        9 -> purchaseState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseState", "purchaseState", reader)
        10 -> productType = productTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType", "productType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Keys that never appeared leave their locals null, and the checks below turn those into
    // missingProperty errors in both branches.
    reader.endObject()
    // This matches only when purchaseTime was read, because bit 7 is the only bit the loop ever
    // clears, and in that case the plain constructor needs no defaults.
    if (mask0 == 0xffffff7f.toInt()) {
      return GoogleIAPPurchase(
          sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
          originalJson = originalJson ?: throw Util.missingProperty("originalJson", "originalJson", reader),
          developerPayload = developerPayload ?: throw Util.missingProperty("developerPayload", "developerPayload", reader),
          signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
          token = token ?: throw Util.missingProperty("token", "token", reader),
          packageName = packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
          isAcknowledged = isAcknowledged ?: throw Util.missingProperty("isAcknowledged", "isAcknowledged", reader),
          purchaseTime = purchaseTime,
          orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          purchaseState = purchaseState ?: throw Util.missingProperty("purchaseState", "purchaseState", reader),
          productType = productType ?: throw Util.missingProperty("productType", "productType", reader)
      )
    } else {
      // Use the synthetic defaults constructor so missing values get their declared defaults.
      val localConstructor: Constructor<GoogleIAPPurchase> = this.constructorRef
          ?: GoogleIAPPurchase::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, IapProductType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The looked-up signature is the eleven property types followed by an Int mask and the
          // marker type, and if it does not match a declared constructor, getDeclaredConstructor
          // throws NoSuchMethodException.
          this.constructorRef = it }
      // When purchaseTime was absent, mask0 stays -1 with bit 7 set, so the constructor ignores
      // the 0 passed for purchaseTime and uses the declared default, while the trailing null only
      // fills the marker parameter.
      return localConstructor.newInstance(
          sku ?: throw Util.missingProperty("sku", "sku", reader),
          originalJson ?: throw Util.missingProperty("originalJson", "originalJson", reader),
          developerPayload ?: throw Util.missingProperty("developerPayload", "developerPayload",
              reader),
          signature ?: throw Util.missingProperty("signature", "signature", reader),
          token ?: throw Util.missingProperty("token", "token", reader),
          packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
          isAcknowledged ?: throw Util.missingProperty("isAcknowledged", "isAcknowledged", reader),
          purchaseTime,
          orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          purchaseState ?: throw Util.missingProperty("purchaseState", "purchaseState", reader),
          productType ?: throw Util.missingProperty("productType", "productType", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GoogleIAPPurchase?) {
    // A null value is rejected here, so callers that need JSON null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written unconditionally, so output from this method carries
    // purchaseTime and reads back through the plain-constructor branch of fromJson.
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("originalJson")
    stringAdapter.toJson(writer, value.originalJson)
    writer.name("developerPayload")
    stringAdapter.toJson(writer, value.developerPayload)
    writer.name("signature")
    stringAdapter.toJson(writer, value.signature)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("packageName")
    stringAdapter.toJson(writer, value.packageName)
    writer.name("isAcknowledged")
    booleanAdapter.toJson(writer, value.isAcknowledged)
    writer.name("purchaseTime")
    longAdapter.toJson(writer, value.purchaseTime)
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("purchaseState")
    intAdapter.toJson(writer, value.purchaseState)
    writer.name("productType")
    productTypeAdapter.toJson(writer, value.productType)
    writer.endObject()
  }

  /**
   * The capacity of 39 equals the length of the built string, 21 characters for
   * "GeneratedJsonAdapter(" plus 17 for the class name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GoogleIAPPurchase").append(')') }
}
