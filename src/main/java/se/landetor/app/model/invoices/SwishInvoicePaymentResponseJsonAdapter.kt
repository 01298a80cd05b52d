/*
 * Converts SwishInvoicePaymentResponse to and from a JSON object with keys
 * swishPaymentRequestToken and paymentId. fromJson accepts keys in any order, skips unknown ones
 * and requires both values. An explicit null throws unexpectedNull at once, and a missing key
 * throws missingProperty after the object closes. toJson writes both keys in that order and throws
 * on a null value.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwishInvoicePaymentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SwishInvoicePaymentResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("swishPaymentRequestToken", "paymentId")
    /**
     * The adapter is requested under the first field's name but also serves paymentId, because
     * both fields are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "swishPaymentRequestToken",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SwishInvoicePaymentResponse)"

    override fun fromJson(reader: JsonReader): SwishInvoicePaymentResponse {
        var swishPaymentRequestToken: String? = null
        var paymentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    swishPaymentRequestToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "swishPaymentRequestToken",
                            "swishPaymentRequestToken",
                            reader,
                        )
                }
                1 -> {
                    paymentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentId", "paymentId", reader)
                }
            }
        }
        reader.endObject()
        // Neither field has a default, so this path needs no mask and no reflective constructor.
        return SwishInvoicePaymentResponse(
            swishPaymentRequestToken = swishPaymentRequestToken
                ?: throw Util.missingProperty(
                    "swishPaymentRequestToken",
                    "swishPaymentRequestToken",
                    reader,
                ),
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SwishInvoicePaymentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("swishPaymentRequestToken")
        stringAdapter.toJson(writer, value.swishPaymentRequestToken)
        writer.name("paymentId")
        stringAdapter.toJson(writer, value.paymentId)
        writer.endObject()
    }
}
