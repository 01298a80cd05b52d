package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import jsonutil.JsonDataExceptions

class OrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Order>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

  override fun fromJson(reader: JsonReader): Order {
    reader.c()
    var orderId: String? = null
    while (reader.h()) {
      when (reader.d0(options)) {
        -1 -> {
          // Keys other than orderId land here and are dropped.
          reader.x0()
          reader.E0()
        }
        // An explicit JSON null fails here. An absent key fails at construction below.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("orderId",
            "orderId", reader)
      }
    }
    reader.g()
    return Order(orderId = orderId ?: throw JsonDataExceptions.missingProperty("orderId", "orderId", reader))
  }

  override fun toJson(writer: JsonWriter, value: Order?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.p("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.h()
  }

  /**
   * 27 is the exact length: 21 for the prefix, 5 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Order").append(')')
  }
}
