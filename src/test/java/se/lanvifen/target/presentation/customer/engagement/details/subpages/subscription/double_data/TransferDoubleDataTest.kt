package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * Signed in, the customer whose mobile subscription has the double-data add-on sees it among the product's add-ons,
 * then moves the double data to another subscription from the offer on the subscription's page.
 */
@RunWith(RobolectricTestRunner::class)
class TransferDoubleDataTest {
    @Test
    fun theDoubleDataAddOnMovesToAnotherSubscription() {
        val store = stubs.StandIns.store
        val mobile = store.products.getValue("MOB-1")
        val target = store.products.getValue("MBB-1")
        val main = AppStart.signIn()
        AppStart.await(main, mobile.name)
        AppStart.click(main, mobile.name)
        AppStart.scrollTo(main, store.productAddons.getValue(mobile.id).single().name)
        AppStart.scrollTo(main, main.getString(R.string.generic_your_subscription))
        AppStart.click(main, main.getString(R.string.generic_your_subscription))
        val offer = main.getString(R.string.product_details_subscription_info_dubbeldata_header)
        AppStart.await(main, offer)
        AppStart.click(main, offer)
        AppStart.await(main, target.name)
        AppStart.click(main, target.name)
        AppStart.click(main, main.getString(R.string.generic_action_save))
        assertTrue(AppStart.waitUntil { store.fmcBenefits.getValue(target.id).status == "CLAIMED" })
    }
}
