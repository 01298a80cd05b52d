/*
 * Holds how a collective invoice is delivered: a method string plus an optional email. It is an
 * InvoiceDeliveryBase subtype that is parsed from JSON by a generated adapter and passed as a
 * Parcelable. It can also be built from a settings InvoiceDelivery, whose flags are mapped to a
 * method string.
 */
package se.landetor.app.model.invoices

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.squareup.moshi.JsonClass

import se.landetor.app.model.settings.InvoiceDelivery
import se.landetor.app.model.settings.InvoiceDeliveryBase

@JsonClass(
  generateAdapter = true
)
class CollectiveInvoiceDelivery(
    var deliveryMethod: String? = "EMAIL",
    var email: String?
) : InvoiceDeliveryBase() {
  /**
   * EINVOICE wins when both flags are set, and if neither is set the method is "PAPER"; the email
   * is copied in every case.
   */
  constructor(invoiceDelivery: InvoiceDelivery) : this(
      if (invoiceDelivery.isEinvoice) {
        "EINVOICE"
      } else if (invoiceDelivery.isEmail) {
        "EMAIL"
      } else {
        "PAPER"
      },
      invoiceDelivery.email)

  override fun toString(): String {
    val delivery = StringBuilder()
    // Gives the email only when isEmail holds and an address is present; otherwise it gives the
    // empty string.
    if (isEmail && !TextUtils.isEmpty(email)) {
      delivery.append(email)
    }

    return delivery.toString()
  }

  /**
   * Returns deliveryMethod as stored, so a null read from a parcel comes back null rather than the
   * "EMAIL" default.
   */
  override fun getMethod(): String? {
    return deliveryMethod
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(deliveryMethod)
    parcel.writeString(email)
  }

  override fun describeContents(): Int {
    return 0
  }


  companion object CREATOR : Parcelable.Creator<CollectiveInvoiceDelivery> {
    override fun createFromParcel(parcel: Parcel): CollectiveInvoiceDelivery {
      // Both values are passed explicitly, so the "EMAIL" default never applies to a parceled
      // copy.
      return CollectiveInvoiceDelivery(
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CollectiveInvoiceDelivery?> {
      return arrayOfNulls(size)
    }
  }
}
