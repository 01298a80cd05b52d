/*
 * Opens the BUN-1 bundle's subscription and checks the terms the store holds for that bundle's
 * only BROADBAND product. Both expected strings are built from the app's own format resources, so
 * they follow its wording.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer opens a bundle and then its subscription: the bundled broadband's speeds and notice period show. */
@RunWith(RobolectricTestRunner::class)
class BundleDetailsTest {
    @Test
    fun theBundlesSubscriptionShowsItsBroadband() {
        val store = stubs.StandIns.store
        val main = AppStart.openProductRow(store.products.getValue("BUN-1").name, R.string.generic_your_subscription)
        // single() fails unless exactly one product in BUN-1 has type BROADBAND.
        val terms = store.connections.getValue(store.products.values.single { it.bundle == "BUN-1" && it.type == "BROADBAND" }.id)
        val shown = AppStart.await(main, main.getString(R.string.generic_data_speed, terms.down.toString()))
        assertTrue(shown.toString(), main.getString(R.string.generic_month_count_short, terms.noticeMonths.toString()) in shown)
    }
}
