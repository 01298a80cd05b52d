/*
 * Converts ProductsBenefit to and from a JSON object with the keys benefitName, locked and reason.
 * fromJson collects the keys in any order and skips unknown ones. It builds the object only when
 * all three were read with non-null values. toJson writes them in a fixed order using one String
 * adapter for both text fields and one Boolean adapter.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductsBenefitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductsBenefit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("benefitName", "locked", "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "benefitName")

  /**
   * Requested for the primitive boolean type, so locked is handled as a plain JSON true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "locked")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductsBenefit").append(')') }

  override fun fromJson(reader: JsonReader): ProductsBenefit {
      var benefitName: String? = null
      var locked: Boolean? = null
      var reason: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // The index comes from the options list: 0 for benefitName, 1 for locked and 2 for reason.
        when (reader.selectName(options)) {
          0 -> benefitName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitName", "benefitName",
              reader)
          1 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
          // reason is required and must be non-null, just like benefitName.
          2 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
            -1 -> { reader.skipName()
          reader.skipValue() }
        }
      }
      reader.endObject()
      // Because there are no defaults, an object such as {"benefitName":"x","locked":true} without
      // reason throws a missing-property error.
      return ProductsBenefit(
          benefitName = benefitName ?: throw Util.missingProperty("benefitName", "benefitName", reader),
          locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
          reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: ProductsBenefit?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("benefitName")
      stringAdapter.toJson(writer, value.benefitName)
      writer.name("locked")
      booleanAdapter.toJson(writer, value.locked)
      writer.name("reason")
      stringAdapter.toJson(writer, value.reason)
      writer.endObject()
  }
}
