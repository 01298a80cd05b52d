/*
 * Reads and writes PaymentMethod JSON through Moshi's streaming API, handing the nested card
 * object to Moshi's adapter for Card. The key "isValid" maps to the validFlag property in both
 * directions. id and card are required: a JSON null for either fails while its value is read, and
 * an absent key fails once the object ends. Every other field may be missing or null.
 */
package se.lanvifen.target.data.remote.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
    /**
     * Index positions here must match the when branches in fromJson, 0 for id through 6 for card.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isValid", "name", "createdDate", "removedDate", "type", "card")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The boxed Boolean type lets a JSON null come through as a null flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isValid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val cardAdapter: JsonAdapter<Card> = moshi.adapter(Card::class.java, emptySet(), "card")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaymentMethod").append(')')
    }

    /**
     * Locals start null so missing keys can be detected after the loop; a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): PaymentMethod {
        reader.beginObject()
        var id: String? = null
        var isValid: Boolean? = null
        var name: String? = null
        var createdDate: String? = null
        var removedDate: String? = null
        var type: String? = null
        var card: Card? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here at once, naming the field and the reader's path.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isValid = nullableBooleanAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> createdDate = nullableStringAdapter.fromJson(reader)
                4 -> removedDate = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card", reader)
                -1 -> {
                    // Unknown keys are skipped by name and value so the loop can move on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so an absent id or card is reported only after the whole object
        // has been read.
        return PaymentMethod(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            validFlag = isValid,
            name = name,
            createdDate = createdDate,
            removedDate = removedDate,
            type = type,
            card = card ?: throw Util.missingProperty("card", "card", reader)
        )
    }

    /**
     * Writes validFlag under "isValid", the same key fromJson reads, so the output reads back as
     * the same values.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isValid")
        nullableBooleanAdapter.toJson(writer, value_.validFlag)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("removedDate")
        nullableStringAdapter.toJson(writer, value_.removedDate)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("card")
        cardAdapter.toJson(writer, value_.card)
        writer.endObject()
    }
}
