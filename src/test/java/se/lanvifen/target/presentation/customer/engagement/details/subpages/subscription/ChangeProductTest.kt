package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * Signed in, the customer changes Mobil 20 GB to another product: Your subscription, change subscription, a
 * product, the terms accepted, signed in the BankID app; back through the return link the order is placed and
 * the operator holds the subscription under the new product.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeProductTest {
    private val store = stubs.StandIns.store

    @Test
    fun aSubscriptionChangedToAnotherProductIsSignedAndOrdered() {
        val activity = AppStart.openProductRow(store.products.getValue("MOB-1").name, R.string.generic_your_subscription)
        val change = activity.getString(R.string.generic_action_change_subscription)
        AppStart.scrollTo(activity, change)
        AppStart.click(activity, change)
        // The products show by their surf.
        AppStart.await(activity, "60 GB", 40)
        AppStart.click(activity, "60 GB")

        val sign = activity.getString(R.string.generic_action_sign_bank_id)
        AppStart.scrollTo(activity, sign)
        AppStart.tick(activity, 1)
        val bankId = AppStart.opens(activity, sign).data!!
        AppStart.returnThrough(bankId.getQueryParameter("redirect")!!)

        AppStart.await(activity, activity.getString(R.string.product_change_subscription_cart_success_title), 40)
        assertEquals("COMPLETED", store.cartOrders.values.single().status)
        assertEquals("Mobil 60 GB", store.products.getValue("MOB-1").name)
    }
}
