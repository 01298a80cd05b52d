/*
 * Converts Header to and from JSON with Moshi. Every field is nullable and has no default, so
 * fromJson needs no mask or reflection. It reads known keys in any order, skips the rest, and
 * calls the constructor once the object ends. Missing keys and explicit JSON nulls both yield
 * null.
 */
package se.landetor.app.db.room.entities.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<Header>() {

  private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "msisdn")

  /**
   * Status goes through the OrderStatus adapter that the Moshi instance supplies at construction.
   */
  private val nullableOrderStatusAdapter: JsonAdapter<OrderStatus?> = moshi.adapter(OrderStatus::class.java,
      emptySet(), "status")

  /**
   * Shared by title and msisdn.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Header").append(')')
  }

  override fun fromJson(reader: JsonReader): Header {
    var status: OrderStatus? = null
    var title: String? = null
    var msisdn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableOrderStatusAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> msisdn = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, since each branch overwrites the local.
    return Header(status, title, msisdn)
  }

  /**
   * Writes the three keys in a fixed order; a null header throws.
   */
  override fun toJson(writer: JsonWriter, header: Header?): Unit = with (writer) {
    header ?: throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
    beginObject()
    name("status")
    nullableOrderStatusAdapter.toJson(writer, header.status)
    name("title")
    nullableStringAdapter.toJson(writer, header.title)
    name("msisdn")
    nullableStringAdapter.toJson(writer, header.msisdn)
    endObject()
  }

}
