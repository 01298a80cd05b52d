/*
 * Converts JsonMessage values to and from JSON objects with Moshi, using field adapters obtained
 * once from the Moshi instance when the adapter is built. fromJson reads names in any order and
 * skips unknown ones. It records in a bit mask which defaultable parameters it saw, then calls the
 * plain constructor or, when some are absent, the Kotlin synthetic defaults constructor found by
 * reflection. toJson writes all seven names in a fixed order.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

class JsonMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonMessage>() {
  /**
   * selectName returns the index in this list, 0 for created through 6 for type, or -1 for any
   * other name, and the when in fromJson relies on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created",
      "lastUpdated", "id", "isRead", "message", "subject", "type")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "created")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isRead")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  /**
   * Looked up on the first read that needs defaults and reused afterwards; volatile publishes the
   * stored reference, and racing lookups both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<JsonMessage>? = null

  /**
   * The capacity 33 is the exact result length: a 21-character prefix, the 11-character name and
   * one parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JsonMessage").append(')')
      }

  override fun fromJson(reader: JsonReader): JsonMessage {
    var created: Date? = null
    var lastUpdated: Date? = null
    var id: Long = 0L
    var isRead: Boolean = false
    var message: String? = null
    var subject: String? = null
    var type: String? = null
    // Starts with every bit set; bit n stands for constructor parameter n and is cleared once that
    // property is read, so a still-set bit asks the defaults constructor for the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> created = nullableDateAdapter.fromJson(reader)
        1 -> lastUpdated = nullableDateAdapter.fromJson(reader)
        2 -> {
          // id and isRead hold placeholder values, so an explicit JSON null is rejected here
          // instead of being passed on.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
              "isRead", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> message = nullableStringAdapter.fromJson(reader)
        5 -> subject = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 (id) and 3 (isRead) cleared. Example: with only id present the
    // mask is 0xfffffffb, so the test fails and isRead takes its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return JsonMessage(
        created = created,
        lastUpdated = lastUpdated,
        id = id,
        isRead = isRead,
        message = message,
        subject = subject,
        type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JsonMessage> = this.constructorRef ?:
          JsonMessage::class.java.getDeclaredConstructor(Date::class.java, Date::class.java,
          Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask picks which placeholder arguments are replaced by defaults, and null fills the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
      created,
      lastUpdated,
      id,
      isRead,
      message,
      subject,
      type,
          mask0,

      null
          )
    }
  }

  /**
   * A null value throws; nullable values must be wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: JsonMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created")
    nullableDateAdapter.toJson(writer, value_.created)
    writer.name("lastUpdated")
    nullableDateAdapter.toJson(writer, value_.lastUpdated)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("isRead")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
