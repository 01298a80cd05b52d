package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer blocks a lost phone from its product page: the operator gets the barring order and the page says so. */
@RunWith(RobolectricTestRunner::class)
class BlockHardwareTest {
    @Test
    fun blockingAPhoneSendsTheBarringOrder() {
        val store = stubs.StandIns.store
        val phone = store.products.getValue("HW-1")
        val main = AppStart.openProductRow(phone.name, R.string.product_details_hardware_options_block)
        val button = main.getString(R.string.product_hardware_block_button_title)
        AppStart.await(main, button)
        // Police reference, name, mobile number and contact number; the IMEI comes filled in from the product.
        listOf("K-2024-123", "Test Person", "0701234567", "0701112233").forEachIndexed { i, text -> AppStart.type(main, i, text) }
        AppStart.click(main, button)
        val shown = AppStart.await(main, main.getString(R.string.product_hardware_block_success_title))
        assertEquals("K-2024-123", store.barredDevices[phone.imei])
        assertTrue(shown.toString(), main.getString(R.string.product_hardware_block_done_info) in shown)
    }
}
