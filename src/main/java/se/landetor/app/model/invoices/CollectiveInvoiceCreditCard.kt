/*
 * Describes a stored payment card by id, masked number, expiry year and month, and type string. It
 * can be built from a settings PaymentMethod, parsed from JSON by the generated adapter, or passed
 * as a Parcelable. Two derived properties turn the stored values into display text and a
 * CreditCardType. writeToParcel and CREATOR read and write the same five strings in the same
 * order.
 */
package se.landetor.app.model.invoices

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.squareup.moshi.JsonClass

import se.landetor.app.model.settings.PaymentMethod
import se.landetor.app.model.tanka.CreditCardType

@JsonClass(
  generateAdapter = true
)
data class CollectiveInvoiceCreditCard(
    var id: String? = null,
    val maskedNumber: String?,
    val expireYear: String?,
    val type: String?,
    val expireMonth: String?
) : Parcelable {
  /**
   * Copies the card fields from the PaymentMethod's card and keeps the PaymentMethod's own id.
   */
  constructor(creditCard: PaymentMethod) : this(creditCard.id,
      creditCard.card.maskedNumber,
      creditCard.card.expireYear,
      creditCard.card.type,
      creditCard.card.expireMonth)

  val maskedNumberFormatted: String
    get() {
      // Keeps only the last four characters, so "411111XXXXXX1234" shows as "•••• •••• •••• 1234";
      // a null or empty number yields "".
      if (!TextUtils.isEmpty(maskedNumber)) {
        val startIndex = this.maskedNumber!!.length - 4
        val cardReadable = maskedNumber.substring(startIndex)
        return CARD_FORMAT.format(cardReadable)
      } else {
        return ""
      }
    }

  /**
   * Recomputed on each access from type and maskedNumber, so it follows any change to them.
   */
  val creditCardType: CreditCardType
    get() = CreditCardType.get(type, maskedNumber)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(maskedNumber)
    parcel.writeString(expireYear)
    parcel.writeString(type)
    parcel.writeString(expireMonth)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    private const val CARD_FORMAT = "•••• •••• •••• %s"
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<CollectiveInvoiceCreditCard> {
      override fun createFromParcel(parcel: Parcel) = CollectiveInvoiceCreditCard(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<CollectiveInvoiceCreditCard>(size)
    }
  }
}
