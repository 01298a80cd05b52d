package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer opens a broadband product's details: they show the connection's terms that the operator holds. */
@RunWith(RobolectricTestRunner::class)
class BroadbandDetailsTest {
    @Test
    fun theBroadbandDetailsShowTheConnectionsTerms() {
        val store = stubs.StandIns.store
        val main = AppStart.openProductRow(store.products.getValue("BB-1").name, R.string.product_details_broadband_settings_details_title)
        val terms = store.connections.getValue("BB-1")
        val shown = AppStart.await(main, terms.kind)
        assertTrue(shown.toString(), "${terms.down} Mbit/s" in shown && "${terms.noticeMonths} mån" in shown)
    }
}
