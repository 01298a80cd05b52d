/*
 * Converts RefillResponse to and from JSON with Moshi, reading the five known keys in any order
 * and skipping unknown ones. fromJson first collects each value into a local and notes in a bit
 * mask which defaulted keys were present. It then calls the constructor directly, or, when a
 * defaulted key is absent, calls the synthetic defaults constructor found by reflection and
 * cached. toJson emits the fields in declaration order.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

public class RefillResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RefillResponse>() {
  /**
   * selectName returns the index of the matched key in this list, so the when branches in fromJson
   * depend on this order; an unmatched key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestOrderId", "orderId",
      "netsPaymentId", "orderStatus", "errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestOrderId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "orderId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "netsPaymentId")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads may both look it
   * up before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<RefillResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RefillResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RefillResponse {
    var requestOrderId: String? = null
    var orderId: Int? = null
    var netsPaymentId: String? = null
    var orderStatus: String? = null
    var errorCode: String? = null
    // All bits start set; reading a defaulted key clears the bit at its parameter index, here bit
    // 2 for netsPaymentId and bit 4 for errorCode.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestOrderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "requestOrderId", "requestOrderId", reader)
        1 -> orderId = intAdapter.fromJson(reader) ?: throw unexpectedNull("orderId", "orderId",
            reader)
        2 -> {
          netsPaymentId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> orderStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderStatus",
            "orderStatus", reader)
        4 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFEB is -1 with bits 2 and 4 cleared, meaning both defaulted keys were read. If
    // errorCode is absent, mask0 stays 0xFFFFFFFB, so this test fails, and the still-set bit 4
    // makes the synthetic constructor apply the default.
    if (mask0 == 0xFFFFFFEB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RefillResponse(
          requestOrderId = requestOrderId ?: throw missingProperty("requestOrderId",
              "requestOrderId", reader),
          orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
          netsPaymentId = netsPaymentId,
          orderStatus = orderStatus ?: throw missingProperty("orderStatus", "orderStatus", reader),
          errorCode = errorCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RefillResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Required values are still checked here, so a missing requestOrderId, orderId or
      // orderStatus throws only after the whole object has been read.
      return localConstructor.newInstance(
          requestOrderId ?: throw missingProperty("requestOrderId", "requestOrderId", reader),
          orderId ?: throw missingProperty("orderId", "orderId", reader),
          netsPaymentId,
          orderStatus ?: throw missingProperty("orderStatus", "orderStatus", reader),
          errorCode,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RefillResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestOrderId")
    stringAdapter.toJson(writer, value_.requestOrderId)
    writer.name("orderId")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("netsPaymentId")
    // Optional fields go through the nullable adapter, so null values are handed to the writer
    // instead of throwing.
    nullableStringAdapter.toJson(writer, value_.netsPaymentId)
    writer.name("orderStatus")
    stringAdapter.toJson(writer, value_.orderStatus)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
