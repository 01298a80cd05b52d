/*
 * Signs in, switches to the payment tab and opens invoice 2024001 by tapping its amount, formatted
 * with asCurrency. The details screen must then show the invoice number, the same amount and a due
 * date worked out from the current time.
 */
package se.lanvifen.target.presentation.invoices

import java.util.Date
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R
import se.lanvifen.target.presentation.util.DateHelper
import se.lanvifen.target.presentation.util.asCurrency

/** Signed in with BankID, the payment tab lists the customer's unpaid invoice, which opens on its details. */
@RunWith(RobolectricTestRunner::class)
class InvoicesJobTest {
    private val store = stubs.StandIns.store

    @Test
    fun paymentTabListsTheInvoicesAndOneOpensItsDetails() {
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_payment))
        val unpaid = store.invoices.getValue("2024001")
        AppStart.await(activity, unpaid.amount.asCurrency())
        AppStart.click(activity, unpaid.amount.asCurrency())
        val details = AppStart.await(activity, unpaid.number)
        // The due date is now plus dueInDays whole days of 86,400,000 ms each; for example, 14
        // days adds 1,209,600,000 ms. It is formatted with the pattern "d MMM yyyy" to match the
        // screen's text.
        val dueDate = DateHelper.getFormattedDate(Date(System.currentTimeMillis() + unpaid.dueInDays * 86_400_000L), "d MMM yyyy")
        assertTrue(details.toString(), dueDate in details && unpaid.amount.asCurrency() in details)
    }
}
