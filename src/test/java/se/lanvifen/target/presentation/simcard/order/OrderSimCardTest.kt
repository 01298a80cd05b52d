package se.lanvifen.target.presentation.simcard.order

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * Signed in, the customer opens Mobil 20 GB, its SIM card page, and orders a new SIM card to the
 * registered address; the operator then holds a replacement on its way.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSimCardTest {
    private val store = stubs.StandIns.store

    @Test
    fun aNewSimCardIsOrderedForTheNumber() {
        val activity = AppStart.signIn()
        val mobile = store.products.getValue("MOB-1")
        AppStart.await(activity, mobile.name)
        AppStart.click(activity, mobile.name)
        AppStart.await(activity, "0" + mobile.msisdn!!.removePrefix("46"))
        AppStart.scrollTo(activity, activity.getString(R.string.generic_sim_card))
        AppStart.click(activity, activity.getString(R.string.generic_sim_card))
        val sim = store.sims.values.single { it.assetId == "MOB-1" }
        AppStart.await(activity, sim.iccid)
        AppStart.scrollTo(activity, activity.getString(R.string.product_details_sim_order_text))
        // The order row's info line shows once the page knows the number's product type.
        AppStart.await(activity, activity.getString(R.string.product_details_sim_order_info))
        AppStart.click(activity, activity.getString(R.string.product_details_sim_order_text))
        val physical = activity.getString(R.string.sim_order_choice_option_title_voice_physical_inactive)
        AppStart.await(activity, physical)
        AppStart.click(activity, physical)
        val order = activity.getString(R.string.sim_order_voice_physical_inactive_button)
        AppStart.await(activity, order)
        AppStart.click(activity, order)
        AppStart.await(activity, activity.getString(R.string.sim_order_message_order_succeeded_voice_physical_inactive))
        val replacement = store.sims.getValue(sim.replacedBy!!)
        assertEquals(mobile.msisdn to "DELIVERY", replacement.msisdn to replacement.status)
    }
}
