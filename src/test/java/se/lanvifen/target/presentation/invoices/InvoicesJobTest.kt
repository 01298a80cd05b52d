package se.lanvifen.target.presentation.invoices

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R
import se.lanvifen.target.presentation.util.asCurrency

/** Signed in, the payment tab lists the customer's invoices and an invoice opens on its details. */
@RunWith(RobolectricTestRunner::class)
class InvoicesJobTest {
    private val store = stubs.StandIns.store

    @Test
    fun paymentTabListsTheInvoicesAndOneOpensItsDetails() {
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_payment))
        val unpaid = store.invoices.getValue("2024001")
        val list = AppStart.await(activity, unpaid.amount.asCurrency())
        assertTrue(list.toString(), activity.getString(R.string.invoice_status_paid) in list)
        AppStart.click(activity, unpaid.amount.asCurrency())
        val details = AppStart.await(activity, activity.getString(R.string.invoice_detail_payment_info_number))
        assertTrue(details.toString(), details.any { unpaid.number in it })
    }
}
