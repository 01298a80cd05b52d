package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.formatCost

/** Signed in, the customer opens a mobile product's call history: it lists the calls that the operator reports for that number. */
@RunWith(RobolectricTestRunner::class)
class CallHistoryTest {
    @Test
    fun theCallHistoryListsTheNumbersCalls() {
        val store = stubs.StandIns.store
        val mobile = store.products.getValue("MOB-1")
        val main = AppStart.openProductRow(mobile.name, R.string.generic_call_history)
        // Each call of the number shows with its cost; the call abroad opens its details, which say where it went.
        val calls = store.calls.filter { it.msisdn == mobile.msisdn }
        fun cost(call: stubs.OperatorStore.Usage) = main.getString(R.string.generic_balance, call.cost.formatCost())
        calls.forEach { AppStart.scrollTo(main, cost(it)) }
        AppStart.click(main, cost(calls.single { it.region == "TO_ABROAD" }))
        AppStart.await(main, main.getString(R.string.product_details_usage_call_region_type_to_abroad))
    }
}
