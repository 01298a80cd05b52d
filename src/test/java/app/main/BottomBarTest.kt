package app.main

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** After sign-in each tab of the bottom bar opens its screen, and the first one leads back to the products. */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    private val store = stubs.StandIns.store

    @Test
    fun eachTabOpensItsScreen() {
        val activity = AppStart.signIn()
        val tabs = listOf(
            R.string.tab_payment to R.string.invoice_overview_picker_invoices,
            R.string.tab_refill to R.string.refill_overview_list_section_header,
            R.string.tab_more to R.string.more_my_profile,
        )
        for ((tab, shows) in tabs) {
            AppStart.click(activity, activity.getString(tab))
            AppStart.await(activity, activity.getString(shows))
        }
        AppStart.click(activity, activity.getString(R.string.tab_overview))
        AppStart.await(activity, store.products.getValue("MOB-1").name)
    }
}
