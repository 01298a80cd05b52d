/*
 * Carries an invoice's automatic-payment settings (an enabled flag, an optional card and an
 * optional payment method id) so they can be read from JSON by the generated Moshi adapter and
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must keep
 * the same order: flag, then the card marker and any card body, then the payment method id.
 */
package se.landetor.app.model.invoices

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class CollectiveInvoiceAutoPayment(
    var isEnabled: Boolean,
    var creditCard: CollectiveInvoiceCreditCard?,
    var paymentMethodId: String?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (isEnabled) 1 else 0)
    // A marker int comes before the card so the reader knows whether card fields follow; 0 means
    // null, and no card data is written.
    if (creditCard == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      creditCard!!.writeToParcel(parcel, flags)
    }

    parcel.writeString(paymentMethodId)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun toString() = "CollectiveInvoiceAutoPayment(isEnabled=$isEnabled, creditCard=$creditCard, paymentMethodId=$paymentMethodId)"

  companion object CREATOR : Parcelable.Creator<CollectiveInvoiceAutoPayment> {
    override fun createFromParcel(parcel: Parcel): CollectiveInvoiceAutoPayment {
      return CollectiveInvoiceAutoPayment(
          parcel.readInt() != 0,
          if (parcel.readInt() != 0) {
            CollectiveInvoiceCreditCard.CREATOR.createFromParcel(parcel)
          } else {
            null
          },
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CollectiveInvoiceAutoPayment?> {
      return arrayOfNulls(size)
    }
  }
}
