/*
 * Converts InternationalCountryJson to and from a JSON object with keys id and name through Moshi.
 * fromJson accepts the keys in any order, skips unknown ones, and constructs the result only after
 * the object closes, so both keys are required. toJson writes id, then name.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class InternationalCountryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InternationalCountryJson>() {
    /**
     * Indexes 0 and 1 here are what the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InternationalCountryJson").append(')')
    }

    override fun fromJson(reader: JsonReader): InternationalCountryJson {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, and a repeated key simply overwrites the
                // earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the input {"name":"X"} leaves id null, so a missing-property error for id is
        // thrown here.
        return InternationalCountryJson(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, json: InternationalCountryJson?) {
        // Null input is rejected, so callers must wrap this adapter with nullSafe to emit JSON
        // null.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, json.id)
        writer.name("name")
        stringAdapter.toJson(writer, json.name)
        writer.endObject()
    }
}
