/*
 * Pairs each pay-button naming scheme, PAY or START, with the string resource for its label.
 */
package se.landetor.app.ui.payment.select_payment_type

import androidx.annotation.StringRes
import se.landetor.android.R

enum class PayButtonNameScheme(
    @StringRes val newPayment: Int
) {
    PAY(R.string.select_payment_type_pay_button),
    START(R.string.select_payment_type_start_button)
}
