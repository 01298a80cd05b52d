/*
 * Reads and writes BankIdMessage as a JSON object with one optional "text" field, in the form
 * Moshi code generation produces. fromJson starts with text set to null, fills it only when the
 * "text" key appears, and skips every other key along with its value.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankIdMessageJsonAdapter(moshi: Moshi) : JsonAdapter<BankIdMessage>() {
    /**
     * Index 0 of this table is the only key recognised.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "text")

    /**
     * 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35){
        append("GeneratedJsonAdapter(")
        append("BankIdMessage")
        append(')')
    }
    

    override fun fromJson(reader: JsonReader): BankIdMessage {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gives BankIdMessage(text = null).
        return BankIdMessage(
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value: BankIdMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
