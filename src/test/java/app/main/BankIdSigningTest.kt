package app.main

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * BankID signing with the return deep link: signed in, the customer orders a new SIM card for Mobil 20 GB
 * to another delivery address, which needs a signature; the app opens the BankID app with its return link,
 * the user signs there and comes back through the link, and the order placed with the signature is done.
 */
@RunWith(RobolectricTestRunner::class)
class BankIdSigningTest {
    private val store = stubs.StandIns.store

    @Test
    fun aSimCardOrderToAnotherAddressIsSignedWithBankIdAndPlaced() {
        val activity = AppStart.signIn()
        val mobile = store.products.getValue("MOB-1")
        AppStart.await(activity, mobile.name)
        AppStart.click(activity, mobile.name)
        AppStart.await(activity, "0" + mobile.msisdn!!.removePrefix("46"), 40)
        AppStart.scrollTo(activity, activity.getString(R.string.generic_sim_card))
        AppStart.click(activity, activity.getString(R.string.generic_sim_card))
        val sim = store.sims.values.single { it.assetId == "MOB-1" }
        AppStart.await(activity, sim.iccid, 40)
        AppStart.scrollTo(activity, activity.getString(R.string.product_details_sim_order_text))
        AppStart.click(activity, activity.getString(R.string.product_details_sim_order_text))
        val physical = activity.getString(R.string.sim_order_choice_option_title_voice_physical_inactive)
        AppStart.await(activity, physical, 40)
        AppStart.click(activity, physical)

        AppStart.await(activity, activity.getString(R.string.sim_order_delivery_address_action))
        AppStart.click(activity, activity.getString(R.string.sim_order_delivery_address_action))
        val change = activity.getString(R.string.sim_order_delivery_address_change_button)
        AppStart.await(activity, change)
        // No c/o (its field left empty): the address reads without one.
        val address = "Test Person, Sommarvägen 5, 11122 Stockholm"
        listOf("Test", "Person", "", "Sommarvägen 5", "11122", "Stockholm").forEachIndexed { i, v -> AppStart.type(activity, i, v) }
        AppStart.click(activity, change)
        AppStart.await(activity, address)

        // The app has the BankID service start a signature, then opens the BankID app with its token and return link.
        val bankId = AppStart.opens(activity, activity.getString(R.string.sim_order_voice_physical_inactive_button)).data!!
        // The user signs in the BankID app, which then opens the return link: Android hands it to the activity it resolves to.
        val back = bankId.getQueryParameter("redirect")!!
        val target = activity.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(back)), 0)!!.activityInfo
        assertEquals(activity.javaClass.name, target.name)
        AppStart.returnThrough(back)

        AppStart.await(activity, activity.getString(R.string.sim_order_message_order_succeeded_voice_physical_inactive_to_address, address), 40)
        val replacement = store.sims.getValue(sim.replacedBy!!)
        assertEquals(mobile.msisdn to "DELIVERY", replacement.msisdn to replacement.status)
        assertEquals("Sommarvägen 5", (replacement.deliveryAddress as Map<*, *>)["street"])
    }
}
