/*
 * Models one invoice for a list screen and passes it between Android components as a Parcelable.
 * writeToParcel and the nested Creator are a pair: they must write and read the same fields in the
 * same order, with an int marker before each nullable nested object. The list header is the year
 * of the due date. The remaining helpers turn the delivery medium, the account id and the payment
 * statuses into text or booleans for the UI.
 */
package se.landetor.app.model.invoices

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings

import listitem.ListItem

import java.util.Calendar
import java.util.Date
import java.util.Locale

import se.landetor.android.R
import se.landetor.app.model.priceplans.Amount

@JsonClass(generateAdapter = true)
data class Invoice(
    val productDetails: List<InvoiceProductDetails> = emptyList(),
    val amount: Amount = Amount.ZERO_KR,
    val outstandingAmount: Amount = Amount.ZERO_KR,
    val dueDate: Date,
    val disputeDate: Date?,
    val pdfUrl: String?,
    val invoiceNumber: String?,
    val invoicePaid: Boolean,
    val autoPayment: AutoPayment?,
    val autoPaymentSetting: AutoPaymentSetting?,
    val invoiceMedia: String?,
    val showPaymentButton: Boolean = false,
    val treatmentStatus: TreatmentStatus = TreatmentStatus.UNKNOWN,
    val singleViewAccountId: String = ""
) : Parcelable, ListItem {

    /**
     * Sorts by productType, then by name, then by uniqueIdentifier to break ties. The result is
     * computed on first access and cached after that.
     */
    val sortedProductDetails by lazy {
        productDetails.sortedWith(compareBy({ it.productType }, { it.name }, { it.uniqueIdentifier }))
    }

    // The year of the due date
    override val header by lazy {
        // Calendar.getInstance uses the device's default time zone, so a due date close to
        // midnight on New Year can give different years on devices in different zones.
        val calendar = Calendar.getInstance()
        calendar.time = dueDate
        calendar.get(Calendar.YEAR)
    }

    /**
     * This field order is the format that Creator.createFromParcel reads back, so adding, removing
     * or reordering a field must change both sides the same way. Booleans are written as the ints
     * 1 and 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The count is written first so the reader knows how many product entries to read back.
        writeInt(productDetails.size)
        productDetails.forEach { it.writeToParcel(parcel, flags) }
        amount.writeToParcel(this, flags)
        outstandingAmount.writeToParcel(this, flags)
        writeSerializable(dueDate)
        writeSerializable(disputeDate)
        writeString(pdfUrl)
        writeString(invoiceNumber)
        writeInt(if (invoicePaid) 1 else 0)
        // A 0 or 1 marker comes before the nullable object so the reader can tell whether an
        // AutoPayment follows. autoPaymentSetting uses the same pattern.
        if (autoPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autoPayment.writeToParcel(this, flags)
        }
        if (autoPaymentSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autoPaymentSetting.writeToParcel(this, flags)
        }
        writeString(invoiceMedia)
        writeInt(if (showPaymentButton) 1 else 0)
        // The enum is stored by name and restored with valueOf, so the name must match a
        // TreatmentStatus constant on the reading side.
        writeString(treatmentStatus.name)
        writeString(singleViewAccountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Invoice> {
        /**
         * Arguments are positional and are read in exactly the order writeToParcel wrote them.
         * Each marker readInt is consumed before its optional object is read.
         */
        override fun createFromParcel(parcel: Parcel) = Invoice(
            arrayListOf<InvoiceProductDetails>().apply {
                repeat(parcel.readInt()) {
                    add(InvoiceProductDetails.CREATOR.createFromParcel(parcel))
                }
            },
            Amount.CREATOR.createFromParcel(parcel),
            Amount.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                null
            } else {
                AutoPayment.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                AutoPaymentSetting.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readInt() != 0,
            TreatmentStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Invoice?>(size)
    }

    companion object {
        /**
         * invoiceMedia is compared to these codes exactly, including case.
         */
        private const val EINVOICE = "EINVOICE"
        private const val EMAIL = "EMAIL"
        private const val MAIL = "MAIL"

        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = Creator()
    }

    /**
     * Known media codes map to localized strings. Any other non-null code is shown with only its
     * first letter capitalized, so "SMS" becomes "Sms", and a null medium gives null.
     */
    fun getDeliveryTypeText(context: Context): String? {
        return when (invoiceMedia) {
            EINVOICE -> context.getString(R.string.invoice_tab_delivery_type_einvoice)
            MAIL -> context.getString(R.string.invoice_tab_delivery_type_papper)
            EMAIL -> context.getString(R.string.invoice_tab_delivery_type_email)
            else -> invoiceMedia?.let {
                it[0].toString().uppercase(Locale.ROOT) + it.substring(1).lowercase(Locale.ROOT)
            }
        }
    }

    // Fills each '#' of the mask with the next character of the id
    fun getFormattedSingleViewAccountId(): String {
        // The mask has seven '#' slots. A short id stops at the first slot it cannot fill, so
        // "123" gives "123 " because the space is copied before the next slot breaks the loop, and
        // "" gives "".
        val mask = "### ### #"
        val singleViewAccountId = singleViewAccountId
        var formatted = ""
        var next = 0
        for (pos in mask.indices) {
            val c = mask[pos]
            if (c == '#') {
                formatted += singleViewAccountId.getOrNull(next) ?: break
                next++
            } else {
                formatted += mask[pos]
            }
        }
        // Characters beyond the seven slots are appended without spaces, so "123456789" gives "123
        // 456 789". The tail is added whenever at least one character remains.
        if (singleViewAccountId.length > next) {
            val rest = singleViewAccountId.substring(next)
            formatted += rest
        }
        return formatted
    }

    /**
     * A failure in either autoPayment or autoPaymentSetting counts here, while the on and pending
     * checks look only at autoPaymentSetting.
     */
    fun isAutopaymentFailed() =
        autoPayment?.status == AutoPaymentStatus.FAILED || autoPaymentSetting?.status == AutoPaymentStatus.FAILED

    @SuppressFBWarnings("NM_CONFUSING")
    fun isAutopaymentOn() =
        autoPaymentSetting?.status == AutoPaymentStatus.ON

    fun isAutopaymentPending() =
        autoPaymentSetting?.status == AutoPaymentStatus.PENDING

    fun isEinvoice() =
        invoiceMedia == EINVOICE

    fun isInvoicePaid() = invoicePaid

    fun isTransferToCollectionAgency() =
        treatmentStatus == TreatmentStatus.TRANSFER_TO_COLLECTION_AGENCY
}
