package se.lanvifen.target.presentation.customer.engagement.details

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer opens the phone connected to a mobile subscription from the subscription's page: its own page shows the phone. */
@RunWith(RobolectricTestRunner::class)
class HardwareDetailsTest {
    @Test
    fun theConnectedPhoneOpensFromItsSubscription() {
        val store = stubs.StandIns.store
        val phone = store.products.values.single { it.connectedTo == "MOB-1" }
        val main = AppStart.openProductRow(store.products.getValue("MOB-1").name, R.string.product_details_subscription_settings_hardware_info)
        // The phone's own page names its IMEI, which the subscription's page does not.
        assertTrue(AppStart.waitUntil { AppStart.texts(main).any { phone.imei!! in it } })
    }
}
