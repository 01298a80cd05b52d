/*
 * Adapts a server payment method and its nested Card to the CreditCard contract, deriving ids,
 * validity, card type and display strings from the raw fields.
 */
package se.lanvifen.target.data.remote.models.payment

import android.text.TextUtils

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PaymentMethod(
    val id: String,
    @get:JvmName("isValid") val validFlag: Boolean?,
    val name: String?,
    val createdDate: String?,
    val removedDate: String?,
    val type: String?,
    val card: Card
) : CreditCard() {

    override fun formatExpireDate(): String {
        // Month comes first, so month "12" and year "34" give "12/34"; a null part prints as
        // "null".
        return String.format(DATE_FORMAT, card.expireMonth, card.expireYear)
    }

    override val cardId: String
        get() = id

    override val adapterId: Long
        get() = id.hashCode().toLong()

    override val isRemovable: Boolean
        get() = true

    override val isValid: Boolean
        get() = validFlag == true

    override val creditCardType: CreditCardType
        get() = CreditCardType.get(card.type, card.maskedNumber)

    override val maskedNumberFormatted: String
        get() {
            // Keeps the last four characters, so "123456******1234" becomes "•••• •••• •••• 1234";
            // null or empty gives "".
            return if (!TextUtils.isEmpty(card.maskedNumber)) {
                String.format(CARD_FORMAT, card.maskedNumber!!.substring(card.maskedNumber!!.length - 4))
            } else {
                ""
            }
        }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {

        private const val DATE_FORMAT = "%1s/%2s"
        private const val CARD_FORMAT = "•••• •••• •••• %s"
    }
}
