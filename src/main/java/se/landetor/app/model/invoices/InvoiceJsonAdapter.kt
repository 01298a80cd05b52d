/*
 * Moshi JSON adapter for Invoice. fromJson matches each name against the options table and reads
 * the value with a typed sub-adapter. It clears a bit in mask0 for every property the constructor
 * can default. If all of those were present it calls the primary constructor directly. Otherwise
 * it calls Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef, and passes the mask so unset bits take their defaults. toJson writes all
 * fourteen properties in the same fixed order.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

import se.landetor.app.model.priceplans.Amount

import com.squareup.moshi.Types

@Suppress("unused")
class InvoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Invoice>() {

    /**
     * selectName returns the position in this list, so the when branches and mask bits in fromJson
     * depend on this order. Reordering or inserting a name means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productDetails", "amount", "outstandingAmount",
        "dueDate", "disputeDate", "pdfUrl", "invoiceNumber", "invoicePaid", "autoPayment",
        "autoPaymentSetting", "invoiceMedia", "showPaymentButton", "treatmentStatus",
        "singleViewAccountId")

    private val listOfInvoiceProductDetailsAdapter: JsonAdapter<List<InvoiceProductDetails>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            InvoiceProductDetails::class.java),
            emptySet(),
            "productDetails")

    private val amountAdapter: JsonAdapter<Amount> =
        moshi.adapter(Amount::class.java, emptySet(), "amount")

    /**
     * This and nullableDateAdapter both come from Date::class.java. Only the declared Kotlin
     * nullability and the property name passed as the last argument differ.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "dueDate")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "disputeDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pdfUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "invoicePaid")

    private val nullableAutoPaymentAdapter: JsonAdapter<AutoPayment?> =
        moshi.adapter(AutoPayment::class.java, emptySet(), "autoPayment")

    private val nullableAutoPaymentSettingAdapter: JsonAdapter<AutoPaymentSetting?> =
        moshi.adapter(AutoPaymentSetting::class.java, emptySet(), "autoPaymentSetting")

    private val treatmentStatusAdapter: JsonAdapter<TreatmentStatus> =
        moshi.adapter(TreatmentStatus::class.java, emptySet(), "treatmentStatus")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "singleViewAccountId")

    /**
     * Caches the reflective constructor after the first use. Volatile makes a value stored by one
     * thread visible to others; two threads racing at first use may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Invoice>? = null

    /**
     * 29 is the exact length of "GeneratedJsonAdapter(" (21), "Invoice" (7) and ")" (1).
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Invoice")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Invoice {
        reader.beginObject()

        var productDetails: List<InvoiceProductDetails>? = null
        var amount: Amount? = null
        var outstandingAmount: Amount? = null
        var dueDate: Date? = null
        var disputeDate: Date? = null
        var pdfUrl: String? = null
        var invoiceNumber: String? = null
        var invoicePaid: Boolean? = null
        var autoPayment: AutoPayment? = null
        var autoPaymentSetting: AutoPaymentSetting? = null
        var invoiceMedia: String? = null
        // Starts as false rather than null. On the reflective path this value is still passed, but
        // bit 11 stays set, so the constructor's default replaces it.
        var showPaymentButton: Boolean? = false
        var treatmentStatus: TreatmentStatus? = null
        var singleViewAccountId: String? = null
        // All bits start set. Bit n, matching option index n, is cleared only for the defaulted
        // properties 0, 1, 2, 11, 12 and 13, once a non-null value has been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized names are dropped together with their whole value, so extra
                    // server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null here throws unexpectedNull. A missing key leaves the
                    // variable null with bit 0 still set, so the default is used.
                    productDetails = listOfInvoiceProductDetailsAdapter.fromJson(reader)
                    if (productDetails == null) {
                        throw Util.unexpectedNull(
                            "productDetails", "productDetails", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    amount = amountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    outstandingAmount = amountAdapter.fromJson(reader)
                    if (outstandingAmount == null) {
                        throw Util.unexpectedNull("outstandingAmount",
                            "outstandingAmount", reader)
                    }
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    // dueDate has no mask bit. An explicit null throws here; a missing key throws
                    // missingProperty when the Invoice is built.
                    dueDate = dateAdapter.fromJson(reader)
                    if (dueDate == null) {
                        throw Util.unexpectedNull("dueDate", "dueDate", reader)
                    }
                }

                4 -> {
                    // Nullable properties without a mask bit accept null. If absent they stay null
                    // and are passed as null on both paths.
                    disputeDate = nullableDateAdapter.fromJson(reader)
                }

                5 -> {
                    pdfUrl = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    invoiceNumber = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    // The same booleanAdapter also serves showPaymentButton. A null read is
                    // rejected right away, as for dueDate.
                    invoicePaid = booleanAdapter.fromJson(reader)
                    if (invoicePaid == null) {
                        throw Util.unexpectedNull("invoicePaid", "invoicePaid", reader)
                    }
                }

                8 -> {
                    autoPayment = nullableAutoPaymentAdapter.fromJson(reader)
                }

                9 -> {
                    autoPaymentSetting = nullableAutoPaymentSettingAdapter.fromJson(reader)
                }

                10 -> {
                    invoiceMedia = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    showPaymentButton = booleanAdapter.fromJson(reader)
                    if (showPaymentButton == null) {
                        throw Util.unexpectedNull(
                            "showPaymentButton", "showPaymentButton", reader)
                    }
                    mask0 = mask0 and (0x800.inv())
                }

                12 -> {
                    treatmentStatus = treatmentStatusAdapter.fromJson(reader)
                    if (treatmentStatus == null) {
                        throw Util.unexpectedNull("treatmentStatus",
                            "treatmentStatus", reader)
                    }
                    mask0 = mask0 and (0x1000.inv())
                }

                13 -> {
                    singleViewAccountId = stringAdapter.fromJson(reader)
                    if (singleViewAccountId == null) {
                        throw Util.unexpectedNull("singleViewAccountId",
                            "singleViewAccountId", reader)
                    }
                    mask0 = mask0 and (0x2000.inv())
                }
            }
        }
        // endObject must follow the loop so the reader is left after the closing brace for
        // whatever reads next.
        reader.endObject()
        // Every property that has a default value was present, so the primary constructor can be used
        if (mask0 == -14344) {
            // The cast and the elvis guards hold because each bit was cleared only after a null
            // check. dueDate and invoicePaid still throw missingProperty if their keys were
            // absent.
            @Suppress("UNCHECKED_CAST")
            return Invoice(
                productDetails = productDetails as List<InvoiceProductDetails>,
                amount = amount ?: throw NullPointerException(
                    "null cannot be cast to non-null type se.landetor.app.model.priceplans.Amount"),
                outstandingAmount = outstandingAmount ?: throw NullPointerException(
                    "null cannot be cast to non-null type se.landetor.app.model.priceplans.Amount"),
                dueDate = dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
                disputeDate = disputeDate,
                pdfUrl = pdfUrl,
                invoiceNumber = invoiceNumber,
                invoicePaid = invoicePaid ?: throw Util.missingProperty("invoicePaid", "invoicePaid", reader),
                autoPayment = autoPayment,
                autoPaymentSetting = autoPaymentSetting,
                invoiceMedia = invoiceMedia,
                showPaymentButton = showPaymentButton!!,
                treatmentStatus = treatmentStatus ?: throw NullPointerException(
                    "null cannot be cast to non-null type se.landetor.app.model.invoices.TreatmentStatus"),
                singleViewAccountId = singleViewAccountId ?: throw NullPointerException(
                    "null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // The looked-up signature is the fourteen property types, plus an Int for the mask and
            // the defaults marker, as Kotlin emits for a constructor with default arguments.
            val localConstructor: Constructor<Invoice> =
                this.constructorRef ?: Invoice::class.java.getDeclaredConstructor(
                    List::class.java, Amount::class.java,
                    Amount::class.java, Date::class.java, Date::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, AutoPayment::class.java,
                    AutoPaymentSetting::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, TreatmentStatus::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing mask0 tells the constructor which arguments to replace with defaults.
            // The final null fills the marker parameter. Null arguments in set-bit positions are
            // ignored.
            return localConstructor.newInstance(
                productDetails,
                amount,
                outstandingAmount,
                dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
                disputeDate,
                pdfUrl,
                invoiceNumber,
                invoicePaid ?: throw Util.missingProperty("invoicePaid", "invoicePaid", reader),
                autoPayment,
                autoPaymentSetting,
                invoiceMedia,
                showPaymentButton,
                treatmentStatus,
                singleViewAccountId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, invoice: Invoice?) {
        if (invoice == null) {
            // Only a non-null Invoice can be written; nullSafe() wraps this adapter to emit JSON
            // null instead.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("productDetails")
        this.listOfInvoiceProductDetailsAdapter.toJson(writer, invoice.productDetails)

        writer.name("amount")
        this.amountAdapter.toJson(writer, invoice.amount)

        writer.name("outstandingAmount")
        this.amountAdapter.toJson(writer, invoice.outstandingAmount)

        writer.name("dueDate")
        this.dateAdapter.toJson(writer, invoice.dueDate)

        writer.name("disputeDate")
        this.nullableDateAdapter.toJson(writer, invoice.disputeDate)

        writer.name("pdfUrl")
        this.nullableStringAdapter.toJson(writer, invoice.pdfUrl)

        writer.name("invoiceNumber")
        this.nullableStringAdapter.toJson(writer, invoice.invoiceNumber)

        writer.name("invoicePaid")
        // The value is taken from isInvoicePaid() rather than a property read, so JSON output
        // follows that method.
        this.booleanAdapter.toJson(writer, invoice.isInvoicePaid())

        writer.name("autoPayment")
        this.nullableAutoPaymentAdapter.toJson(writer, invoice.autoPayment)

        writer.name("autoPaymentSetting")
        this.nullableAutoPaymentSettingAdapter.toJson(writer,
            invoice.autoPaymentSetting)

        writer.name("invoiceMedia")
        this.nullableStringAdapter.toJson(writer, invoice.invoiceMedia)

        writer.name("showPaymentButton")
        this.booleanAdapter.toJson(writer, invoice.showPaymentButton)

        writer.name("treatmentStatus")
        this.treatmentStatusAdapter.toJson(writer, invoice.treatmentStatus)

        writer.name("singleViewAccountId")
        this.stringAdapter.toJson(writer, invoice.singleViewAccountId)

        writer.endObject()
    }
}
