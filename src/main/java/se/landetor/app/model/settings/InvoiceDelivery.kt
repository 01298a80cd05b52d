/*
 * Holds an invoice delivery choice as a method type string plus an optional email. Moshi can read
 * it from JSON, and it can be passed between Android components as a Parcelable.
 */
package se.landetor.app.model.settings

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.JsonClass
import se.landetor.app.model.invoices.CollectiveInvoiceDelivery

@JsonClass(generateAdapter = true)
class InvoiceDelivery(var type: String? = null,
                      var email: String? = null
) : InvoiceDeliveryBase() {

    /**
     * Maps the collective flags to one type. isEinvoice true gives E-INVOICE; otherwise isEmail
     * true gives E-MAIL; any other case gives PAPER.
     */
    constructor(collectiveInvoiceDelivery: CollectiveInvoiceDelivery) : this() {
        this.type = when (collectiveInvoiceDelivery.isEinvoice) {
            true -> E_INVOICE
            else -> if (collectiveInvoiceDelivery.isEmail) E_MAIL else PAPER
        }
        this.email = collectiveInvoiceDelivery.email
    }

    override fun getMethod(): String? {
        return this.type
    }

    /**
     * Returns the email only for an email method with a non-empty address. Every other case yields
     * an empty string.
     */
    override fun toString(): String {
        return StringBuilder()
                .also {
                    if (this.isEmail && !TextUtils.isEmpty(this.email)) {
                        it.append(this.email)
                    }
                }
                .toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type, then email. createFromParcel reads them back in that same order, so the two
     * methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(email)
    }

    class Creator : Parcelable.Creator<InvoiceDelivery> {

        override fun createFromParcel(parcel: Parcel): InvoiceDelivery {
            return InvoiceDelivery(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<InvoiceDelivery?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceDelivery> = Creator()
    }
}
