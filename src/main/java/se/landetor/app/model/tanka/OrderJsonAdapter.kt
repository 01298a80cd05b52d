/*
 * Converts Order to and from a JSON object with one required, non-null orderId string; any other
 * key is ignored.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class OrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Order>() {
  /**
   * Index 0 is orderId. Any other key makes selectName return -1 and is skipped along with its
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

  override fun fromJson(reader: JsonReader): Order {
    reader.beginObject()
    var orderId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // {"orderId":null} fails here as an unexpected null. {} gets through the loop and fails
        // below as a missing property.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
      }
    }
    reader.endObject()
    return Order(orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader))
  }

  override fun toJson(writer: JsonWriter, value: Order?) {
    // Null must be handled by wrapping this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.endObject()
  }

  /**
   * Capacity 27 equals the label's length: 21 prefix characters, 5 for the name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Order").append(')')
  }
}
