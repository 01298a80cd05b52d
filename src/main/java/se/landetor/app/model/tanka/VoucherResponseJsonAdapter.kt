/*
 * Converts VoucherResponse to and from a JSON object whose single required key is the string
 * orderId, using Moshi. fromJson skips every other key and throws if orderId is null or absent.
 * toJson writes just that one field.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherResponseJsonAdapter(
  moshi: Moshi
): JsonAdapter<VoucherResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(VoucherResponse)")
  }

  override fun fromJson(reader: JsonReader): VoucherResponse {
    var orderId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for orderId and -1 for any other name. Unmatched names are skipped
      // along with their values, so {"orderId":"a","x":1} reads as orderId "a".
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VoucherResponse(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VoucherResponse?) {
    // A null input is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.endObject()
  }
}
