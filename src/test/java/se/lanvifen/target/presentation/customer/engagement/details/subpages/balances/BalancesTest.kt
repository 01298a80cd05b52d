/*
 * Turns on the detailed balances flag by writing the developer-settings preference directly, then
 * signs in and opens the mobile product. It taps show more, and the page must then name the
 * product's single data bucket from the operator store. The flag is committed before sign-in
 * starts the app.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances

import android.content.Context
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.landetor.app.AppStart
import se.lanvifen.target.R
import se.lanvifen.target.data.local.base.AppPreferences.DeviceKeys
import se.lanvifen.target.domain.use_case.developer_settings.FeatureFlag

/** With the detailed balances flag on, the mobile product's header offers its balances: "show more" opens them, bucket by bucket. */
@RunWith(RobolectricTestRunner::class)
class BalancesTest {
    @Test
    fun showMoreOpensTheProductsBalances() {
        // The flag as the developer settings store it.
        RuntimeEnvironment.getApplication().getSharedPreferences(DeviceKeys.PREFERENCES_DEVICE_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("debug_feature_flag_${FeatureFlag.DETAILED_BALANCES.name}", true).commit()
        val store = stubs.StandIns.store
        val mobile = store.products.getValue("MOB-1")
        val main = AppStart.signIn()
        AppStart.await(main, mobile.name)
        AppStart.click(main, mobile.name)
        val more = main.getString(R.string.product_details_subscription_bucket_show_more)
        AppStart.await(main, more)
        AppStart.click(main, more)
        // Waits for "Base bucket" first, then looks in the same texts for the bucket the store
        // holds for the number. single() fails if that number has no bucket or more than one.
        val shown = AppStart.await(main, "Base bucket")
        assertTrue(shown.toString(), store.dataBuckets.getValue(mobile.msisdn!!).single().name in shown)
    }
}
