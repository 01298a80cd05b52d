/*
 * Converts SwishRefillPaymentRequest to and from JSON with Moshi, using a List<RefillItem> adapter
 * built from a parameterized type and a String adapter for the order id. fromJson loops over the
 * object's names, skips unrecognized ones, and requires both fields to be present and non-null.
 * toJson writes refillItems before requestOrderId.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class SwishRefillPaymentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SwishRefillPaymentRequest>() {
    /**
     * Order matters: in fromJson, index 0 selects refillItems and 1 selects requestOrderId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refillItems",
        "requestOrderId")

    /**
     * The parameterized type lets Moshi resolve an element adapter for RefillItem instead of using
     * a raw list adapter.
     */
    private val listOfRefillItemAdapter: JsonAdapter<List<RefillItem>> =
            moshi.adapter(Types.newParameterizedType(
                List::class.java, RefillItem::class.java), emptySet(), "refillItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "requestOrderId")

    override fun fromJson(reader: JsonReader): SwishRefillPaymentRequest {
        var refillItems: List<RefillItem>? = null
        var requestOrderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> refillItems = listOfRefillItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refillItems", "refillItems", reader)
                1 -> requestOrderId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestOrderId", "requestOrderId", reader)
            }
        }
        reader.endObject()
        // A missing field throws missingProperty; neither field has a default, so no mask or
        // defaults constructor is needed.
        return SwishRefillPaymentRequest(
            refillItems = refillItems ?: throw Util.missingProperty(
                    "refillItems", "refillItems", reader),
            requestOrderId = requestOrderId ?: throw Util.missingProperty(
                    "requestOrderId", "requestOrderId", reader)
        )
    }

    /**
     * Passing null throws instead of writing a JSON null; wrap this adapter with nullSafe() to
     * allow nulls.
     */
    override fun toJson(writer: JsonWriter, value: SwishRefillPaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("refillItems")
        listOfRefillItemAdapter.toJson(writer, value.refillItems)
        writer.name("requestOrderId")
        stringAdapter.toJson(writer, value.requestOrderId)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SwishRefillPaymentRequest").append(')')
    }
}
