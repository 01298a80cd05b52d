package se.landetor.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lanvifen.target.R

/** Signed in, the More tab's orders show an order that has only been planned at its first step, not at its last. */
@RunWith(RobolectricTestRunner::class)
class PlannedOrderStepTest {
    private val store = stubs.StandIns.store

    @Test
    fun aPlannedOrderIsListedAtItsFirstStep() {
        val planned = store.orders.getValue("ORD-78").apply { state = "Planned" }
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_more))
        AppStart.click(activity, activity.getString(R.string.more_orders))
        val list = AppStart.await(activity, planned.article)
        assertTrue(list.toString(), "Planned" in list)
    }
}
