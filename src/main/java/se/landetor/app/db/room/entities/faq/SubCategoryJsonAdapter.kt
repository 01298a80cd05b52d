/*
 * Converts SubCategory to and from JSON objects with Moshi. fromJson reads keys in any order and
 * skips unknown ones. It rejects null for id, categoryId, name and lang, and records in a bit mask
 * which defaulted properties were seen. When both categoryId and lang appeared, it calls the
 * primary constructor. Otherwise it calls the defaults-aware constructor through reflection,
 * caching it in constructorRef. toJson always writes all five keys.
 */
package se.landetor.app.db.room.entities.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubCategory>() {

  /**
   * Key order must match the branch indices in fromJson: selectName returns 0 for id through 4 for
   * lang, and -1 for any other key.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "categoryId", "name", "body", "lang")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Used only for body, whose JSON value may be null.
   */
  private val nullableStringAdapter =
    moshi.adapter<String>(String::class.java, emptySet(), "body")

  /**
   * Looked up on the first call that needs reflection, then reused; concurrent first calls may
   * each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubCategory>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("SubCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): SubCategory {
    var id: Int? = null
    // Starts at 0. When the key is absent, this value is ignored because its mask bit tells the
    // constructor to use the default.
    var categoryId: Int? = 0
    var name: String? = null
    var body: String? = null
    var lang: String? = null

    // All bits set means every parameter takes its default. Clearing bit 1 (value 2) marks
    // categoryId as given and bit 4 (0x10) marks lang, matching their parameter positions.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
        }
        1 -> {
          categoryId = intAdapter.fromJson(reader)
          if (categoryId == null) {
            throw Util.unexpectedNull("categoryId", "categoryId", reader);
          }
          mask = mask and 2.inv()
        }

        2 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
        }

        3 -> {
          body = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          lang = stringAdapter.fromJson(reader)
          if (lang == null) {
            throw Util.unexpectedNull("lang", "lang", reader);
          }
          mask = mask and 0x10.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Both defaulted properties (categoryId, lang) were present
    if (mask == 0x12.inv()) {
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      if (lang == null) {
        throw NullPointerException(
            "null cannot be cast to non-null type kotlin.String")
      }
      // Example: with id, categoryId, name and lang all present, mask ends at ~0x12, so this plain
      // call runs without reflection.
      return SubCategory(id, categoryId!!, name, body, lang)
    }

    // Example: if lang is missing, mask ends at ~2, so 0x10 stays set and the constructor fills in
    // the default lang.
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      // Parameters are the five properties, then the int mask and the marker type, matching the
      // synthetic constructor Kotlin generates for default arguments.
      localConstructor =
          SubCategory::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }

    return localConstructor.newInstance(
      id
      ?: throw Util.missingProperty("id", "id", reader),
      categoryId,
      name ?: throw Util.missingProperty("name", "name", reader),
      body,
      lang,
      mask,
      null)
  }

  override fun toJson(writer: JsonWriter, category: SubCategory?): Unit = with (writer) {
    category ?: throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
    beginObject()
    name("id")
    intAdapter.toJson(writer, category.id)
    name("categoryId")
    intAdapter.toJson(writer, category.categoryId)
    name("name")
    stringAdapter.toJson(writer, category.name)
    name("body")
    nullableStringAdapter.toJson(writer, category.body)
    name("lang")
    stringAdapter.toJson(writer, category.lang)
    endObject()
  }
}
