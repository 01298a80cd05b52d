/*
 * Converts `RoamingInfo` to and from a JSON object holding two nested objects, "included" and
 * "allowed". Each nested value is handed to the adapter Moshi returns for its type, so their inner
 * shape is decided there. `fromJson` records which keys it read in a bit mask. When both are
 * present it calls the constructor directly. Otherwise it passes nulls plus the mask to a
 * synthetic constructor, which it finds by reflection and caches. `toJson` writes both keys every
 * time.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class RoamingInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoamingInfo>() {
  @Volatile
  private var constructorRef: Constructor<RoamingInfo>? = null

  /**
   * Each name's index is the case number in `fromJson`: 0 is "included" and 1 is "allowed".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("included", "allowed")

  /**
   * For `RoamingInfoIncluded`, Moshi can return `RoamingInfoIncludedJsonAdapter`, so the "eu"/"se"
   * parsing and its defaults apply inside "included".
   */
  private val roamingInfoIncludedAdapter: JsonAdapter<RoamingInfoIncluded> =
      moshi.adapter(RoamingInfoIncluded::class.java, emptySet(), "included")

  private val roamingInfoAllowedAdapter: JsonAdapter<RoamingInfoAllowed> =
      moshi.adapter(RoamingInfoAllowed::class.java, emptySet(), "allowed")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RoamingInfo").append(')') }

  public override fun fromJson(reader: JsonReader): RoamingInfo {
    // These locals are nullable so an absent key can be told apart. An absent key's null is passed
    // to the synthetic constructor with its bit still set.
    var included: RoamingInfoIncluded? = null
    var allowed: RoamingInfoAllowed? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "included" throws instead of using a default, just as a null
          // for "allowed" does below.
          included = roamingInfoIncludedAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("included", "included", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          allowed = roamingInfoAllowedAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("allowed", "allowed", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check is -4 only when bits 0 and 1 (values 1 and 2) were both cleared, meaning both
    // nested objects were read.
    if (mask0 == -4) {
      return RoamingInfo(
          included = included ?: throw NullPointerException("null cannot be cast to non-null type se.landetor.app.model.msisdns.RoamingInfoIncluded"),
          allowed = allowed ?: throw NullPointerException("null cannot be cast to non-null type se.landetor.app.model.msisdns.RoamingInfoAllowed")
      )
    }
    // Some values are missing, so the defaults come from the synthetic constructor
    val localConstructor: Constructor<RoamingInfo> = this.constructorRef
        ?: RoamingInfo::class.java.getDeclaredConstructor(RoamingInfoIncluded::class.java,
            RoamingInfoAllowed::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Any nested object that was not read arrives here as null, and its set bit in `mask0` tells
    // the constructor to substitute the default.
    return localConstructor.newInstance(included, allowed, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: RoamingInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes "included" and then "allowed", each through the same adapters `fromJson` uses, so
    // output can be read back by this class.
    writer.beginObject()
    writer.name("included")
    roamingInfoIncludedAdapter.toJson(writer, value_.included)
    writer.name("allowed")
    roamingInfoAllowedAdapter.toJson(writer, value_.allowed)
    writer.endObject()
  }
}
