/*
 * Reads and writes Content as a JSON object with one required array, simpleProducts, whose
 * elements go through the list adapter that moshi provides for SimpleProduct. fromJson skips
 * unknown keys and fails if the array is null or absent. toJson refuses a null Content.
 */
package se.landetor.app.wear

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Content>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("simpleProducts")

    private val listOfSimpleProductAdapter: JsonAdapter<List<SimpleProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SimpleProduct::class.java), emptySet(), "simpleProducts")

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Content").append(')')
        }

    override fun fromJson(reader: JsonReader): Content {
        reader.beginObject()
        var simpleProducts: List<SimpleProduct>? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name, which is
            // skipped along with its value. For example, {"simpleProducts":[],"x":1} yields a
            // Content with an empty list.
            when (reader.selectName(options)) {
                0 -> simpleProducts =
                    listOfSimpleProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simpleProducts", "simpleProducts", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with simpleProducts still null and throws
        // missingProperty.
        return Content(
            simpleProducts = simpleProducts ?: throw Util.missingProperty("simpleProducts", "simpleProducts", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: Content?,
    ) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("simpleProducts")
        listOfSimpleProductAdapter.toJson(writer, `value`.simpleProducts)
        writer.endObject()
    }
}
