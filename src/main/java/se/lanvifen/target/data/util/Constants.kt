/*
 * Holds app-wide constants: a payment-card limit, the package names of the Swish and BankID apps,
 * UI formatting, SIM polling timing and keys for invoice extras.
 */
package se.lanvifen.target.data.util

object Constants {

    const val MAX_NUMBER_OF_PAYMENT_CARDS = 5

    const val SWISH_PACKAGE_NAME = "se.bankgirot.swish"
    const val SWISH_SANDBOX_PACKAGE_NAME = "se.bankgirot.swish.sandbox"

    const val BANK_ID_PACKAGE_NAME = "com.bankid.bus"

    const val HUAWEI_BANK_ID_PACKAGE_NAME = "com.bankid.bus.aga"

    /**
     * Color transition animation duration.
     */
    const val COLOR_TRANSITION_ANIMATION_DURATION: Int = 250

    // region Resources (tag, formatting, etc.)

    const val CARD_FORMAT = "•••• •••• •••• %s"

    // endregion

    const val SIMCARD_POLL_TIMEOUT_IN_MINUTES = 2L

    /**
     * Against the two-minute timeout, a 15-second delay leaves room for eight waits (120 / 15).
     */
    const val SIMCARD_POLL_DELAY_IN_SECONDS = 15L

    const val EXTRA_INVOICE_ACCOUNT_ID: String = "invoice_account_id"

    const val EXTRA_INVOICE_PAYMENT_METHODS = "invoice_payment_methods"

    const val EXTRA_INVOICE_PAYMENT_DATA = "invoice_payment_data"

    const val EXTRA_INVOICE_DIALOG_IS_AUTO_PAYMENT = "invoice_dialog_is_auto_payment"
}
