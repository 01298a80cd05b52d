/*
 * Converts JsonMessages to and from a JSON object whose only known key is messages, skipping any
 * other key. A present messages value is read through a List of Message adapter. When the key is
 * absent, the Kotlin synthetic defaults constructor is called by reflection so the empty-list
 * default applies. That constructor is cached after first use.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class JsonMessagesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonMessages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  private val listOfMessageAdapter: JsonAdapter<List<Message>> = moshi.adapter<List<Message>>(Types.newParameterizedType(List::class.java, Message::class.java),
      emptySet(), "messages")

  @Volatile
  private var constructorRef: Constructor<JsonMessages>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("JsonMessages").append(')')
      }

  override fun fromJson(reader: JsonReader): JsonMessages {
    var messages: List<Message>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for messages is rejected; only an absent key yields the default.
          messages = listOfMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
              "messages", reader)
          // Clears bit 0, the position of messages, marking it as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: for {} the mask stays -1, the test fails, and the reflective call receives null
    // with bit 0 set, so messages becomes the empty list.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return JsonMessages(messages = messages as List<Message>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JsonMessages> = this.constructorRef ?:
          JsonMessages::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter.
      return localConstructor.newInstance(messages,
          mask0,

          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JsonMessages?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listOfMessageAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
