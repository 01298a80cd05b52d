/*
 * Converts SwishRefillPaymentResponse to and from JSON objects with Moshi. The constructor looks
 * up one adapter per field type in advance. fromJson matches each key against a fixed options
 * table, hands the value to the matching adapter, and builds the response only after the object
 * closes. toJson writes the four fields in a fixed order. Only token may be null or absent; the
 * other three fields must be present and non-null.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwishRefillPaymentResponseJsonAdapter(
  moshi: Moshi
): JsonAdapter<SwishRefillPaymentResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 is token and 3 is orderId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "orderStatus",
      "requestOrderId", "orderId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  private val refillPaymentStatusAdapter: JsonAdapter<RefillPaymentStatus> =
      moshi.adapter(RefillPaymentStatus::class.java, emptySet(), "orderStatus")

  /**
   * requestOrderId and orderId share this adapter; when either comes back null, its caller rejects
   * it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestOrderId")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(SwishRefillPaymentResponse)")
  }

  override fun fromJson(reader: JsonReader): SwishRefillPaymentResponse {
    var token: String? = null
    var orderStatus: RefillPaymentStatus? = null
    var requestOrderId: String? = null
    var orderId: String? = null

    reader.beginObject()
    // A repeated key overwrites the earlier value. A key not in options yields -1 and is skipped
    // together with its value, so extra fields are ignored.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = nullableStringAdapter.fromJson(reader)
        1 -> orderStatus = refillPaymentStatusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderStatus", "orderStatus", reader)
        2 -> requestOrderId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("requestOrderId", "requestOrderId",
                reader)
        3 -> orderId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and fails here. For example,
    // {"token":"x"} throws for orderStatus first, since orderStatus is checked before the other
    // two.
    return SwishRefillPaymentResponse(
        token = token,
        orderStatus = orderStatus ?: throw Util.missingProperty("orderStatus",
            "orderStatus", reader),
        requestOrderId = requestOrderId ?: throw Util.missingProperty(
            "requestOrderId", "requestOrderId", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SwishRefillPaymentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("orderStatus")
    refillPaymentStatusAdapter.toJson(writer, value.orderStatus)
    writer.name("requestOrderId")
    stringAdapter.toJson(writer, value.requestOrderId)
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.endObject()
  }
}
