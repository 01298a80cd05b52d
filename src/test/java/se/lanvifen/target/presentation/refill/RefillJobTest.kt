package se.lanvifen.target.presentation.refill

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the refill tab offers the customer's prepaid number, its refill options, and an option's plans. */
@RunWith(RobolectricTestRunner::class)
class RefillJobTest {
    private val store = stubs.StandIns.store

    @Test
    fun refillTabShowsTheOptionsAndOneOpensItsPlans() {
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_refill))
        val prepaid = store.products.getValue("PRE-1").name
        AppStart.await(activity, prepaid)
        AppStart.click(activity, prepaid)
        // The stand-in names each option after its group: Surf and Saldo.
        val options = AppStart.await(activity, "Surf")
        assertTrue(options.toString(), "Saldo" in options)
        AppStart.click(activity, "Surf")
        val plans = AppStart.await(activity, activity.getString(R.string.refill_option_list_section_header))
        val surf = store.refillPlans.filter { it.group == "surf" }
        assertTrue(plans.toString(), surf.all { it.name in plans && "${it.gigabytes.toInt()} GB" in plans })
    }
}
