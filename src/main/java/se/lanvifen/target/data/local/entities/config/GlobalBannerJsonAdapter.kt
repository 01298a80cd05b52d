/*
 * Converts JSON objects to and from GlobalBanner using Moshi. fromJson reads names in any order
 * into locals and clears one bitmask bit per name seen, then builds the object with either the
 * plain constructor or a cached reflective defaults constructor. toJson writes all five fields in
 * a fixed order. One nullable String adapter serves all four text fields.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "ArrayInDataClass")
public class GlobalBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalBanner>() {
  /**
   * selectName returns each name's index in this list, and the when branches below are keyed on
   * those indexes, so this order must not change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "description",
      "ctaText",
      "ctaLink",
      "conditions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfConditionAdapter: JsonAdapter<List<Condition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Condition::class.java), emptySet(),
      "conditions")

  /**
   * Filled on the first object with a missing field and reused afterwards; Volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GlobalBanner>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GlobalBanner").append(')') }

  public override fun fromJson(reader: JsonReader): GlobalBanner {
    var title: String? = null
    var description: String? = null
    var ctaText: String? = null
    var ctaLink: String? = null
    var conditions: List<Condition>? = null
    // Every set bit marks a property missing from the JSON, whose default value is then used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value is JSON null, so an explicit null counts as
          // present and is not replaced by the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          ctaText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          ctaLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          conditions = nullableListOfConditionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with its low five bits cleared, which happens only when every one of the five
    // names was read.
    if (mask0 == -32) {
      return GlobalBanner(
        title = title,
        description = description,
        ctaText = ctaText,
        ctaLink = ctaLink,
        conditions = conditions
      )
    }
    // The parameter types are the five properties, then an Int mask and the marker type, which is
    // the shape of Kotlin's defaults constructor.
    val constructorRef = this.constructorRef
        ?: GlobalBanner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, JSON holding only conditions leaves mask0 at -17, so defaults fill title,
    // description, ctaText and ctaLink; the final null fills the marker slot.
    return constructorRef.newInstance(
      title,
      description,
      ctaText,
      ctaLink,
      conditions,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalBanner?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.name("ctaLink")
    nullableStringAdapter.toJson(writer, value_.ctaLink)
    writer.name("conditions")
    nullableListOfConditionAdapter.toJson(writer, value_.conditions)
    writer.endObject()
  }
}
