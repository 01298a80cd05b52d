/*
 * Converts SwishInvoicePaymentRequest to and from a JSON object with keys amount and message,
 * using Int and nullable String adapters taken from Moshi. fromJson reads keys in any order, skips
 * unknown ones and records in a bit mask whether message appeared. When message was read, it calls
 * the constructor directly; otherwise it uses a reflectively found constructor, cached in
 * constructorRef, that applies message's declared default.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwishInvoicePaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SwishInvoicePaymentRequest>() {
    /**
     * selectName gives the index of a matching key here (0 amount, 1 message), or -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "message")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "amount",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SwishInvoicePaymentRequest)"

    override fun fromJson(reader: JsonReader): SwishInvoicePaymentRequest {
        var amount: Int? = null
        var message: String? = null
        // Bit 1 stands for message. Clearing it with and -3 records that message was read, so
        // {"amount":5} ends at -1 and {"amount":5,"message":"hi"} ends at -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // amount has no default. An explicit JSON null throws here, while a missing
                    // key throws only after the object closes.
                    amount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    @Suppress("UNUSED_VALUE")
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        if (mask0 == -3) {
            @Suppress("DEPRECATION")
            return SwishInvoicePaymentRequest(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                message = message,
            )
        } else {
            // The trailing Int receives mask0 and the marker slot receives null. The set bit 1
            // makes this constructor use message's default of null.
            val localConstructor: Constructor<SwishInvoicePaymentRequest> =
                this.constructorRef ?: SwishInvoicePaymentRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                message,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SwishInvoicePaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * The constructor is looked up once and reused. It is volatile so that a stored value is
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SwishInvoicePaymentRequest>? = null
}
