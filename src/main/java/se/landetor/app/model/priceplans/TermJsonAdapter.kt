/*
 * Converts Term to and from a JSON object that holds one "value" string. fromJson keeps the last
 * "value" it sees, skips unknown keys, and throws when the key is absent or null. toJson refuses a
 * null Term and writes the single key.
 */
package se.landetor.app.model.priceplans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermJsonAdapter(moshi: Moshi) : JsonAdapter<Term>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("value")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Term").append(')')
    }

    override fun fromJson(reader: JsonReader): Term {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull, which is a different error
                // from the missing-key error raised after the loop.
                0 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other": 1} skips the unknown pair, leaves value null and throws
        // missingProperty.
        return Term(
                value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Term?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
