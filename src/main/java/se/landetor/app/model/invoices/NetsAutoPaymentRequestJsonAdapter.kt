/*
 * Converts NetsAutoPaymentRequest to and from a JSON object with one required string field,
 * paymentMethodId. Reading matches each key against a prebuilt options table and skips unknown
 * keys. It rejects both a JSON null value and a missing key. Writing always emits the field. The
 * options table and the String adapter are built once per adapter instance and reused on every
 * call.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class NetsAutoPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetsAutoPaymentRequest>() {
    /**
     * selectName returns 0 for the paymentMethodId key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentMethodId")

    override fun toString(): String {
        // The capacity 44 is exactly the length of the built text,
        // GeneratedJsonAdapter(NetsAutoPaymentRequest).
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("NetsAutoPaymentRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetsAutoPaymentRequest {
        reader.beginObject()
        var paymentMethodId: String? = null
        while (reader.hasNext()) {
            // Keys not in options return -1, and both the name and its whole value are skipped, so
            // extra fields in the input are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once, because the property is non-null.
                0 -> paymentMethodId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)
            }
        }
        reader.endObject()
        // If the key never appeared, paymentMethodId is still null here and a missing-property
        // error is thrown.
        return NetsAutoPaymentRequest(
            paymentMethodId = paymentMethodId
                ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NetsAutoPaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodId")
        stringAdapter.toJson(writer, value.paymentMethodId)
        writer.endObject()
    }
}
