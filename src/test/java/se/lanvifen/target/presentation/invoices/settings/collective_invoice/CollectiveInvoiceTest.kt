package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * Signed in with two accounts, the customer opens the payment tab's settings, the collective invoice, chooses
 * the account at Villavägen 2 on the accounts page and activates: that account alone now collects the invoices,
 * and the success sheet's button closes over the page, which shows the collective invoice active on its address.
 */
@RunWith(RobolectricTestRunner::class)
class CollectiveInvoiceTest {
    private val store = stubs.StandIns.store

    @Test
    fun theChosenAccountCollectsTheInvoices() {
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_payment))
        AppStart.await(activity, activity.getString(R.string.generic_settings))
        AppStart.click(activity, activity.getString(R.string.generic_settings))
        val collective = activity.getString(R.string.invoice_overview_settings_collective_invoice)
        AppStart.await(activity, collective)
        AppStart.click(activity, collective)
        val choose = activity.getString(R.string.invoice_settings_collective_invoice_account_supporting_text)
        AppStart.await(activity, choose)
        AppStart.click(activity, choose)
        val chosen = store.accounts.getValue("ACC-2").contact
        val address = "${chosen.street}, ${chosen.zip} ${chosen.city}"
        AppStart.await(activity, address)
        AppStart.click(activity, address)
        AppStart.click(activity, activity.getString(R.string.generic_action_save))
        AppStart.await(activity, address)
        AppStart.click(activity, activity.getString(R.string.invoice_collective_overview_button_activate))
        AppStart.await(activity, activity.getString(R.string.invoice_collective_overview_changed_title))
        assertEquals(listOf(false, true), store.accounts.values.map { it.partOfCollectiveInvoice })
        // The sheet's Done button (labelled Close here, as is the close icon) takes the tap and closes the sheet.
        AppStart.click(activity, activity.getString(R.string.generic_action_close), described = false)
        AppStart.await(activity, activity.getString(R.string.invoice_collective_overview_info_active))
        AppStart.await(activity, address)
    }
}
