/*
 * Converts Invoices to and from JSON. Every constructor parameter has a default, so fromJson
 * records which keys it saw in a bit mask, clearing one bit per key found. If all five were
 * present it calls the primary constructor directly. Otherwise it calls the Kotlin defaults
 * constructor, found by reflection once and then cached, which takes the mask and fills in
 * defaults for the keys still flagged. JSON null is rejected for every field except userMessage.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.Types

internal class InvoicesJsonAdapter(moshi: Moshi) : JsonAdapter<Invoices>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("invoices", "totalRows", "hasLateInvoice", "hasInvoiceAtCollectionAgency", "userMessage")

    /**
     * newParameterizedType builds List<Invoice>, so Moshi resolves an element adapter for Invoice.
     */
    private val listOfInvoiceAdapter: JsonAdapter<List<Invoice>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Invoice::class.java),
        setOf(),
        "invoices",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf(), "totalRows")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(), "hasLateInvoice")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "userMessage")

    @Volatile
    private var constructorRef: Constructor<Invoices>? = null

    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("Invoices").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Invoices {
        var invoices: List<Invoice>? = null
        // Placeholder values; absent keys keep their bits set, so the defaults constructor
        // replaces them.
        var totalRows: Int? = 0
        var hasLateInvoice: Boolean? = false
        var hasInvoiceAtCollectionAgency: Boolean? = false
        var userMessage: String? = null
        reader.beginObject()
        // -1 has every bit set; bit i stands for the constructor parameter at index i.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    invoices = listOfInvoiceAdapter.fromJson(reader)
                    if (invoices == null) {
                        throw Util.unexpectedNull("invoices", "invoices", reader)
                    }
                    // -2 is ~1 and clears bit 0; later branches clear bits 1 to 4 with -3, -5, -9
                    // and -17.
                    mask = mask and -2
                }
                1 -> {
                    totalRows = intAdapter.fromJson(reader)
                    if (totalRows == null) {
                        throw Util.unexpectedNull("totalRows", "totalRows", reader)
                    }
                    mask = mask and -3
                }
                2 -> {
                    hasLateInvoice = booleanAdapter.fromJson(reader)
                    if (hasLateInvoice == null) {
                        throw Util.unexpectedNull("hasLateInvoice", "hasLateInvoice", reader)
                    }
                    mask = mask and -5
                }
                3 -> {
                    hasInvoiceAtCollectionAgency = booleanAdapter.fromJson(reader)
                    if (hasInvoiceAtCollectionAgency == null) {
                        throw Util.unexpectedNull(
                            "hasInvoiceAtCollectionAgency",
                            "hasInvoiceAtCollectionAgency",
                            reader,
                        )
                    }
                    mask = mask and -9
                }
                4 -> {
                    userMessage = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so that null is kept instead
                    // of the default.
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // -32 is ~31, meaning bits 0 to 4 are all clear. Example: a body with only invoices and
        // totalRows gives -1 and -2 and -3, which is -4, so the reflective branch runs.
        return if (mask == -32) {
            if (invoices == null) {
                throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<se.landetor.app.model.invoices.Invoice>")
            } else {
                // The !! cannot fail, because these locals start non-null and the loop rejects
                // nulls.
                Invoices(invoices, totalRows!!, hasLateInvoice!!, hasInvoiceAtCollectionAgency!!, userMessage)
            }
        } else {
            // Parameter types follow the defaults constructor: the five properties, the Int mask,
            // then the marker class.
            val constructorRef = this.constructorRef ?: Invoices::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

            // If invoices was absent, null goes in with bit 0 still set, and the constructor uses
            // emptyList(); the trailing null fills the marker slot.
            constructorRef.newInstance(
                invoices,
                totalRows,
                hasLateInvoice,
                hasInvoiceAtCollectionAgency,
                userMessage,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Invoices?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("invoices")
            listOfInvoiceAdapter.toJson(writer, value.invoices)
            writer.name("totalRows")
            intAdapter.toJson(writer, value.totalRows)
            writer.name("hasLateInvoice")
            booleanAdapter.toJson(writer, value.hasLateInvoice)
            writer.name("hasInvoiceAtCollectionAgency")
            booleanAdapter.toJson(writer, value.hasInvoiceAtCollectionAgency)
            writer.name("userMessage")
            nullableStringAdapter.toJson(writer, value.userMessage)
            writer.endObject()
        }
    }
}
