package se.lanvifen.target.presentation.customer.settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer names a subscription in its settings: the operator keeps the name and the settings show it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionSettingsTest {
    @Test
    fun aNameGivenInTheSettingsIsStoredAndShown() {
        val mobile = stubs.StandIns.store.products.getValue("MOB-1")
        val main = AppStart.openProductRow(mobile.name, R.string.generic_settings)
        val nameRow = main.getString(R.string.product_details_alias_subscription_change_title)
        AppStart.await(main, nameRow)
        AppStart.click(main, nameRow)
        AppStart.type(main, 0, "Jobbmobil")
        AppStart.click(main, main.getString(R.string.generic_action_save))
        AppStart.await(main, main.getString(R.string.product_details_alias_subscription_updated))
        assertEquals("Jobbmobil", mobile.alias)
        // Back in the settings, fetched again: the name row shows the name where it showed the hint.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val shown = AppStart.await(main, "Jobbmobil")
        assertFalse(shown.toString(), main.getString(R.string.product_details_alias_subscription_change_hint) in shown)
    }
}
