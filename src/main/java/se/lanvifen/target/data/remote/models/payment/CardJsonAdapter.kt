/*
 * Converts a Card to and from a JSON object with four nullable string fields through Moshi's
 * streaming reader and writer. fromJson matches each key to an index in a fixed name list and
 * fills a local per field. toJson writes the same four names in the same order.
 */
package se.lanvifen.target.data.remote.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * Index positions here must match the when branches in fromJson: 0 maskedNumber, 1 expireYear,
     * 2 type, 3 expireMonth.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maskedNumber", "expireYear", "type",
        "expireMonth")
    /**
     * One nullable string adapter serves all four fields, so a JSON null gives a null property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "maskedNumber")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Card").append(')')
    }

    /**
     * No key is required; absent keys stay null and a repeated key keeps its last value, so
     * {"type":"VISA","x":1} yields Card(null, null, "VISA", null).
     */
    override fun fromJson(reader: JsonReader): Card {
        reader.beginObject()
        var maskedNumber: String? = null
        var expireYear: String? = null
        var type: String? = null
        var expireMonth: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maskedNumber = nullableStringAdapter.fromJson(reader)
                1 -> expireYear = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> expireMonth = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys need both the name and the value skipped, or the reader would
                    // stay mid-entry for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Card(maskedNumber, expireYear, type, expireMonth)
    }

    /**
     * Null properties are handed to the nullable adapter rather than left out here; only a null
     * Card itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: Card?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maskedNumber")
        nullableStringAdapter.toJson(writer, value_.maskedNumber)
        writer.name("expireYear")
        nullableStringAdapter.toJson(writer, value_.expireYear)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("expireMonth")
        nullableStringAdapter.toJson(writer, value_.expireMonth)
        writer.endObject()
    }
}
