package se.lanvifen.target.presentation.order

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the More tab's orders list the customer's ongoing order at the step it has reached, and it opens on its number and its cart's articles. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusJobTest {
    private val store = stubs.StandIns.store

    @Test
    fun moreTabListsTheOrdersAndOneOpensItsDetails() {
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_more))
        AppStart.click(activity, activity.getString(R.string.more_orders))
        val ongoing = store.orders.getValue("ORD-78")
        val list = AppStart.await(activity, ongoing.article)
        assertTrue(list.toString(), ongoing.state in list)
        AppStart.click(activity, ongoing.article)
        AppStart.await(activity, ongoing.number)
        val cart = activity.getString(R.string.generic_your_cart)
        AppStart.scrollTo(activity, cart)
        val details = AppStart.await(activity, cart)
        assertTrue(details.toString(), ongoing.article in details.drop(details.indexOf(cart)))
    }
}
