/*
 * Reads and writes GlanceModel as a JSON object with Moshi. The constructor looks up one delegate
 * adapter per property type. fromJson matches each key against the options table by index, hands
 * the value to the matching delegate and keeps results in local nullable variables until the
 * object closes. Only then are the required properties checked and the model built, so a partly
 * read object is never returned. toJson names all ten properties in a fixed order and delegates
 * each value to the same adapters.
 */
package se.landetor.app.ui.views.glance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class GlanceModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlanceModel>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("title", "subtitle", "subtitleLow", "mainBucket", "buckets",
      "descriptions", "detailButtonVisible", "hasComponentProducts", "graphIconVisible",
      "settingsIconVisible")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  /**
   * One Boolean adapter is shared by subtitleLow and the five flag properties, because the
   * delegate depends only on the type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "subtitleLow")

  private val nullableMainBucketAdapter: JsonAdapter<MainBucket?> =
      moshi.adapter(MainBucket::class.java, emptySet(), "mainBucket")

  private val listOfGlanceBucketAdapter: JsonAdapter<List<GlanceBucket>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GlanceBucket::class.java), emptySet(), "buckets")

  private val listOfDescriptionAdapter: JsonAdapter<List<Description>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Description::class.java), emptySet(), "descriptions")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. subtitle and
   * mainBucket are the only optional properties: absent or JSON null both leave them null. Every
   * other property fails with unexpectedNull on an explicit null and with missingProperty if it
   * never appears. For example, {"title":"x"} parses, then stops at the subtitleLow check after
   * endObject.
   */
  override fun fromJson(reader: JsonReader): GlanceModel {
    reader.beginObject()
    var title: String? = null
    var subtitle: String? = null
    var subtitleLow: Boolean? = null
    var mainBucket: MainBucket? = null
    var buckets: List<GlanceBucket>? = null
    var descriptions: List<Description>? = null
    var detailButtonVisible: Boolean? = null
    var hasComponentProducts: Boolean? = null
    var graphIconVisible: Boolean? = null
    var settingsIconVisible: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The String delegate yields null for a JSON null, so this check is what turns a null
          // title into an error instead of a null in the model.
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> {
          subtitleLow = booleanAdapter.fromJson(reader)
          if (subtitleLow == null) {
            throw Util.unexpectedNull("subtitleLow", "subtitleLow",
                reader)
          }
        }
        3 -> mainBucket = nullableMainBucketAdapter.fromJson(reader)
        4 -> {
          buckets = listOfGlanceBucketAdapter.fromJson(reader)
          if (buckets == null) {
            throw Util.unexpectedNull("buckets", "buckets", reader)
          }
        }
        5 -> {
          descriptions = listOfDescriptionAdapter.fromJson(reader)
          if (descriptions == null) {
            throw Util.unexpectedNull("descriptions", "descriptions", reader)
          }
        }
        6 -> {
          detailButtonVisible = booleanAdapter.fromJson(reader)
          if (detailButtonVisible == null) {
            throw Util.unexpectedNull("detailButtonVisible", "detailButtonVisible", reader)
          }
        }
        7 -> {
          hasComponentProducts = booleanAdapter.fromJson(reader)
          if (hasComponentProducts == null) {
            throw Util.unexpectedNull("hasComponentProducts", "hasComponentProducts", reader)
          }
        }
        8 -> {
          graphIconVisible = booleanAdapter.fromJson(reader)
          if (graphIconVisible == null) {
            throw Util.unexpectedNull("graphIconVisible", "graphIconVisible", reader)
          }
        }
        9 -> {
          settingsIconVisible = booleanAdapter.fromJson(reader)
          if (settingsIconVisible == null) {
            throw Util.unexpectedNull("settingsIconVisible", "settingsIconVisible", reader)
          }
        }
      }
    }
    // The required checks run after endObject, so a missing property is only reported once the
    // whole object has been consumed.
    reader.endObject()
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (subtitleLow == null) {
      throw Util.missingProperty("subtitleLow", "subtitleLow", reader)
    }
    if (buckets == null) {
      throw Util.missingProperty("buckets", "buckets", reader)
    }
    if (descriptions == null) {
      throw Util.missingProperty("descriptions", "descriptions", reader)
    }
    if (detailButtonVisible == null) {
      throw Util.missingProperty("detailButtonVisible", "detailButtonVisible", reader)
    }
    if (hasComponentProducts == null) {
      throw Util.missingProperty("hasComponentProducts", "hasComponentProducts", reader)
    }
    if (graphIconVisible == null) {
      throw Util.missingProperty("graphIconVisible", "graphIconVisible", reader)
    }
    if (settingsIconVisible == null) {
      throw Util.missingProperty("settingsIconVisible", "settingsIconVisible", reader)
    }
    // Named arguments keep this call correct whatever order the fields were read in.
    return GlanceModel(
        title = title,
        subtitle = subtitle,
        subtitleLow = subtitleLow,
        mainBucket = mainBucket,
        buckets = buckets,
        descriptions = descriptions,
        detailButtonVisible = detailButtonVisible,
        hasComponentProducts = hasComponentProducts,
        graphIconVisible = graphIconVisible,
        settingsIconVisible = settingsIconVisible
    )
  }

  /**
   * Only a non-null model is accepted, so a caller with nullable values needs nullSafe(). The
   * nullable subtitle and mainBucket are still passed to their delegates when null.
   */
  override fun toJson(writer: JsonWriter, value_: GlanceModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("subtitleLow")
    booleanAdapter.toJson(writer, value_.subtitleLow)
    writer.name("mainBucket")
    nullableMainBucketAdapter.toJson(writer, value_.mainBucket)
    writer.name("buckets")
    listOfGlanceBucketAdapter.toJson(writer, value_.buckets)
    writer.name("descriptions")
    listOfDescriptionAdapter.toJson(writer, value_.descriptions)
    writer.name("detailButtonVisible")
    booleanAdapter.toJson(writer, value_.detailButtonVisible)
    writer.name("hasComponentProducts")
    booleanAdapter.toJson(writer, value_.hasComponentProducts)
    writer.name("graphIconVisible")
    booleanAdapter.toJson(writer, value_.graphIconVisible)
    writer.name("settingsIconVisible")
    booleanAdapter.toJson(writer, value_.settingsIconVisible)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the 33-character label appended below.
   */
  override fun toString(): String = buildString(capacity = 33) {
      append("GeneratedJsonAdapter(GlanceModel)") }
}
