package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer opens a mobile product and then its data history, as the app leads there. */
@RunWith(RobolectricTestRunner::class)
class DataUsageTest {
    @Test
    fun theDataHistoryShowsTheUsageThatTheOperatorReports() {
        val main = AppStart.openProductRow(stubs.StandIns.store.products.getValue("MOB-1").name, R.string.generic_data_history)
        // The stand-in reports 7.5 GB used on the product's number.
        val texts = AppStart.await(main, "7.5 GB")
        assertTrue(texts.toString(), main.getString(R.string.product_details_usage_data_info) in texts)
    }
}
