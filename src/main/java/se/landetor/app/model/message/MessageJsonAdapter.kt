/*
 * Converts Message to and from JSON with Moshi. Before any constructor is called, created,
 * lastUpdated and id must be present and not null. isRead is the one parameter that may be absent,
 * and a bit mask records whether it was read. If it was read, fromJson calls the constructor
 * directly. Otherwise it uses the cached reflective defaults constructor so isRead falls back to
 * its default. message, subject and type accept null or absence.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

class MessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Message>() {
  private val options: JsonReader.Options = JsonReader.Options.of("created", "lastUpdated", "id",
      "isRead", "message", "subject", "type")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "created")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isRead")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<Message>? = null

  override fun toString() = "GeneratedJsonAdapter(${"Message"})"

  override fun fromJson(reader: JsonReader): Message {
    var created: Date? = null
    var lastUpdated: Date? = null
    // Nullable although the property is not, so that an absent id can be told apart from a read
    // one.
    var id: Long? = null
    var isRead: Boolean = false
    var message: String? = null
    var subject: String? = null
    var type: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull at once, while an absent key throws
        // missingProperty only after the whole object is read.
        0 -> created = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        1 -> lastUpdated = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
            "lastUpdated", reader)
        2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> {
          isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "isRead",
              reader)
          // Clears bit 3, the position of isRead among the parameters.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> message = nullableStringAdapter.fromJson(reader)
        5 -> subject = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with only bit 3 cleared, so this holds exactly when isRead appeared.
    // Example: an object without isRead leaves the mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Message(
        created = created ?: throw Util.missingProperty("created", "created", reader),
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isRead = isRead,
        message = message,
        subject = subject,
        type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Message> = this.constructorRef ?:
          Message::class.java.getDeclaredConstructor(Date::class.java, Date::class.java,
          Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked again here, so a missing one throws before the reflective
      // call. The mask leaves bit 3 set to select the default isRead.
      return localConstructor.newInstance(
      created ?: throw Util.missingProperty("created", "created", reader),
      lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
      id ?: throw Util.missingProperty("id", "id", reader),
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
  override fun toJson(writer: JsonWriter, value_: Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created")
    dateAdapter.toJson(writer, value_.created)
    writer.name("lastUpdated")
    dateAdapter.toJson(writer, value_.lastUpdated)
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
