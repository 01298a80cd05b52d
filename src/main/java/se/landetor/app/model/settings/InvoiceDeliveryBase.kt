/*
 * Classifies a delivery by the string that getMethod() returns. Subclasses supply only that string
 * and inherit the three checks below.
 */
package se.landetor.app.model.settings

import android.os.Parcelable
import strings.StringMatch

abstract class InvoiceDeliveryBase(
) : Parcelable {

    abstract fun getMethod(): String?

    val isEinvoice: Boolean
        get() = getMethod() != null && StringMatch.matches(EINVOICE, getMethod())
                    || StringMatch.matches(E_INVOICE, getMethod())

    /**
     * Accepts both spellings, "EMAIL" and "E-MAIL", just as isEinvoice accepts its two forms.
     * isPaper below knows only "PAPER".
     */
    val isEmail: Boolean
        get() = getMethod() != null && StringMatch.matches(EMAIL, getMethod())
                    || StringMatch.matches(E_MAIL, getMethod())

    val isPaper: Boolean
        get() = getMethod() != null && StringMatch.matches(PAPER, getMethod())

    companion object {
        const val EINVOICE = "EINVOICE"
        const val E_INVOICE = "E-INVOICE"

        const val EMAIL = "EMAIL"
        const val E_MAIL = "E-MAIL"

        const val PAPER = "PAPER"
    }

}
