/*
 * Reads and writes VoucherRequest as a JSON object through Moshi, using one String adapter for
 * both fields. fromJson collects values by key and constructs the request after the object ends.
 * toJson writes msisdn first and voucherCode second. Both fields are required and must be non-null
 * in each direction.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherRequestJsonAdapter(
  moshi: Moshi
): JsonAdapter<VoucherRequest>() {
  /**
   * In selectName, index 0 maps to msisdn and index 1 to voucherCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "voucherCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msisdn")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(VoucherRequest)")
  }

  override fun fromJson(reader: JsonReader): VoucherRequest {
    var msisdn: String? = null
    var voucherCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped. A duplicate key keeps its last value, and an
      // explicit null throws at once.
      when (reader.selectName(options)) {
        0 -> msisdn = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
        1 -> voucherCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("voucherCode", "voucherCode", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here; for example, {"msisdn":"x"} throws for voucherCode.
    return VoucherRequest(
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode",
            "voucherCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VoucherRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msisdn")
    stringAdapter.toJson(writer, value.msisdn)
    writer.name("voucherCode")
    stringAdapter.toJson(writer, value.voucherCode)
    writer.endObject()
  }
}
