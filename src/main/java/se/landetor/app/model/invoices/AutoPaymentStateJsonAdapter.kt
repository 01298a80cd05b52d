/*
 * Reads and writes AutoPaymentState as JSON with "status" and "paymentMethod" keys. Only
 * paymentMethod is tracked in mask0, because status has no default and must be present. A missing
 * status throws missingProperty instead of falling back. When paymentMethod is absent, the cached
 * reflected constructor supplies its null default.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.landetor.app.model.settings.PaymentMethod

@Suppress("unused")
class AutoPaymentStateJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPaymentState>() {
    private val options = JsonReader.Options.of("status", "paymentMethod")

    private val autoPaymentStatusAdapter: JsonAdapter<AutoPaymentStatus> =
        moshi.adapter(AutoPaymentStatus::class.java, emptySet(), "status")

    private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod?> =
        moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

    @Volatile
    private var constructorRef: Constructor<AutoPaymentState>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(AutoPaymentState)") }

    override fun fromJson(reader: JsonReader): AutoPaymentState {
        reader.beginObject()

        var status: AutoPaymentStatus? = null
        var creditCard: PaymentMethod? = null
        // Bit 1 stands for paymentMethod. An explicit JSON null still clears it, so -1 means
        // absent and -3 means present, even if null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = autoPaymentStatusAdapter.fromJson(reader)
                    // A null status fails immediately, while an absent one is caught only after
                    // the loop.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    creditCard = nullablePaymentMethodAdapter.fromJson(reader)
                    // No null check here: a null method is a valid value and still counts as seen.
                    mask0 = mask0 and 2.inv()
                }
            }
        }

        reader.endObject()
        // With paymentMethod seen, creditCard already holds the final value, so the primary
        // constructor is enough.
        if (mask0 == -3) {
            return AutoPaymentState(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                paymentMethod = creditCard
            )
        }

        // Missing values fall back to the defaults of the synthetic constructor
        val localConstructor = constructorRef
            ?: AutoPaymentState::class.java.getDeclaredConstructor(
                AutoPaymentStatus::class.java, PaymentMethod::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: an object with only status leaves mask0 at -1. Bit 1 is still set, so the
        // constructor puts null as paymentMethod. The status check is repeated because this path
        // also needs it.
        return localConstructor.newInstance(status ?: throw Util.missingProperty("status", "status", reader), creditCard, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AutoPaymentState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        autoPaymentStatusAdapter.toJson(writer, value_.status)
        writer.name("paymentMethod")
        nullablePaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }
}
