/*
 * Converts PayInvoiceNewRequest to and from a JSON object with two required keys, amount and
 * paymentMethodId. Reading accepts the keys in any order through selectName and skips unknown
 * ones. A JSON null for either key throws immediately. A key that never appears throws after the
 * object closes. Writing emits amount first, then paymentMethodId.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PayInvoiceNewRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PayInvoiceNewRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "paymentMethodId")

    /**
     * The lookup uses the primitive int type, matching the non-null Int property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentMethodId")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("PayInvoiceNewRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PayInvoiceNewRequest {
        reader.beginObject()
        var amount: Int? = null
        var paymentMethodId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The int adapter reads through JsonReader.nextInt, which throws for a number that
                // cannot be represented as an Int instead of truncating it.
                0 -> amount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> paymentMethodId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so if both keys are absent, the error
        // names amount.
        return PayInvoiceNewRequest(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            paymentMethodId = paymentMethodId
                ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PayInvoiceNewRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("paymentMethodId")
        stringAdapter.toJson(writer, value.paymentMethodId)
        writer.endObject()
    }
}
