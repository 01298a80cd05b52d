package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer opens a broadband product's router and its network settings, and switches a Wi-Fi band off. */
@RunWith(RobolectricTestRunner::class)
class RouterNetworkSettingsTest {
    @Test
    fun aWifiBandIsSwitchedOffFromTheRoutersNetworkSettings() {
        val store = stubs.StandIns.store
        val broadband = store.products.getValue("BB-1")
        val main = AppStart.openProductRow(broadband.name, R.string.product_details_broadband_settings_router_title)
        val network = main.getString(R.string.product_details_broadband_settings_network_title)
        AppStart.await(main, network)
        AppStart.click(main, network)
        // With band steering off, the operator lets each band be switched on its own.
        val wifi = store.routers.getValue(broadband.macAddress!!).getValue("GHz24")
        val band = "${wifi.ssid} (2,4 Ghz)"
        AppStart.await(main, band)
        AppStart.click(main, band)
        assertTrue("the 2.4 GHz band stays on", AppStart.waitUntil { !wifi.enabled })
    }
}
