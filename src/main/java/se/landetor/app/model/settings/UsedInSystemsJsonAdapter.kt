/*
 * Reads and writes UsedInSystems with Moshi: reading consumes and discards one whole JSON object,
 * and writing emits {}.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UsedInSystemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsedInSystems>() {
  /**
   * No names are registered, so selectName returns -1 for every key and each key and value is
   * skipped; {"a":1} yields a new, empty UsedInSystems.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): UsedInSystems {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UsedInSystems()
  }

  override fun toJson(writer: JsonWriter, value: UsedInSystems?) {
    // Null is rejected; callers that need null support must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("UsedInSystems").append(')')
  }
}
