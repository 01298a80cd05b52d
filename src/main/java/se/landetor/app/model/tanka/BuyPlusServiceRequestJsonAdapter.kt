/*
 * Converts BuyPlusServiceRequest to and from JSON. fromJson scans the keys into nullable locals
 * and builds the object only after endObject. toJson writes msisdn and then plusServiceId. Both
 * fields are required and must not be null.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BuyPlusServiceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyPlusServiceRequest>() {
  /**
   * The order here sets the indexes that selectName returns: 0 is msisdn and 1 is plusServiceId.
   * The when branches below must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msisdn",
      "plusServiceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "msisdn")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "plusServiceId")

  override fun fromJson(reader: JsonReader): BuyPlusServiceRequest {
    reader.beginObject()
    var msisdn: String? = null
    var plusServiceId: Long? = null
    // A repeated key overwrites the earlier value. An unknown key, such as "extra" in
    // {"msisdn":"x","plusServiceId":5,"extra":1}, is skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails at once as an unexpected null.
        0 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
            "msisdn", reader)
        1 -> plusServiceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "plusServiceId", "plusServiceId", reader)
      }
    }
    reader.endObject()
    // A key that never appeared fails here as a missing property, naming that key; msisdn is
    // checked first.
    return BuyPlusServiceRequest(msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn",
        reader), plusServiceId = plusServiceId ?: throw Util.missingProperty("plusServiceId",
        "plusServiceId", reader))
  }

  override fun toJson(writer: JsonWriter, value: BuyPlusServiceRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msisdn")
    stringAdapter.toJson(writer, value.msisdn)
    writer.name("plusServiceId")
    longAdapter.toJson(writer, value.plusServiceId)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("BuyPlusServiceRequest").append(')')
  }
}
