/*
 * Represents a stored payment card that is decoded from JSON and passed between Android components
 * as a Parcelable. It fills in the CreditCard members from its id and nested Card, formatting a
 * masked number and an expiry date for display. writeToParcel and CREATOR must handle the same
 * fields in the same order, including the flag-prefixed encoding of the nullable isValid.
 */
package se.landetor.app.model.settings

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.JsonClass
import se.landetor.app.model.tanka.CreditCardType

@JsonClass(generateAdapter = true)
class PaymentMethod(
        val id: String,
        @get:JvmName("isValid")
        val isValid: Boolean?,
        val name: String?,
        val createdDate: String?,
        val removedDate: String?,
        val type: String?,
        val card: Card
) : CreditCard() {
        /**
         * This is derived from the hash of the id string, so equal ids always give equal values.
         */
        override val adapterId: Long get() = id.hashCode().toLong()

        override val cardId: String get() = id

        /**
         * Keeps only the last four characters of card.maskedNumber after a fixed mask prefix, so
         * "123456******7890" becomes the prefix followed by "7890". An empty or null number yields
         * "".
         */
        override val maskedNumberFormatted: String
                get() = if (!TextUtils.isEmpty(card.maskedNumber))
                        CARD_FORMAT.format(card.maskedNumber!!.substring(card.maskedNumber!!.length - 4)) else ""

        override val creditCardType: CreditCardType
                get() = CreditCardType.get(card.type, card.maskedNumber)

        override val isRemovable: Boolean get() = true

        /**
         * A null isValid, meaning unknown, is treated the same as false.
         */
        override fun isValid(): Boolean {
                return isValid == true
        }

        /**
         * Joins month and year with a slash, so month 7 and year 25 give "7/25".
         */
        override fun formatExpireDate(): String {
                return DATE_FORMAT.format(card.expireMonth, card.expireYear)
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                // Nullable Boolean: presence flag first, then the value
                if (isValid == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isValid) 1 else 0)
                }
                dest.writeString(name)
                dest.writeString(createdDate)
                dest.writeString(removedDate)
                dest.writeString(type)
                dest.writeParcelable(card, flags)
        }

        companion object {
                private const val CARD_FORMAT = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 %s"
                private const val DATE_FORMAT = "%1s/%2s"

                @JvmField val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
                        override fun createFromParcel(parcel: Parcel): PaymentMethod {
                                // Reads in exactly the order writeToParcel wrote. The second
                                // readInt for isValid happens only when the presence flag is
                                // non-zero, which matches the single int written for null.
                                return PaymentMethod(
                                        id = parcel.readString()!!,
                                        isValid = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                        name = parcel.readString(),
                                        createdDate = parcel.readString(),
                                        removedDate = parcel.readString(),
                                        type = parcel.readString(),
                                        card = parcel.readParcelable<Card>(PaymentMethod::class.java.classLoader)!!)
                        }

                        override fun newArray(size: Int): Array<PaymentMethod?> {
                                return arrayOfNulls<PaymentMethod>(size)
                        }
                }
        }
}
