package se.lanvifen.target.presentation.simcard.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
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
        scrollDown(activity)
        AppStart.click(activity, activity.getString(R.string.generic_sim_card))
        val sim = store.sims.values.single { it.assetId == "MOB-1" }
        AppStart.await(activity, sim.iccid)
        scrollDown(activity)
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

    /** Scrolls the screen's list down, as a finger would, so the rows below the fold are laid out. */
    private fun scrollDown(activity: Activity) {
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun scrollable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: n.children.firstNotNullOfOrNull(::scrollable)
        val list = AppStart.windows(activity).flatMap(::roots).firstNotNullOf { scrollable(it.semanticsOwner.unmergedRootSemanticsNode) }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 800f)
        AppStart.frames(30)
    }
}
