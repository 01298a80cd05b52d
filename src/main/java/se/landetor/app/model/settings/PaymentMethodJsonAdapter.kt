/*
 * Converts JSON objects to and from PaymentMethod. id and card are mandatory: each throws if its
 * value is JSON null while reading, or if its key never appears by the end of the object. The
 * other five properties stay null when absent. Unknown keys are skipped, and toJson always writes
 * all seven keys in constructor order.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
    /**
     * The index of each name is its branch number in fromJson, from 0 for id to 6 for card.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isValid", "name",
            "createdDate", "removedDate", "type", "card")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * javaObjectType requests the boxed Boolean, so the adapter can yield null instead of a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isValid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val cardAdapter: JsonAdapter<Card> = moshi.adapter(Card::class.java, emptySet(),
            "card")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PaymentMethod").append(')')
            }

    override fun fromJson(reader: JsonReader): PaymentMethod = with(reader) {
        beginObject()
        var id: String? = null
        var isValid: Boolean? = null
        var name: String? = null
        var createdDate: String? = null
        var removedDate: String? = null
        var type: String? = null
        var card: Card? = null
        while (hasNext()) {
            when (selectName(options)) {
                // id cannot be null in PaymentMethod, so an explicit JSON null is rejected at
                // once.
                0 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
                1 -> isValid = nullableBooleanAdapter.fromJson(this)
                2 -> name = nullableStringAdapter.fromJson(this)
                3 -> createdDate = nullableStringAdapter.fromJson(this)
                4 -> removedDate = nullableStringAdapter.fromJson(this)
                5 -> type = nullableStringAdapter.fromJson(this)
                6 -> card = cardAdapter.fromJson(this) ?: throw
                        Util.unexpectedNull("card", "card", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Required fields are checked only here, after endObject, so a payload lacking id or card
        // fails even when every other key is valid. isValid is passed through unchanged, including
        // null.
        PaymentMethod(
                id = id ?: throw Util.missingProperty("id", "id", this),
                isValid = isValid,
                name = name,
                createdDate = createdDate,
                removedDate = removedDate,
                type = type,
                card = card ?: throw Util.missingProperty("card", "card", this)
                )
    }

    /**
     * A null PaymentMethod is refused outright instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isValid")
        nullableBooleanAdapter.toJson(writer, value.isValid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("removedDate")
        nullableStringAdapter.toJson(writer, value.removedDate)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("card")
        cardAdapter.toJson(writer, value.card)
        writer.endObject()
    }
}
