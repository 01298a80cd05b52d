/*
 * Reads and writes LockedGlanceModel as a JSON object with text and iconResId keys. fromJson
 * collects both values while scanning keys in any order and skips unknown ones. It then requires
 * both before building the model. toJson writes text first, then iconResId.
 */
package se.landetor.app.ui.views.glance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LockedGlanceModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LockedGlanceModel>() {
  /**
   * Index 0 is text and index 1 is iconResId, the reverse of the constructor order; the when
   * branches follow this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "iconResId")

  private val charSequenceAdapter: JsonAdapter<CharSequence> =
      moshi.adapter(CharSequence::class.java, emptySet(), "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "iconResId")

  /**
   * An explicit JSON null fails with unexpectedNull, and an absent key fails with missingProperty
   * after endObject. For example, with {"text":"x"} the iconResId check throws.
   */
  override fun fromJson(reader: JsonReader): LockedGlanceModel {
    reader.beginObject()
    var text: CharSequence? = null
    var iconResId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = charSequenceAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        1 -> {
          iconResId = intAdapter.fromJson(reader)
          if (iconResId == null) {
            throw Util.unexpectedNull("iconResId", "iconResId", reader)
          }
        }
      }
    }
    reader.endObject()
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    if (iconResId == null) {
      throw Util.missingProperty("iconResId", "iconResId", reader)
    }
    return LockedGlanceModel(
        text = text,
        iconResId = iconResId
    )
  }

  /**
   * A null model is rejected, so callers with nullable values wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LockedGlanceModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    charSequenceAdapter.toJson(writer, value_.text)
    writer.name("iconResId")
    intAdapter.toJson(writer, value_.iconResId)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the label appended below.
   */
  override fun toString(): String = buildString(capacity = 39) {
      append("GeneratedJsonAdapter(LockedGlanceModel)") }
}
