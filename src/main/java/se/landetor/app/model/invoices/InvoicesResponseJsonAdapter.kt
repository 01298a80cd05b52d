/*
 * Converts InvoicesResponse to and from JSON. paid and unPaid have no defaults, so only plusgiro
 * is tracked in the mask. When plusgiro was read, the primary constructor is called; otherwise a
 * cached reflective call to the Kotlin defaults constructor supplies the empty-string default. A
 * missing paid or unPaid throws on either path.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class InvoicesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InvoicesResponse>() {
    /**
     * Order fixes the indices used by the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paid", "unPaid", "plusgiro")

    /**
     * One adapter serves both paid and unPaid.
     */
    private val invoicesAdapter: JsonAdapter<Invoices> =
        moshi.adapter(Invoices::class.java, setOf(), "paid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "plusgiro")

    /**
     * Reflective lookup, cached across calls.
     */
    @Volatile
    private var constructorRef: Constructor<InvoicesResponse>? = null

    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("InvoicesResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): InvoicesResponse {
        var paid: Invoices? = null
        var unPaid: Invoices? = null
        var plusgiro: String? = null
        reader.beginObject()
        // Bit 2 is the position of plusgiro among the constructor parameters; bits 0 and 1 are
        // never cleared because paid and unPaid have no default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paid = invoicesAdapter.fromJson(reader)
                    if (paid == null) {
                        throw Util.unexpectedNull("paid", "paid", reader)
                    }
                }
                1 -> {
                    unPaid = invoicesAdapter.fromJson(reader)
                    if (unPaid == null) {
                        throw Util.unexpectedNull("unPaid", "unPaid", reader)
                    }
                }
                2 -> {
                    plusgiro = stringAdapter.fromJson(reader)
                    if (plusgiro == null) {
                        throw Util.unexpectedNull("plusgiro", "plusgiro", reader)
                    }
                    // -5 is ~4, clearing bit 2.
                    mask = mask and -5
                }
            }
        }
        reader.endObject()

        // mask is -5 exactly when plusgiro was read. Example: a body with only paid and unPaid
        // leaves -1, so the reflective path fills plusgiro with the empty string.
        return if (mask == -5) {
            if (paid == null) {
                throw Util.missingProperty("paid", "paid", reader)
            }
            if (unPaid == null) {
                throw Util.missingProperty("unPaid", "unPaid", reader)
            }
            if (plusgiro == null) {
                throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            }

            InvoicesResponse(paid = paid, unPaid = unPaid, plusgiro = plusgiro)
        } else {
            // Parameter types: the three properties, the Int mask, then the marker class.
            val constructorRef = this.constructorRef ?: InvoicesResponse::class.java.getDeclaredConstructor(
                Invoices::class.java,
                Invoices::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

            constructorRef.newInstance(
                paid ?: run { throw Util.missingProperty("paid", "paid", reader) },
                unPaid ?: run { throw Util.missingProperty("unPaid", "unPaid", reader) },
                plusgiro,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InvoicesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("paid")
        invoicesAdapter.toJson(writer, value.paid)
        writer.name("unPaid")
        invoicesAdapter.toJson(writer, value.unPaid)
        writer.name("plusgiro")
        stringAdapter.toJson(writer, value.plusgiro)
        writer.endObject()
    }
}
