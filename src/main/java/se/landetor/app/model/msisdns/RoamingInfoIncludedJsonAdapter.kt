/*
 * Converts `RoamingInfoIncluded` to and from a JSON object with boolean keys "eu" and "se".
 * `fromJson` matches each key against `options`, clears a bit in a mask for each key it reads, and
 * then builds the object. If both keys were present it calls the constructor directly. If either
 * was absent it calls the synthetic defaults constructor, which it finds by reflection and caches
 * in `constructorRef`. `toJson` always writes both keys.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class RoamingInfoIncludedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoamingInfoIncluded>() {
  @Volatile
  private var constructorRef: Constructor<RoamingInfoIncluded>? = null

  /**
   * Each name's index is the case number in `fromJson`: 0 is "eu" and 1 is "se".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eu", "se")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "eu")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RoamingInfoIncluded").append(')') }

  public override fun fromJson(reader: JsonReader): RoamingInfoIncluded {
    // These are placeholders only. For a key that stays absent, its mask bit stays set and the
    // constructor substitutes the declared default instead, so a missing "se" ends up true, not
    // false.
    var eu: Boolean = false
    var se: Boolean = false
    // A cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than falling back to the default.
          eu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eu",
              "eu", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          se = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("se",
              "se", reader)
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
    // -1 with bits 0 and 1 cleared is -4, so both keys were read. If only "eu" is present, the
    // mask is -2 and the reflective path supplies `se` = true.
    if (mask0 == -4) {
      return RoamingInfoIncluded(
          eu = eu,
          se = se
      )
    }
    // Some values are missing, so the defaults come from the synthetic constructor
    val localConstructor: Constructor<RoamingInfoIncluded> = this.constructorRef
        ?: RoamingInfoIncluded::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults. The trailing null
    // fills the marker parameter slot.
    return localConstructor.newInstance(eu, se, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: RoamingInfoIncluded?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes "eu" before "se", whatever order the input had.
    writer.beginObject()
    writer.name("eu")
    booleanAdapter.toJson(writer, value_.eu)
    writer.name("se")
    booleanAdapter.toJson(writer, value_.se)
    writer.endObject()
  }
}
