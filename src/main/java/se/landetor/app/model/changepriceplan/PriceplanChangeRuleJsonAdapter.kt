/*
 * Converts PriceplanChangeRule to and from JSON with Moshi. fromJson reads name and description in
 * any order, skips other names and requires a non-null name, while toJson writes both fields.
 */
package se.landetor.app.model.changepriceplan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PriceplanChangeRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceplanChangeRule>() {
  /**
   * The order gives the indices selectName returns, which the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PriceplanChangeRule").append(')') }

  override fun fromJson(reader: JsonReader): PriceplanChangeRule? {
    var name: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null name throws JsonDataException immediately, while description accepts null.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An absent name throws JsonDataException from missingProperty, so a rule is never built
    // without one.
    return PriceplanChangeRule(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      description = description
    )
  }

  /**
   * Null input needs nullSafe() first. A null description is written through the nullable adapter,
   * so whether it appears follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PriceplanChangeRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
