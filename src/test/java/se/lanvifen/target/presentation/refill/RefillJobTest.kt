package se.lanvifen.target.presentation.refill

import eu.nets.mia.webview.MiAActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.landetor.app.AppStart
import se.lanvifen.target.R
import se.lanvifen.target.presentation.util.asCurrency

/** Signed in, the refill tab takes the customer's prepaid number through an option and a plan to the card checkout. */
@RunWith(RobolectricTestRunner::class)
class RefillJobTest {
    private val store = stubs.StandIns.store

    @Test
    fun refillTabTakesAPrepaidNumberToTheCardCheckout() {
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_refill))
        // A prepaid number is named after its current price plan.
        val prepaid = store.products.getValue("PRE-1")
        AppStart.await(activity, prepaid.refillPlanName!!)
        AppStart.click(activity, prepaid.refillPlanName!!)
        // The stand-in titles each option after its group.
        AppStart.await(activity, "Surf")
        AppStart.click(activity, "Surf")
        val plan = store.refillPlans.single { it.id == "RP-10" }
        AppStart.await(activity, plan.price.asCurrency())
        AppStart.click(activity, plan.price.asCurrency())
        AppStart.await(activity, activity.getString(R.string.refill_payment_choice_info, plan.name))
        AppStart.click(activity, activity.getString(R.string.invoice_purchase_method_card))
        AppStart.click(activity, activity.getString(R.string.refill_payment_choice_pay_now))
        assertEquals(MiAActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals("PENDING", store.refillOrders.values.single { it.msisdn == prepaid.msisdn }.status)
    }
}
