/*
 * Reads and writes BankIdCompletionData as a JSON object with four string fields, in the shape
 * Moshi code generation produces for the data class. Keys are matched by index against a
 * precomputed options table, and every field goes through one shared nullable String adapter, so
 * an absent field and an explicit null both end up null.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankIdCompletionDataJsonAdapter(moshi: Moshi) : JsonAdapter<BankIdCompletionData>() {
    /**
     * The order of these names fixes the indices 0 to 3 that fromJson's when branches use;
     * reordering them without changing the branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("orderRef", "personalNumber", "givenName", "surname")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "orderRef")

    /**
     * 42 is the exact length of the result: 21 for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42){
        append("GeneratedJsonAdapter(")
        append("BankIdCompletionData")
        append(')')
    }
    

    override fun fromJson(reader: JsonReader): BankIdCompletionData {
        var orderRef: String? = null
        var personalNumber: String? = null
        var givenName: String? = null
        var surname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderRef = nullableStringAdapter.fromJson(reader)
                1 -> personalNumber = nullableStringAdapter.fromJson(reader)
                2 -> givenName = nullableStringAdapter.fromJson(reader)
                3 -> surname = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields never seen stay null, e.g. {"orderRef":"a"} gives orderRef "a" and null for the
        // other three.
        return BankIdCompletionData(
            orderRef = orderRef,
            personalNumber = personalNumber,
            givenName = givenName,
            surname = surname
        )
    }

    /**
     * Writes the names in a fixed order, each followed by its value through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: BankIdCompletionData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderRef")
        nullableStringAdapter.toJson(writer, value.orderRef)
        writer.name("personalNumber")
        nullableStringAdapter.toJson(writer, value.personalNumber)
        writer.name("givenName")
        nullableStringAdapter.toJson(writer, value.givenName)
        writer.name("surname")
        nullableStringAdapter.toJson(writer, value.surname)
        writer.endObject()
    }
}
