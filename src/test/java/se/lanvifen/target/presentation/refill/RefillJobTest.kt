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

/**
 * Signed in, the refill tab takes the customer's prepaid number, refilled before, through an option (shown
 * below the card that repeats the last refill) and a plan to the card checkout.
 */
@RunWith(RobolectricTestRunner::class)
class RefillJobTest {
    private val store = stubs.StandIns.store

    @Test
    fun refillTabTakesAPrepaidNumberToTheCardCheckout() {
        val prepaid = store.products.getValue("PRE-1")
        val last = store.refillPlans.single { it.id == "RP-5" }
        store.refillOrders["RN-0"] = stubs.OperatorStore.RefillOrder("RO-0", "RN-0", prepaid.msisdn!!, last, "CARD", "2026-01-01").apply { status = "COMPLETED" }
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_refill))
        // A prepaid number is named after its current price plan.
        AppStart.await(activity, prepaid.refillPlanName!!)
        AppStart.click(activity, prepaid.refillPlanName!!)
        AppStart.await(activity, activity.getString(R.string.refill_options_last_refill_info, last.name))
        // The stand-in titles each option after its group.
        AppStart.await(activity, "Surf")
        AppStart.click(activity, "Surf")
        val plan = store.refillPlans.single { it.id == "RP-10" }
        AppStart.await(activity, plan.price.asCurrency())
        AppStart.click(activity, plan.price.asCurrency())
        AppStart.await(activity, activity.getString(R.string.refill_payment_choice_info, plan.name))
        AppStart.await(activity, activity.getString(R.string.invoice_purchase_method_card))
        AppStart.click(activity, activity.getString(R.string.invoice_purchase_method_card))
        AppStart.click(activity, activity.getString(R.string.refill_payment_choice_pay_now))
        AppStart.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MiAActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(listOf("COMPLETED", "PENDING"), store.refillOrders.values.filter { it.msisdn == prepaid.msisdn }.map { it.status })
    }
}
