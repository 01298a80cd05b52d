/*
 * Converts PayInvoiceResponse to and from JSON, handing each field to an adapter taken from the
 * supplied Moshi instance. fromJson reads keys in any order into nullable locals and skips unknown
 * keys. It rejects an explicit null for a non-null field as soon as that value is read. After the
 * object ends, a required key that never appeared raises a missing-property error, so the
 * constructor only runs with all four required values. toJson writes all five keys in a fixed
 * order.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PayInvoiceResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PayInvoiceResponse>() {
    /**
     * This order fixes the indexes 0 to 4 matched in fromJson; adding a key means adding a case
     * with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "amount",
            "status", "paymentRequestToken", "errors")

    /**
     * Shared by transactionId and paymentRequestToken, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    private val invoicePaymentStatusAdapter: JsonAdapter<InvoicePaymentStatus> =
            moshi.adapter(InvoicePaymentStatus::class.java, emptySet(), "status")

    /**
     * Built from a parameterized List type, so each list element is read and written with the
     * PayInvoiceResponseError adapter.
     */
    private val nullableListOfPayInvoiceResponseErrorAdapter:
            JsonAdapter<List<PayInvoiceResponseError>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PayInvoiceResponseError::class.java), emptySet(), "errors")

    /**
     * 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PayInvoiceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PayInvoiceResponse {
        var transactionId: String? = null
        // Boxed so that null can mean "not seen yet"; a JSON null for amount throws instead of
        // becoming 0.
        var amount: Int? = null
        var status: InvoicePaymentStatus? = null
        var paymentRequestToken: String? = null
        var errors: List<PayInvoiceResponseError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The elvis throw catches a key that is present but null. An absent key is
                    // caught later by missingProperty.
                    transactionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "transactionId", "transactionId", reader)
                }
                1 -> {
                    amount = intAdapter.fromJson(reader) ?: throw unexpectedNull("amount",
                            "amount", reader)
                }
                2 -> {
                    status = invoicePaymentStatusAdapter.fromJson(reader) ?: throw
                            unexpectedNull("status", "status", reader)
                }
                3 -> {
                    paymentRequestToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "paymentRequestToken", "paymentRequestToken", reader)
                }
                4 -> {
                    // errors is the only field that accepts both JSON null and an absent key;
                    // either way it stays null.
                    errors = nullableListOfPayInvoiceResponseErrorAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Duplicate keys are not rejected; the last value read wins, because each case overwrites
        // its local.
        return PayInvoiceResponse(
                transactionId = transactionId ?: throw missingProperty("transactionId",
                        "transactionId", reader),
                amount = amount ?: throw missingProperty("amount", "amount", reader),
                status = status ?: throw missingProperty("status", "status", reader),
                paymentRequestToken = paymentRequestToken ?: throw missingProperty(
                        "paymentRequestToken", "paymentRequestToken", reader),
                errors = errors,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayInvoiceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("status")
        invoicePaymentStatusAdapter.toJson(writer, value_.status)
        writer.name("paymentRequestToken")
        stringAdapter.toJson(writer, value_.paymentRequestToken)
        // errors is written even when null; the writer's serializeNulls setting decides whether it
        // appears as null or is dropped.
        writer.name("errors")
        nullableListOfPayInvoiceResponseErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
