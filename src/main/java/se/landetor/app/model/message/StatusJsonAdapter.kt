/*
 * Converts Status to and from a JSON object holding a single type key, read and written through
 * the StatusType adapter supplied by Moshi. Unknown keys are skipped. The constructor is always
 * called directly, without a mask or reflection.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val statusTypeAdapter: JsonAdapter<StatusType> = moshi.adapter<StatusType>(StatusType::class.java,
      emptySet(), "type")

  /**
   * The capacity 28 matches the result length: a 21-character prefix, six letters and one
   * parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Status").append(')')
      }

  override fun fromJson(reader: JsonReader): Status {
    var type: StatusType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null type fails here with unexpectedNull.
        0 -> type = statusTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
      }
    }
    reader.endObject()
    // An absent type key fails here with missingProperty.
    return Status(
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    statusTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
