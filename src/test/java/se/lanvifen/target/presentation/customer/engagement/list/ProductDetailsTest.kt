package se.lanvifen.target.presentation.customer.engagement.list

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the product list shows the customer's engagements; tapping one opens its details and the data left. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val store = stubs.StandIns.store

    @Test
    fun tappingAProductOpensItsDetails() {
        val activity = AppStart.signIn()
        val mobile = store.products.getValue("MOB-1")
        val broadband = store.products.getValue("BB-1")
        assertTrue(broadband.name in AppStart.await(activity, mobile.name))
        AppStart.click(activity, mobile.name)
        AppStart.await(activity, activity.getString(R.string.product_details_menu_change_alias))
        // The details of the tapped subscription, once loaded: its number and monthly price; the list's other products are gone.
        val details = AppStart.await(activity, "0" + mobile.msisdn!!.removePrefix("46"))
        assertTrue(details.toString(), details.any { "${mobile.price.toInt()} kr" in it })
        assertFalse(details.toString(), broadband.name in details)
        // Its header shows the data left on the number's bucket (20 GB, 7.5 GB used).
        val bucket = store.dataBuckets.getValue(mobile.msisdn!!).single()
        AppStart.await(activity, "${(bucket.capacity - bucket.consumed) / stubs.OperatorStore.GB} GB")
    }
}
