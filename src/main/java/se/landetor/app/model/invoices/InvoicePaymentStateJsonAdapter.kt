/*
 * Moshi JSON adapter for InvoicePaymentState, which has one optional property. fromJson skips
 * unknown names and keeps autoPayment as null when it is missing or explicitly null. toJson always
 * writes the autoPayment key.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class InvoicePaymentStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoicePaymentState>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("autoPayment")

    private val nullableAutoPaymentStateAdapter: JsonAdapter<AutoPaymentState?> =
        moshi.adapter(AutoPaymentState::class.java,
            emptySet(), "autoPayment")

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("InvoicePaymentState")
            append(')')
        }

    override fun fromJson(reader: JsonReader): InvoicePaymentState {
        reader.beginObject()

        var autoPayment: AutoPaymentState? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If the key appears more than once, the last value wins.
                0 -> autoPayment = nullableAutoPaymentStateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InvoicePaymentState(
            autoPayment = autoPayment
        )
    }

    override fun toJson(writer: JsonWriter, state: InvoicePaymentState?) {
        if (state == null) {
            // Nulls are rejected here; nullSafe() handles writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("autoPayment")
        this.nullableAutoPaymentStateAdapter.toJson(writer, state.autoPayment)

        writer.endObject()
    }
}
