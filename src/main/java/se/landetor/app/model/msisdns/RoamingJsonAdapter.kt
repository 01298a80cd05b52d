/*
 * Converts `Roaming` to and from a JSON object with "countryName", "countryCode" and "inEu".
 * "countryName" and "inEu" are non-null; each clears a mask bit when read, and an explicit null
 * for either throws. "countryCode" accepts null and clears no bit. When both tracked keys are
 * present, `fromJson` calls the constructor directly. Otherwise it calls the cached reflective
 * synthetic constructor with the mask.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class RoamingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Roaming>() {
  @Volatile
  private var constructorRef: Constructor<Roaming>? = null

  /**
   * Each name's index is the case number in `fromJson`: 0 is "countryName", 1 is "countryCode" and
   * 2 is "inEu". Bit 1 of the mask is never cleared.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryName", "countryCode",
      "inEu")

  /**
   * This adapter is for the non-null `countryName`. A null it returns is turned into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryName")

  /**
   * A second adapter for the same `String` type; it is used where null is an accepted value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "inEu")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Roaming").append(')') }

  public override fun fromJson(reader: JsonReader): Roaming {
    var countryName: String? = null
    var countryCode: String? = null
    var inEu: Boolean = false
    // A cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("countryName", "countryName", reader)
          mask0 = mask0 and 1.inv()
        }
        // An explicit JSON null and a missing key both leave `countryCode` null, and neither
        // touches the mask.
        1 -> countryCode = nullableStringAdapter.fromJson(reader)
        2 -> {
          inEu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inEu",
              "inEu", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -6 is -1 with bits 0 and 2 (values 1 and 4) cleared, so both "countryName" and "inEu" were
    // read. With "countryName" alone, the mask is -2, and the reflective path below supplies
    // `inEu`'s default.
    if (mask0 == -6) {
      return Roaming(
          countryName = countryName ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
          countryCode = countryCode,
          inEu = inEu
      )
    }
    // Some values are missing, so the defaults come from the synthetic constructor
    val localConstructor: Constructor<Roaming> = this.constructorRef
        ?: Roaming::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order matches the parameter types given to `getDeclaredConstructor`: name,
    // code, flag, mask, marker.
    return localConstructor.newInstance(countryName, countryCode, inEu, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: Roaming?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all three keys in fixed order; a null `countryCode` goes through the nullable
    // adapter.
    writer.beginObject()
    writer.name("countryName")
    stringAdapter.toJson(writer, value_.countryName)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("inEu")
    booleanAdapter.toJson(writer, value_.inEu)
    writer.endObject()
  }
}
