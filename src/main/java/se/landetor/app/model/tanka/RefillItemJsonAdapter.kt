/*
 * Converts RefillItem to and from JSON. fromJson scans the keys into nullable locals, ignores
 * unknown keys, and builds the item after endObject, when both priceplanId and msisdn must be
 * present. toJson writes priceplanId and then msisdn.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RefillItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefillItem>() {
  /**
   * The order here sets selectName's indexes, 0 for priceplanId and 1 for msisdn, and the when
   * branches rely on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceplanId", "msisdn")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "priceplanId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msisdn")

  override fun fromJson(reader: JsonReader): RefillItem {
    reader.beginObject()
    var priceplanId: Long? = null
    var msisdn: String? = null
    // Keys may arrive in any order, and a repeated key keeps its last value. So
    // {"msisdn":"a","priceplanId":7} reads as priceplanId 7 and msisdn "a".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> priceplanId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceplanId",
            "priceplanId", reader)
        1 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
            "msisdn", reader)
      }
    }
    reader.endObject()
    // A missing key is reported by name, and priceplanId is checked first.
    return RefillItem(priceplanId = priceplanId ?: throw Util.missingProperty("priceplanId",
        "priceplanId", reader), msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn",
        reader))
  }

  override fun toJson(writer: JsonWriter, value: RefillItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priceplanId")
    longAdapter.toJson(writer, value.priceplanId)
    writer.name("msisdn")
    stringAdapter.toJson(writer, value.msisdn)
    writer.endObject()
  }

  /**
   * Capacity 32 equals the label's length: 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("RefillItem").append(')')
  }
}
