/*
 * Converts RefillWithExistPaymentCardRequest to and from JSON with Moshi. fromJson reads
 * requestOrderId, paymentMethodId and refillItems in any order and skips unknown keys. It records
 * in mask0 whether paymentMethodId, the only defaulted key, was present, which decides between the
 * direct constructor and the cached reflective defaults constructor. toJson writes the three
 * fields in declaration order.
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

import com.squareup.moshi.Types

public class RefillWithExistPaymentCardRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefillWithExistPaymentCardRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requestOrderId", "paymentMethodId",
      "refillItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestOrderId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethodId")

  /**
   * Built from a parameterized type so Moshi resolves an adapter for List<RefillItem> rather than
   * for a raw List.
   */
  private val listOfRefillItemAdapter: JsonAdapter<List<RefillItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RefillItem::class.java), emptySet(),
      "refillItems")

  @Volatile
  private var constructorRef: Constructor<RefillWithExistPaymentCardRequest>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RefillWithExistPaymentCardRequest")
      append(')') }

  public override fun fromJson(reader: JsonReader): RefillWithExistPaymentCardRequest {
    var requestOrderId: String? = null
    var paymentMethodId: String? = null
    var refillItems: List<RefillItem>? = null
    // Starting at -1 sets every bit; only bit 1, for paymentMethodId at parameter index 1, is ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestOrderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "requestOrderId", "requestOrderId", reader)
        1 -> {
          paymentMethodId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        // A JSON null for refillItems throws at once, while an absent key throws missingProperty
        // only after the object ends.
        2 -> refillItems = listOfRefillItemAdapter.fromJson(reader) ?: throw unexpectedNull(
            "refillItems", "refillItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Here 0xFFFFFFFD means bit 1 was cleared, so paymentMethodId was in the JSON, even if its
    // value was null. If the key was absent, mask0 stays -1, and the reflective path passes that
    // mask so the constructor supplies the default.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RefillWithExistPaymentCardRequest(
          requestOrderId = requestOrderId ?: throw missingProperty("requestOrderId",
              "requestOrderId", reader),
          paymentMethodId = paymentMethodId,
          refillItems = refillItems ?: throw missingProperty("refillItems", "refillItems", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RefillWithExistPaymentCardRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask and a null marker follow the three values, matching the parameter list looked up
      // above: String, String, List, int, marker.
      return localConstructor.newInstance(
          requestOrderId ?: throw missingProperty("requestOrderId", "requestOrderId", reader),
          paymentMethodId,
          refillItems ?: throw missingProperty("refillItems", "refillItems", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RefillWithExistPaymentCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestOrderId")
    stringAdapter.toJson(writer, value_.requestOrderId)
    writer.name("paymentMethodId")
    nullableStringAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("refillItems")
    listOfRefillItemAdapter.toJson(writer, value_.refillItems)
    writer.endObject()
  }
}
