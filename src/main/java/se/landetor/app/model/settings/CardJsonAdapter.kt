/*
 * Converts Card to and from JSON with one nullable string adapter shared by all four fields. No
 * field is required: a missing key or a JSON null leaves that field null, unknown keys are
 * skipped, and a key seen twice keeps its last value. toJson writes all four names in the same
 * order as the options list.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("maskedNumber", "expireYear", "type", "expireMonth")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "maskedNumber")

    override fun toString(): String {
        // 26 is the exact built length: 21 + 4 + 1 characters.
        return buildString(26) {
            append("GeneratedJsonAdapter(")
                .append("Card")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Card {
        var maskedNumber: String? = null
        var expireYear: String? = null
        var type: String? = null
        var expireMonth: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for any other key, so the
            // branches below must match that order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> maskedNumber = nullableStringAdapter.fromJson(reader)
                1 -> expireYear = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> expireMonth = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Card(maskedNumber, expireYear, type, expireMonth)
    }

    override fun toJson(writer: JsonWriter, card: Card?) {
        // Null cards are rejected; wrap the adapter with nullSafe() to allow them.
        if (card == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maskedNumber")
        nullableStringAdapter.toJson(writer, card.maskedNumber)
        writer.name("expireYear")
        nullableStringAdapter.toJson(writer, card.expireYear)
        writer.name("type")
        nullableStringAdapter.toJson(writer, card.type)
        writer.name("expireMonth")
        nullableStringAdapter.toJson(writer, card.expireMonth)
        writer.endObject()
    }
}
