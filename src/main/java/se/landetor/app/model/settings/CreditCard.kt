/*
 * Sealed parcelable base for credit cards; subclasses supply the display number, type, id,
 * removability, adapter id, a validity check and expiry formatting.
 */
package se.landetor.app.model.settings

import android.os.Parcelable
import se.landetor.app.model.tanka.CreditCardType

sealed class CreditCard: Parcelable {

    abstract val maskedNumberFormatted: String
    abstract val creditCardType: CreditCardType
    abstract val cardId: String
    abstract val isRemovable: Boolean
    abstract val adapterId: Long
    abstract fun isValid(): Boolean

    abstract fun formatExpireDate(): String

}
