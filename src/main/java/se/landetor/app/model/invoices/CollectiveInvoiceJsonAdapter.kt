/*
 * Converts CollectiveInvoice to and from a JSON object with the keys autoPayment and
 * invoiceDelivery, handing each value to the adapter that moshi returns for its type. fromJson
 * skips unknown keys and clears one mask bit per known key it reads. If both keys were seen it
 * calls the constructor directly; otherwise it uses a reflected defaults constructor that is
 * looked up once and kept in constructorRef. toJson writes both keys in a fixed order.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectiveInvoiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectiveInvoice>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "autoPayment",
        "invoiceDelivery",
    )

    private val nullableCollectiveInvoiceAutoPaymentAdapter:
            JsonAdapter<CollectiveInvoiceAutoPayment?> = moshi.adapter(
        CollectiveInvoiceAutoPayment::class.java,
        emptySet(),
        "autoPayment",
    )

    private val nullableCollectiveInvoiceDeliveryAdapter:
            JsonAdapter<CollectiveInvoiceDelivery?> = moshi.adapter(
        CollectiveInvoiceDelivery::class.java,
        emptySet(),
        "invoiceDelivery",
    )

    @Volatile
    private var constructorRef: Constructor<CollectiveInvoice>? = null

    override fun fromJson(reader: JsonReader): CollectiveInvoice {
        var autoPayment: CollectiveInvoiceAutoPayment? = null
        var invoiceDelivery: CollectiveInvoiceDelivery? = null
        // Bit 0 tracks autoPayment and bit 1 tracks invoiceDelivery. Each bit is cleared when its
        // key is read, so an explicit null still counts as present. With duplicate keys, the last
        // value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    autoPayment = nullableCollectiveInvoiceAutoPaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    invoiceDelivery = nullableCollectiveInvoiceDeliveryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // A value of -4 means both bits were cleared. For example, if only autoPayment is given
        // the mask is -2, so the reflective constructor runs with bit 1 set and invoiceDelivery
        // takes its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            CollectiveInvoice(
                autoPayment = autoPayment,
                invoiceDelivery = invoiceDelivery,
            )
        } else {
            // Defaulted parameters are filled in through the synthetic constructor
            val localConstructor: Constructor<CollectiveInvoice> = this.constructorRef
                ?: CollectiveInvoice::class.java.getDeclaredConstructor(
                    CollectiveInvoiceAutoPayment::class.java,
                    CollectiveInvoiceDelivery::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets the synthetic constructor's
            // signature apart from the primary one.
            localConstructor.newInstance(
                    autoPayment,
                    invoiceDelivery,
                    mask0,
                    null,
                )
        }
    }

    /**
     * A null nested value is passed on to its adapter as null, so how it appears in the output
     * depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, `value`: CollectiveInvoice?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoPayment")
        nullableCollectiveInvoiceAutoPaymentAdapter.toJson(writer, `value`.autoPayment)
        writer.name("invoiceDelivery")
        nullableCollectiveInvoiceDeliveryAdapter.toJson(writer, `value`.invoiceDelivery)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CollectiveInvoice").append(')')
        }
}
