package se.lanvifen.target.data.remote.models.payment

import android.os.Parcelable

/**
 * Represents a credit card.
 */
sealed class CreditCard : Parcelable {

    /** The unique id of the card. */
    abstract val cardId: String

    /** A flag indicating if the card is currently removable or not. */
    abstract val isRemovable: Boolean

    /** A flag indicating if the card is valid or not. */
    abstract val isValid: Boolean

    /** The unique id for this card when served by an adapter. */
    abstract val adapterId: Long

    /** The type of credit card as Enum. */
    abstract val creditCardType: CreditCardType

    /** The masked and formatted number of the card, i.e: "•••• •••• •••• 1234" */
    abstract val maskedNumberFormatted: String

    /** A nicely formatted date e.g. "12/34" . */
    abstract fun formatExpireDate(): String
}
