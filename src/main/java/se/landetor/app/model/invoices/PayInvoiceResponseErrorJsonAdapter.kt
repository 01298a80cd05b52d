/*
 * Converts PayInvoiceResponseError to and from a JSON object keyed errorCode and userMessage.
 * fromJson reads the keys in any order and records which ones appeared in a bit mask. It then
 * calls either the plain constructor or a cached, reflected constructor that fills in defaults.
 * toJson always writes both keys.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PayInvoiceResponseErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<PayInvoiceResponseError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "userMessage")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<PayInvoiceResponseError>? = null

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
     * closing bracket.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PayInvoiceResponseError").append(')')
    }

    override fun fromJson(reader: JsonReader): PayInvoiceResponseError {
        var errorCode: String? = null
        var userMessage: String? = null
        // Starts with all bits set. Bit 0 is cleared when errorCode is seen and bit 1 when
        // userMessage is seen, even if the value is JSON null.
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
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    userMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both keys seen gives -1 with the low two bits cleared, which is 0xfffffffc, so no
        // defaults are needed. Example: an object with only userMessage leaves bit 0 set (mask
        // 0xfffffffe) and takes the reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            PayInvoiceResponseError(
                    errorCode = errorCode,
                    userMessage = userMessage,
            )
        } else {
            val localConstructor: Constructor<PayInvoiceResponseError> = this.constructorRef ?:
                PayInvoiceResponseError::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Set bits in the mask tell Kotlin's defaults constructor which parameters take their
            // declared default, here null. The trailing null fills its marker parameter.
            localConstructor.newInstance(
                    errorCode,
                    userMessage,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PayInvoiceResponseError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("userMessage")
        nullableStringAdapter.toJson(writer, value_.userMessage)
        writer.endObject()
    }
}
