/*
 * Converts RoamingInfoAllowed to and from a JSON object with the key row. fromJson tracks in a bit
 * mask whether row was read. When row was read, it calls the normal constructor. When row was
 * absent, it calls the Kotlin defaults constructor through reflection, so the class's declared
 * default applies. toJson always writes row.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoamingInfoAllowedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoamingInfoAllowed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("row")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "row")

  @Volatile
  private var constructorRef: Constructor<RoamingInfoAllowed>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RoamingInfoAllowed").append(')') }

  override fun fromJson(reader: JsonReader): RoamingInfoAllowed {
      var row: Boolean? = false
      // All bits start set; bit 0 stands for row and is cleared only once row has been read.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> { row = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("row", "row", reader)
          // Clear the bit of "row" to mark it as read
          mask0 = mask0 and 0x00000001.inv() }
            -1 -> { reader.skipName()
          reader.skipValue() }
        }
      }
      reader.endObject()
      // 0xfffffffe is -1 with bit 0 cleared, meaning row was read, so the normal constructor can
      // be used with the parsed value.
      if (mask0 == 0xfffffffe.toInt()) {
        return RoamingInfoAllowed(
            row = row!!
        )
      }
      // Missing properties are filled by the defaults constructor
      val localConstructorRef = this.constructorRef
      // The signature (boolean, int mask, marker) is the synthetic constructor Kotlin generates
      // for default arguments.
      val constructor: Constructor<RoamingInfoAllowed> = localConstructorRef ?:
          RoamingInfoAllowed::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@RoamingInfoAllowedJsonAdapter.constructorRef = this }
      // For input {}, mask0 stays -1, so bit 0 tells the constructor to ignore the passed row and
      // use the default false; the marker argument is null.
      return constructor.newInstance(row, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: RoamingInfoAllowed?) {
      // A null value is rejected here; callers must wrap the adapter with nullSafe() to write
      // null.
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("row")
      booleanAdapter.toJson(writer, value.row)
      writer.endObject()
  }
}
