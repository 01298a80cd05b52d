/*
 * Payment methods, each with an analytics name, a saved id defaulting to "0" and a button string
 * defaulting to 0; SWISH, INVOICE and SALDO use negative ids.
 */
package se.landetor.app.ui.payment

import androidx.annotation.StringRes
import se.landetor.android.R

enum class PaymentMethod(val analyticsName: String, val savedId: String? = "0", @StringRes val buttonRes: Int = 0) {
  CARD_STORED("Stored Credit Card"),
  CARD_NEW("New Credit Card"),
  SWISH("Swish", "-1"),
  INVOICE("Invoice", "-2", R.string.payment_pay_with_invoice_button),
  SALDO("Saldo", "-3", R.string.payment_pay_with_saldo_button),
  VOUCHER("Voucher"),
  UNKNOWN("unknown");
}
