/*
 * Reads and writes NetsAutoPaymentState as a JSON object with a required boolean, enabled, and an
 * optional paymentMethod. Keys are matched by index through the options table, and unknown keys
 * are skipped. Parsing paymentMethod is delegated to whatever adapter Moshi supplies for
 * PaymentMethod. Writing always emits both keys in a fixed order: enabled, then paymentMethod.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import se.landetor.app.model.settings.PaymentMethod

class NetsAutoPaymentStateJsonAdapter(moshi: Moshi) : JsonAdapter<NetsAutoPaymentState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "paymentMethod")

    /**
     * The lookup uses the primitive boolean type, matching the non-null Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "enabled",
    )

    private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod?> =
        moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("NetsAutoPaymentState").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetsAutoPaymentState {
        reader.beginObject()
        var enabled: Boolean? = null
        var paymentMethod: PaymentMethod? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // enabled is mandatory: a JSON null throws here, and a missing key throws after
                // the loop.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "enabled",
                    "enabled",
                    reader,
                )

                // paymentMethod may be null or absent; either case leaves it null in the result
                // without any error.
                1 -> paymentMethod = nullablePaymentMethodAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only enabled is checked for absence, because paymentMethod is nullable in the
        // constructor.
        return NetsAutoPaymentState(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            paymentMethod = paymentMethod,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetsAutoPaymentState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("paymentMethod")
        nullablePaymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }
}
