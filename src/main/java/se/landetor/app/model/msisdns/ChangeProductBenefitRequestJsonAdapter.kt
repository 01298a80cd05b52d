/*
 * Moshi adapter for ChangeProductBenefitRequest, where fromMsisdn is required and toMsisdn is
 * optional. Only toMsisdn has a default, so only it gets a mask bit. A missing fromMsisdn throws
 * missingProperty.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeProductBenefitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeProductBenefitRequest>() {
  private val options = JsonReader.Options.of("fromMsisdn", "toMsisdn")
  /**
   * There are two adapters for the same String type: the non-null one backs fromMsisdn and the
   * nullable one backs toMsisdn.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fromMsisdn")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "toMsisdn")
  @Volatile private var constructorRef: Constructor<ChangeProductBenefitRequest>? = null
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter").append('(').append("ChangeProductBenefitRequest").append(')')
  }
  override fun fromJson(reader: JsonReader): ChangeProductBenefitRequest {
    var result: ChangeProductBenefitRequest? = null
    reader.beginObject()
    var fromMsisdn: String? = null
    var toMsisdn: String? = null
    // Bit 1 tracks toMsisdn, the second constructor parameter.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The mask is not changed here because fromMsisdn has no default; its presence is
          // checked only by the null test at construction.
          fromMsisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromMsisdn", "fromMsisdn", reader)
        }
        1 -> {
          toMsisdn = nullableStringAdapter.fromJson(reader)
          // Bit 1 is cleared even for an explicit null, so a present null is passed as-is instead
          // of taking the default.
          mask = mask and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -3 (binary ...11111101), meaning toMsisdn was read. Otherwise the
    // synthetic constructor applies toMsisdn's default of null.
    if (mask == -3) {
      result = ChangeProductBenefitRequest(fromMsisdn ?: throw Util.missingProperty("fromMsisdn", "fromMsisdn", reader), toMsisdn)
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = ChangeProductBenefitRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // fromMsisdn is checked in both branches, so a missing key fails the same way whichever
      // constructor is used.
      result = localConstructor.newInstance(fromMsisdn ?: throw Util.missingProperty("fromMsisdn", "fromMsisdn", reader), toMsisdn, mask, null)
    }
    return result!!
  }
  override fun toJson(writer: JsonWriter, value: ChangeProductBenefitRequest?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("fromMsisdn")
    stringAdapter.toJson(writer, value.fromMsisdn)
    writer.name("toMsisdn")
    nullableStringAdapter.toJson(writer, value.toMsisdn)
    writer.endObject()
  }
}
