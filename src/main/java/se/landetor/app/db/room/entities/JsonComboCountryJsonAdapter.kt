/*
 * Converts JsonComboCountry to and from a JSON object with keys id, lang, name,
 * is100CallAcceptable and is1000CallAcceptable through Moshi. fromJson gathers fields in any order
 * into nullable locals and records in a bitmask whether lang, the only parameter with a default,
 * was read. If it was, the constructor is called directly. If not, the synthetic defaults
 * constructor is found by reflection once, cached, and called with the mask.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class JsonComboCountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonComboCountry>() {
    /**
     * Volatile so a constructor found on one thread is visible to others; two threads may both
     * look it up, and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<JsonComboCountry>? = null
    /**
     * Positions match the when branches in fromJson: id is 0, lang 1, name 2, the 100 flag 3 and
     * the 1000 flag 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "lang", "name",
        "is100CallAcceptable", "is1000CallAcceptable")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lang")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "is100CallAcceptable")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("JsonComboCountry").append(')')
    }

    override fun fromJson(reader: JsonReader): JsonComboCountry {
        reader.beginObject()
        var id: Long? = null
        var lang: String? = null
        var name: String? = null
        var is100CallAcceptable: Boolean? = null
        var is1000CallAcceptable: Boolean? = null
        // Set bits mark parameters to default. The mask starts at all ones, and only bit 1, for
        // lang as the second parameter, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> {
                    lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang", reader)
                    // Clearing bit 1 tells the constructor that lang was supplied.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                3 -> is100CallAcceptable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "is100CallAcceptable",
                    "is100CallAcceptable", reader
                )
                4 -> is1000CallAcceptable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "is1000CallAcceptable", "is1000CallAcceptable", reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With lang read, the mask is -1 minus bit 1, which is 0xfffffffd, so the direct path runs
        // and lang is non-null. Without lang the mask stays -1 and the reflective path runs.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return JsonComboCountry(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                lang = lang as String,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                is100CallAcceptable = is100CallAcceptable
                    ?: throw Util.missingProperty("is100CallAcceptable", "is100CallAcceptable", reader),
                is1000CallAcceptable = is1000CallAcceptable
                    ?: throw Util.missingProperty("is1000CallAcceptable", "is1000CallAcceptable", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<JsonComboCountry> = this.constructorRef ?:
                JsonComboCountry::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments go in declaration order, then the mask and a null marker. With bit 1 still
            // set, the constructor ignores the null lang and uses its empty-string default.
            // Missing required keys still throw before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                lang,
                name ?: throw Util.missingProperty("name", "name", reader),
                is100CallAcceptable ?: throw Util.missingProperty("is100CallAcceptable", "is100CallAcceptable",
                    reader),
                is1000CallAcceptable ?: throw Util.missingProperty("is1000CallAcceptable", "is1000CallAcceptable",
                    reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JsonComboCountry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("lang")
        // lang is written even when it holds the default, so the output always carries all five
        // keys.
        stringAdapter.toJson(writer, value_.lang)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is100CallAcceptable")
        booleanAdapter.toJson(writer, value_.is100CallAcceptable)
        writer.name("is1000CallAcceptable")
        booleanAdapter.toJson(writer, value_.is1000CallAcceptable)
        writer.endObject()
    }
}
